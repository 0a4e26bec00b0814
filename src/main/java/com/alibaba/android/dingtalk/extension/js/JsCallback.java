/*
 * Receives one JS call's outcome: a success flag plus a non-null result.
 */
package com.alibaba.android.dingtalk.extension.js;

import android.support.annotation.NonNull;

/**
 * 功能：JsDynamic回调接口
 *
 */

public interface JsCallback {

    void onResult(boolean success, @NonNull JsResult result);
}
