/*
 * Checks that NativeOpenServiceManager.getInstance and ExtensionJsBridgeService.buildInstance
 * return the host classes declared below, and that PluginManager gives null for PermissionService,
 * which has no registered implementation.
 */
package com.alibaba.android.dingtalk.extension.service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.extension.slot.ExtensionJsBridgeService;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.PluginManager;

import org.junit.Test;

/** The host's implementations are registered in src/test/resources/META-INF/services. */
public class HostServiceLookupTest {
    public static class HostServiceManager extends NativeOpenServiceManager {
        @Override
        public OpenService getService(String bundleId, Class<? extends OpenService> clz) {
            // Answers null for every bundle and class; only the type of the instance is tested.
            return null;
        }
    }

    /**
     * Needs no body: the test checks only that buildInstance returns this type.
     */
    public static class HostJsBridgeService extends ExtensionJsBridgeService {
    }

    @Test
    public void findsWhatTheHostRegisteredAndNullOtherwise() {
        assertTrue(NativeOpenServiceManager.getInstance() instanceof HostServiceManager);
        assertTrue(ExtensionJsBridgeService.buildInstance() instanceof HostJsBridgeService);
        assertNull(PluginManager.getInstance().getDefaultImpl(PermissionService.class));
    }
}
