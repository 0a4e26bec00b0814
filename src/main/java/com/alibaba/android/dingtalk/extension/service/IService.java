package com.alibaba.android.dingtalk.extension.service;

/**
 * Base interface of all services
 */
public interface IService {
    /* Marker interface */
}
