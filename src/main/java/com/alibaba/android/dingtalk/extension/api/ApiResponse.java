/*
 * Wraps an OpenAPI call result as a type tag, a status code and a boxed value. Each single-value
 * constructor sets the matching tag with code SUCCESS, while the (Type, int) constructor carries
 * only a code. The typed getters return a fallback instead of throwing when the tag does not
 * match.
 */
package com.alibaba.android.dingtalk.extension.api;

import java.io.Serializable;
import java.util.Map;

/**
 * 功能：OpenAPI调用返回结果
 */

public class ApiResponse implements Serializable {
    public static final int ASYNC = -1;
    public static final int SUCCESS = 0;
    public static final int NOT_SUPPORT = 1001;
    public static final int ERR_UNKNOWN = 1002;
    public static final int ERR_SYSTEM = 1003;
    /** 参数错误 */
    public static final int ERR_PARAM = 1004;

    public static enum Type {
        ERROR,
        INT,
        LONG,
        DOUBLE,
        BOOL,
        STRING,
        MAP
    }

    public final Type type;
    public final int code;
    public final Object result;

    /**
     * Leaves result null, so every typed getter returns its fallback. Pass Type.ERROR for a
     * failure, since isSuccess reads only the type.
     */
    public ApiResponse(Type type, int code) {
        this.type = type;
        this.code = code;
        result = null;
    }
    public ApiResponse(int result) {
        this.type = Type.INT;
        this.code = SUCCESS;
        this.result = result;
    }
    public ApiResponse(long result) {
        this.type = Type.LONG;
        this.code = SUCCESS;
        this.result = result;
    }
    public ApiResponse(double result) {
        this.type = Type.DOUBLE;
        this.code = SUCCESS;
        this.result = result;
    }
    public ApiResponse(boolean result) {
        this.type = Type.BOOL;
        this.code = SUCCESS;
        this.result = result;
    }
    public ApiResponse(String result) {
        this.type = Type.STRING;
        this.code = SUCCESS;
        this.result = result;
    }
    public ApiResponse(Map<String, String> result) {
        this.type = Type.MAP;
        this.code = SUCCESS;
        this.result = result;
    }

    /**
     * Depends on the type alone, not on code, so an ERROR-typed response still reports failure
     * even if its code is SUCCESS.
     */
    public boolean isSuccess() {
        return type != Type.ERROR;
    }

    /**
     * Returns -1 unless the tag is INT; getLong also falls back to -1, and getDouble falls back to
     * 0.
     */
    public int getInt() {
        if (type == Type.INT && result != null) {
            return (int)result;
        }
        return -1;
    }

    public long getLong() {
        if (type == Type.LONG && result != null) {
            return (long)result;
        }
        return -1;
    }

    public double getDouble() {
        if (type == Type.DOUBLE && result != null) {
            return (double)result;
        }
        return 0;
    }

    public String getString() {
        if (type != Type.STRING) {
            return null;
        }
        try {
            return (String)result;
        } catch (Throwable e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public Map<String, String> getMapResult() {
        // Gives null both for a non-MAP response and for a MAP response built with a null map.
        if (type != Type.MAP || result == null) {
            return null;
        }
        try {
            return (Map<String, String>)result;
        } catch (Throwable e) {
            return null;
        }
    }
}
