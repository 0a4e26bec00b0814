package com.alibaba.android.dingtalk.extension.service;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

/**
 * Registered under the plugin key "open_permissionService". PermissionCallback has four outcomes:
 * grant, onDenied, onNeverAsk and onException, and a caller must implement all of them.
 * hostActivity may be null in both checkRequestPermissions overloads. The overloads differ only in
 * taking one permission or an array of permissions, under the same requestCode.
 */
@RegisterPlugin("open_permissionService")
public abstract class PermissionService extends OpenService {
    /**
     * 申请权限回调接口
     */
    public static abstract class PermissionCallback {
        /**
         * 申请权限后，用户授权时回调
         */
        public abstract void grant();

        /**
         * 申请权限后，用户拒绝时回调
         */
        public abstract void onDenied();

        /**
         * 申请权限后，用户禁止询问时回调
         */
        public abstract void onNeverAsk();

        /**
         * 申请权限后，系统抛出异常时回调
         * @param permission 被申请的权限
         * @param exception 异常提示消息
         */
        public abstract void onException(String permission, String exception);
    }

    /**
     * 判断权限是否已经授权
     * @param context 上下文
     * @param permissions 需要判断的权限
     * @return 权限是否已经授权
     */
    public abstract boolean hasSelfPermissions(Context context, String... permissions);

    /**
     * 申请权限
     * @param hostActivity 请求授权的Activity
     * @param requestCode 请求授权的code
     * @param permission 请求授权的权限
     * @param callback 权限结果回调
     */
    public abstract void checkRequestPermissions(@Nullable Activity hostActivity,
                                                 int requestCode,
                                                 @NonNull String permission,
                                                 @NonNull PermissionCallback callback);

    /**
     * 申请权限
     * @param hostActivity 请求授权的Activity
     * @param requestCode 请求授权的code
     * @param permissionList 请求授权的权限
     * @param callback 权限结果回调
     */
    public abstract void checkRequestPermissions(@Nullable Activity hostActivity,
                                                 int requestCode,
                                                 @NonNull String[] permissionList,
                                                 @NonNull PermissionCallback callback);
}
