// Stand-in for the Smaato ad SDK (com.smaato.soma), which no registry serves.
// Plain ad stand-in: it reaches no ad server; every banner load reports that no ad is available.
package com.smaato.soma;

/** How a banner request ended. */
public enum ErrorCode {
    NO_ERROR,
    NO_AD_AVAILABLE,
    NO_CONNECTION_ERROR
}
