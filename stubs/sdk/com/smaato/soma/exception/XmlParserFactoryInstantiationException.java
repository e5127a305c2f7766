// Stand-in for the Smaato ad SDK (com.smaato.soma), which no registry serves.
// Plain ad stand-in: it reaches no ad server; every banner load reports that no ad is available.
package com.smaato.soma.exception;

public class XmlParserFactoryInstantiationException extends Exception {
    public XmlParserFactoryInstantiationException(Throwable cause) {
        super(cause);
    }
}
