package com.google.android.gms.ads;

/**
 * Stand-in for the outside ads error type that the app's callbacks receive.
 */
public final class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
