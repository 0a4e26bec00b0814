/*
 * Holds one JsBridge outcome in final public fields set by the constructor; message and result may
 * be null, since JsResponse.notifyEvent passes no message.
 */
package com.alibaba.android.dingtalk.extension.js;

import org.json.JSONObject;

/**
 * 功能：JsBridge调用结果，code为0(ApiResponse.SUCCESS)表示成功
 */
public class JsResult {
    public final int code;
    public final String message;
    public final JSONObject result;

    public JsResult(int code, String message, JSONObject result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }
}
