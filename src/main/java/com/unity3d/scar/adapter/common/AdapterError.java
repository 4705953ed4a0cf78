package com.unity3d.scar.adapter.common;

/**
 * An adapter error: its code, its message (may be null) and the values it names, under the
 * domain the subclass gives.
 */
public abstract class AdapterError {

    private final AdapterErrorCode code;
    private final String message;
    private final Object[] params;

    public AdapterError(AdapterErrorCode code, String message, Object... params) {
        this.code = code;
        this.message = message;
        this.params = params;
    }

    public AdapterErrorCode getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public Object[] getParams() {
        return this.params;
    }

    public abstract String getDomain();
}
