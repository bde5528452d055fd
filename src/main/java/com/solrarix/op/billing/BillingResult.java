/*
 * Holds one billing answer, where code 0 is success and any other code is failure; toString gives
 * text such as "Inventory query (response 0)".
 */
package com.solrarix.op.billing;

public final class BillingResult {
    private final int response;
    private final String message;

    public BillingResult(final int code, final String text) {
        response = code;
        message = text;
    }

    public boolean isSuccess() { return response == 0; }
    public boolean isFailure() { return response != 0; }

    @Override
    public String toString() { return message + " (response " + response + ")"; }
}
