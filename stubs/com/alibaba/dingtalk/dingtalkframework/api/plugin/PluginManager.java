// Stand-in for the host app's plug-in framework, which this SDK can't ship: only what the SDK uses.
package com.alibaba.dingtalk.dingtalkframework.api.plugin;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Finds the implementation that the host registered for a type, here through
 * java.util.ServiceLoader and a META-INF/services entry named after that type.
 */
public final class PluginManager {
    private static final PluginManager INSTANCE = new PluginManager();

    public static PluginManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return the first registered implementation of clazz, or null when none is registered
     */
    public Object getDefaultImpl(Class<?> clazz) {
        Iterator<?> impls = ServiceLoader.load(clazz, clazz.getClassLoader()).iterator();
        return impls.hasNext() ? impls.next() : null;
    }
}
