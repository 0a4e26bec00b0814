package com.alibaba.android.dingtalk.extension.js;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.CallSuper;

import com.alibaba.android.dingtalk.extension.plugin.JsServicePlugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 功能：JsApi模块
 *
 */
public abstract class JsModule {

    private JsServicePlugin mServicePlugin;

    /**
     * js调用时，会走到这个里来
     *
     * @param request 请求参数
     * @param response 回调参数，也用来启动activity
     */
    public void invoke(JsRequest request, JsResponse response) {}

    /**
     * Pending responses are keyed by request code. An entry stays until onActivityResult removes
     * it, and reusing a code replaces the earlier response.
     */
    private final Map<Integer, JsResponse> mOnActivityResultMap = new ConcurrentHashMap<>();

    public void setServicePlugin(JsServicePlugin servicePlugin) {
        mServicePlugin = servicePlugin;
    }

    /**
     * @param request 请求
     * @param response 响应
     * @param requestCode 请求码
     * @param intent 跳转Intent
     * @return true-startActivity ok, false no context or startActivity failed
     */
    public final boolean startActivityForResult(JsRequest request, JsResponse response, Intent intent, int requestCode) {
        if (request == null || response == null || intent == null) {
            return false;
        }
        if (request.context instanceof Activity) {
            ((Activity) request.context).startActivityForResult(intent, requestCode);
            // Recorded after the launch call, so a launch that throws leaves no pending entry.
            mOnActivityResultMap.put(requestCode, response);
            // Passes the request code to the plugin's listener, but only when both the plugin and
            // the listener are set.
            if (mServicePlugin != null) {
                JsServicePlugin.OnStartActivityListener startActivityListener =
                        mServicePlugin.getOnStartActivityListener();
                if (startActivityListener != null) {
                    startActivityListener.onStartActivityForResult(requestCode);
                }
            }
            return true;
        }
        // Only an Activity context can start for result. Any other context returns false and
        // records nothing.
        return false;
    }

    /**
     * {@link #startActivityForResult}
     *
     * @param requestCode 请求码
     * @return true-正在等待onActivityResult
     */
    public final boolean isWaitingActivityResult(int requestCode) {
        return mOnActivityResultMap.containsKey(requestCode);
    }

    /**
     * @param requestCode 请求码
     * @return 返回之前传进来的JsResponse
     */
    public final JsResponse getActivityResultResponse(int requestCode) {
        return mOnActivityResultMap.get(requestCode);
    }

    /**
     * 返回时激活这个，子类要调用这个
     *
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 数据
     * @param response 响应
     */
    @CallSuper
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data, JsResponse response) {
        // Subclasses must call super. Otherwise the code stays pending and this module keeps
        // matching isWaitingActivityResult.
        mOnActivityResultMap.remove(requestCode);
    }
}
