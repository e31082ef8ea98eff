package com.vivo.ad.model;

/**
 * Stand-in for the ad SDK's error: a code and what it means.
 */
public class AdError {
    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", msg='" + msg + "'}";
    }
}
