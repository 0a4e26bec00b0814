// Stand-in for the host app's plug-in framework, which this SDK can't ship: only what the SDK uses.
package com.alibaba.dingtalk.dingtalkframework.api.slot;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a container method as the slot that the host fills with the plug-ins of an extension point.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Slot {
    String value();

    SlotDefaultValue defaultValue();
}
