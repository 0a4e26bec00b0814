/*
 * Base for a JSBridge event subscription that admits one subscriber at a time. subscribe checks
 * the request's subject id against getSubjectId, stores the response and calls onSubscribe.
 * Subclasses then push events through notifyEvent or notifyFailed, which reach the stored response
 * until release clears it.
 */
package com.alibaba.android.dingtalk.extension.js;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 功能：JSBridge订阅事件模式
 *
 */

public abstract class JsSubject {
    /**
     * @return 订阅的SubjectId
     */
    public String getSubjectId() {
        return null;
    }
    /**
     * 订阅时，会走到这个里来
     *
     * @param request 请求参数
     * @param response 回调参数
     */
    protected abstract void onSubscribe(@NonNull JsRequest request, @NonNull JsResponse response);

    /**
     * 解除订阅
     *
     * @param request 请求参数
     */
    protected abstract void onRelease(@NonNull JsRequest request);

    /**
     * Ids compare with TextUtils.equals, so with the default null subject id only a request with a
     * null body matches. A second subscribe before release fails with code 2.
     */
    public final void subscribe(@NonNull JsRequest request, @NonNull JsResponse response) {
        if (!TextUtils.equals(request.getSubjectId(), getSubjectId())) {
            response.notifyFailed(1, "subject_id not support:" + getSubjectId());
            return;
        }
        if (mResponse != null) {
            response.notifyFailed(2, "subject_id already subscribed.");
            return;
        }
        mResponse = response;
        onSubscribe(request, response);
    }

    public final void release(@NonNull JsRequest request) {
        if (!TextUtils.equals(request.getSubjectId(), getSubjectId())) {
            return;
        }
        // Because the response is cleared before onRelease runs, events sent from onRelease are
        // dropped.
        mResponse = null;
        onRelease(request);
    }

    private JsResponse mResponse;

    /**
     * 通知订阅事件触发了
     *
     * @param result json
     */
    protected final void notifyEvent(JSONObject result) {
        if (mResponse != null) {
            mResponse.notifyEvent(result);
        }
    }

    protected final void notifyFailed(int errCode, String errMsg, JSONObject result) {
        if (mResponse != null) {
            mResponse.notifyFailed(errCode, errMsg, result);
        }
    }
    protected final void notifyFailed(int errCode, String errMsg) {
        if (mResponse != null) {
            mResponse.notifyFailed(errCode, errMsg, null);
        }
    }
}
