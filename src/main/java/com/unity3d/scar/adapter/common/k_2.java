package com.unity3d.scar.adapter.common;

/**
 * An adapter error: its code, its message (may be null) and the values it names, under the
 * domain the subclass gives.
 */
public abstract class k_2 {

    private final c_2 code;
    private final String message;
    private final Object[] params;

    public k_2(c_2 code, String message, Object... params) {
        this.code = code;
        this.message = message;
        this.params = params;
    }

    public c_2 getCode() {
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
