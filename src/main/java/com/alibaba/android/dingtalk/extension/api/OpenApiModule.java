package com.alibaba.android.dingtalk.extension.api;

/**
 * 功能：具体的模块java类
 *
 */

public abstract class OpenApiModule {
}
