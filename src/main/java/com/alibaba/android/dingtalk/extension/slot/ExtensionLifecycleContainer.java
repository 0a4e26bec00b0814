package com.alibaba.android.dingtalk.extension.slot;

import android.support.annotation.Nullable;

import com.alibaba.android.dingtalk.extension.plugin.LifecyclePlugin;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;
import com.alibaba.dingtalk.dingtalkframework.api.slot.Slot;
import com.alibaba.dingtalk.dingtalkframework.api.slot.SlotDefaultValue;

import java.util.List;

/**
 * 插槽接口：Activity生命周期 注入点
 */
@RegisterPlugin("exclusiveSdk_lifecycle_manager")
public interface ExtensionLifecycleContainer {
    /**
     * Activity生命周期 注入点
     *
     * @return 用户返回指定的Activity生命周期实现类
     */
    @Slot(
            value = "lifecycle",
            defaultValue = SlotDefaultValue.EMPTY
    )
    @Nullable
    List<? extends LifecyclePlugin> getPlugins();
}
