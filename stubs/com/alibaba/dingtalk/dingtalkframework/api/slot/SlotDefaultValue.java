// Stand-in for the host app's plug-in framework, which this SDK can't ship: only what the SDK uses.
package com.alibaba.dingtalk.dingtalkframework.api.slot;

/**
 * What a slot gives when no plug-in fills it.
 */
public enum SlotDefaultValue {
    EMPTY
}
