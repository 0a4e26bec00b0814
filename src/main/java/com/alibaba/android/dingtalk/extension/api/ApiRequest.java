/*
 * Carries one OpenAPI call: the caller fills the public fields, and the lazy accessors fall back
 * from bundleId to the deprecated appId and split the dotted api name into a module and a method
 * on first read.
 */
package com.alibaba.android.dingtalk.extension.api;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Map;

/**
 * 功能：OpenAPI请求参数
 */

public class ApiRequest {
    /**
     * @deprecated
     * @see #bundleId
     */
    @Deprecated
    public String appId;
    /**
     * bundleId
     */
    public String bundleId;
    public String api;
    public Map<String, String> params;

    public Activity activity;

    /**
     * @return bundleId 返回JsApp或者OpenApp的bundle_id
     */
    public String getBundleId() {
        if (TextUtils.isEmpty(bundleId)) {
            return appId;
        }
        return bundleId;
    }

    public String getParam(String key) {
        if (params == null) {
            return null;
        }
        return params.get(key);
    }

    public String getModule() {
        if (!TextUtils.isEmpty(module)) {
            return module;
        }
        parseApi();
        return module;
    }

    public String getMethod() {
        if (!TextUtils.isEmpty(method)) {
            return method;
        }
        parseApi();
        return method;
    }

    private String module;
    private String method;

    /**
     * Splits at the last dot, so "a.b.c" gives module "a.b" and method "c". With no dot or an
     * empty api, both stay null and are reparsed on every later get.
     */
    private void parseApi() {
        if (TextUtils.isEmpty(api)) {
            return;
        }
        int lastDot = api.lastIndexOf('.');
        if (lastDot >= 0) {
            module = api.substring(0, lastDot);
            method = api.substring(lastDot + 1);
        }
    }
}
