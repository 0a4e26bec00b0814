/*
 * Wraps the calling Context and the JSON body of a JSBridge call. Getters read fields on demand
 * and return null when the body is null. For bundle and subject ids they fall back to the older
 * app_id and channel keys.
 */
package com.alibaba.android.dingtalk.extension.js;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 功能：这个对象用来传递JsBridge请求参数
 *
 */

public final class JsRequest {
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_BUNDLE_ID = "bundle_id";
    public static final String KEY_API = "api";
    /** jsApi的参数 */
    public static final String KEY_REQUEST_PARAMS = "request_params";
    public static final String KEY_SUBJECT_ID = "subject_id";
    /** 兼容老的请求 */
    public static final String KEY_CHANNEL = "channel";

    public Context context;
    /** jsParams */
    public JSONObject params;

    public JsRequest(@Nullable Context context, @Nullable JSONObject requestBody) {
        this.context = context;
        this.params = requestBody;
    }

    /**
     * @return bundleId 返回JsApp或者OpenApp的bundle_id
     * @deprecated
     * @see #getBundleId()
     */
    @Deprecated
    public String getAppId() {
        return getBundleId();
    }

    /**
     * @return bundleId 返回JsApp或者OpenApp的bundle_id
     */
    public String getBundleId() {
        if (params == null) {
            return null;
        }
        // optString yields "" for a missing key, so an absent bundle_id triggers the app_id
        // lookup. If both keys are absent, the result is "" rather than null.
        String bundleId = params.optString(KEY_BUNDLE_ID);
        if (TextUtils.isEmpty(bundleId)) {
            return params.optString(KEY_APP_ID);
        }
        return bundleId;
    }

    public String getApi() {
        // With a body but no api key, this returns "", not null.
        return params == null ? null : params.optString(KEY_API);
    }

    public String getSubjectId() {
        if (params == null) {
            return null;
        }
        String subjectId = params.optString(KEY_SUBJECT_ID);
        if (TextUtils.isEmpty(subjectId)) {
            subjectId = params.optString(KEY_CHANNEL);
        }
        return subjectId;
    }
}
