package com.alibaba.android.dingtalk.extension.service;

/**
 * Base interface of all bundle services
 */
public interface IBundleService extends IService {
    /* Marker interface */
}
