package com.alibaba.android.dingtalk.extension.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.dingtalk.dingtalkframework.api.plugin.PluginManager;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

/**
 * Deprecated for both Java and Kotlin callers. Kotlin callers also see the message pointing to
 * BundleContext.getService() as the replacement.
 */
@Deprecated
@kotlin.Deprecated(message = "Please use BundleContext.getService() instead")
@RegisterPlugin(value = "exclusive_nativeService_manager")
public abstract class NativeOpenServiceManager {
    /**
     * get current native service manager instance
     *
     * @return NativeOpenServiceManager instance
     */
    @Nullable
    public static NativeOpenServiceManager getInstance() {
        // Returns null rather than throwing when no plugin manager exists, so every caller must
        // null-check the result.
        if (null != PluginManager.getInstance()) {
            // A null default implementation passes through the cast as null.
            return (NativeOpenServiceManager) PluginManager.getInstance().getDefaultImpl(NativeOpenServiceManager.class);
        }
        return null;
    }

    /**
     * get registered native service
     *
     * @param bundleId     unique bundleId registered
     * @param clz      instance class
     * @return OpenService instance
     */
    public abstract OpenService getService(@Nullable String bundleId, @NonNull Class<? extends OpenService> clz);
}
