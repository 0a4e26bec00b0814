package com.alibaba.android.dingtalk.extension.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.alibaba.android.dingtalk.extension.api.ApiCallback;
import com.alibaba.android.dingtalk.extension.api.ApiRequest;
import com.alibaba.android.dingtalk.extension.api.ApiResponse;
import com.alibaba.android.dingtalk.extension.api.OpenApiModule;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

/**
 * Registered under the plugin key "open_nativeApiService". Subclasses must implement init() from
 * OpenService as well as registration and both invoke paths. The synchronous invoke may return
 * null, so callers must check its result before use.
 */
@RegisterPlugin("open_nativeApiService")
public abstract class NativeApiService extends OpenService {

    /**
     * register native API
     *
     * @param api          API name
     * @param apiClz       API entity class
     * @return true if register api success
     */
    public abstract boolean registerApi(@NonNull String api, @NonNull Class<? extends OpenApiModule> apiClz);

    /**
     * invoke native API synchronously.
     * @param request      ApiRequest instance associated with native API request
     * @return ApiResponse object, may be null
     */
    @Nullable
    public abstract ApiResponse invoke(@NonNull ApiRequest request);

    /**
     * invoke native API asynchronously
     * @param request      ApiRequest instance associated with native API request
     * @param callback     Native API callback listener instance
     */
    public abstract void invokeAsync(@NonNull ApiRequest request, @NonNull ApiCallback<ApiResponse> callback);


}
