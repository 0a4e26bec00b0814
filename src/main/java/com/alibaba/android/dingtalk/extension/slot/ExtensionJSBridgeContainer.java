package com.alibaba.android.dingtalk.extension.slot;

import android.support.annotation.Nullable;

import com.alibaba.android.dingtalk.extension.plugin.JsServicePlugin;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.dingtalkframework.api.slot.Slot;
import com.alibaba.dingtalk.dingtalkframework.api.slot.SlotDefaultValue;

import java.util.List;

/**
 * 插槽接口：jsBridging 注入点
 */
@RegisterPlugin("exclusiveSdk_jsBridge_manager")
public interface ExtensionJSBridgeContainer {
    /**
     * jsBridging 注入点
     *
     * @return 用户返回指定的jsBridge实现类
     */
    @Slot(
            value = "jsBridge",
            defaultValue = SlotDefaultValue.EMPTY
    )
    @Nullable
    List<? extends JsServicePlugin> getPlugins();
}
