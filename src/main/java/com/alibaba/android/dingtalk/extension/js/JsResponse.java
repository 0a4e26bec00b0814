/*
 * Wraps the caller's JsCallback and turns each outcome into one JsResult passed to it: notifyEvent
 * reports success with code ApiResponse.SUCCESS and no message, notifyFailed reports failure with
 * the given code and message.
 */
package com.alibaba.android.dingtalk.extension.js;

import com.alibaba.android.dingtalk.extension.api.ApiResponse;

import org.json.JSONObject;

/**
 * 功能：把JsModule或JsSubject的结果交给调用方的JsCallback
 */
public class JsResponse {
    private final JsCallback mCallback;

    public JsResponse(JsCallback callback) {
        mCallback = callback;
    }

    public void notifyEvent(JSONObject result) {
        mCallback.onResult(true, new JsResult(ApiResponse.SUCCESS, null, result));
    }

    public void notifyFailed(int errCode, String errMsg) {
        // The two-argument form sends a null result.
        notifyFailed(errCode, errMsg, null);
    }

    public void notifyFailed(int errCode, String errMsg, JSONObject result) {
        mCallback.onResult(false, new JsResult(errCode, errMsg, result));
    }
}
