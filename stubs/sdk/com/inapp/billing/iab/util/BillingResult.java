// Stand-in for the in-app billing helper library (com.inapp.billing.iab.util), which no registry serves.
// Plain billing stand-in: it reaches no store, and answers that nothing was bought.
package com.inapp.billing.iab.util;

public class BillingResult {
    public static final int RESPONSE_OK = 0;

    private final int response;
    private final String message;

    public BillingResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public int getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return response == RESPONSE_OK;
    }

    @Override
    public String toString() {
        return "BillingResult: " + message + " (response: " + response + ")";
    }
}
