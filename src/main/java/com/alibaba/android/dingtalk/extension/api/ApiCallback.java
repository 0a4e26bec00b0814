/*
 * Single-method callback through which a native API call hands back its result.
 */
package com.alibaba.android.dingtalk.extension.api;

/**
 * 功能：Native API回调接口
 */
public interface ApiCallback<T> {

    void onResult(T result);
}
