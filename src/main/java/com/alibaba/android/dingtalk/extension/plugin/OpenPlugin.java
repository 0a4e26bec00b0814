/*
 * Holds the BundleContext a plugin belongs to and derives the plugin's id from it.
 */
package com.alibaba.android.dingtalk.extension.plugin;

import android.support.annotation.Nullable;

import com.alibaba.android.dingtalk.bundle.BundleContext;

/**
 * 功能：插件定制接口
 *
 */
@Deprecated
public abstract class OpenPlugin {
    public void setBundle(BundleContext bundle) {
        mBundle = bundle;
    }

    public BundleContext getBundle() {
        return mBundle;
    }

    /**
     * @return bundleId
     * @deprecated 这里用bundleId
     * @see #getBundleId()
     */
    @Deprecated
    @Nullable
    public String getAppId() {
        if (mBundle != null) {
            return mBundle.getBundleId();
        }
        return null;
    }

    /**
     * Delegates to getAppId, so it returns null until setBundle is called with a non-null bundle.
     */
    public String getBundleId() {
        return getAppId();
    }

    private BundleContext mBundle;
}
