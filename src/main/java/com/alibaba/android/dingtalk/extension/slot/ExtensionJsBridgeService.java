package com.alibaba.android.dingtalk.extension.slot;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.dingtalk.extension.js.JsCallback;
import com.alibaba.android.dingtalk.extension.js.JsRequest;
import com.alibaba.android.dingtalk.extension.plugin.JsServicePlugin;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.PluginManager;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

/**
 * Every method here has a default body, so a subclass overrides only what it supports. The
 * defaults do nothing or return false, meaning not handled.
 */
@RegisterPlugin("exclusiveSdk_openJsService")
public abstract class ExtensionJsBridgeService {
    /**
     * 获取 Js 服务对象
     * @return ExtensionJsBridgeService instance
     */
    @Nullable
    public static ExtensionJsBridgeService buildInstance() {
        // Returns null when no plugin manager exists, so callers must null-check the result.
        if (null != PluginManager.getInstance()) {
            // A null default implementation passes through the cast as null.
            return (ExtensionJsBridgeService) PluginManager.getInstance().getDefaultImpl(ExtensionJsBridgeService.class);
        }
        return null;
    }

    /**
     * 注册一个 startActivity监听器
     *
     * @param listener OnStartActivityListener
     */
    public void setOnStartActivityListener(@Nullable JsServicePlugin.OnStartActivityListener listener) {
    }

    /**
     * 调用api
     *
     * @param request  JsRequest
     * @param callback JsCallback
     * @return true if success
     */
    public boolean invokeApi(@NonNull JsRequest request, @NonNull JsCallback callback) {
        // The default never uses the callback and reports the call as not handled.
        return false;
    }

    /**
     * 代理 activity 的 {@link android.app.Activity#onDestroy} 方法
     */
    public void onDestroy() {
    }

    /**
     * 代理 activity 的 {@link android.app.Activity#onActivityResult(int, int, Intent)} 方法
     *
     * @param requestCode 打开activity时传递过来的 requestCode
     * @param resultCode  activity的执行结果
     * @param data        activity的结果返回值调用
     * @return activity是否被处理
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reports the result as unhandled unless a subclass overrides this.
        return false;
    }

    /**
     * 订阅一个 native 事件
     *
     * @param request  JsRequest
     * @param callback JsCallback
     * @return true if success
     */
    public boolean subscribe(@NonNull JsRequest request, @NonNull JsCallback callback) {
        // The default never stores the callback and reports that the subscription failed.
        return false;
    }

    /**
     * 取消订阅一个 native 事件
     *
     * @param request  JsRequest
     * @return true if success
     */
    public boolean unsubscribe(@NonNull JsRequest request) {
        // Reports failure by default.
        return false;
    }
}
