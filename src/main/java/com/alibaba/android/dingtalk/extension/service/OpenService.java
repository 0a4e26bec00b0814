package com.alibaba.android.dingtalk.extension.service;

/**
 * Subclasses must implement init(). setBundleId() has an empty default, so overriding it is
 * optional.
 */
public abstract class OpenService implements IBundleService {
    /**
     * Flag whether current service is only visible in current domain or not
     *
     * @return return true if current service could be visible in each domain
     * @deprecated bundleId sensitive service has no meaning for now.
     */
    @Deprecated
    public boolean isBundleIdSensitive() {
        // Always false by default.
        return false;
    }

    /**
     * should be called after base setup, like resource loaded, context attached or much more.
     */
    public abstract void init();

    /**
     * called when bundleId is finished setup
     *
     * @param bundleId bundleId associated with current service
     */
    public void setBundleId(String bundleId) {

    }
}
