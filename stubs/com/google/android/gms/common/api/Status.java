// Stand-in for the Play services status value (not served here): a status code and its message.
package com.google.android.gms.common.api;

public final class Status {

    public final int b;

    public final String c;

    public Status(int statusCode, String statusMessage) {
        this.b = statusCode;
        this.c = statusMessage;
    }
}
