/*
 * Checks ApiRequest's bundle-id fallback, parameter lookup and api splitting, and how ApiResponse
 * reports success and converts its result.
 */
package com.alibaba.android.dingtalk.extension.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;

public class ApiTest {
    @Test
    public void requestFallsBackToAppIdAndSplitsApiAtLastDot() {
        ApiRequest request = new ApiRequest();
        request.appId = "old";
        // An empty bundleId counts as unset, so getBundleId falls back to appId and yields "old".
        request.bundleId = "";
        request.api = "biz.util.open";
        assertEquals("old", request.getBundleId());
        assertNull(request.getParam("k"));
        request.params = Collections.singletonMap("k", "v");
        assertEquals("v", request.getParam("k"));
        // The api splits at its last dot: "biz.util.open" gives module "biz.util" and method
        // "open"; an api with no dot gives null for both.
        assertEquals("biz.util", request.getModule());
        assertEquals("open", request.getMethod());

        ApiRequest noDot = new ApiRequest();
        noDot.api = "open";
        assertNull(noDot.getModule());
        assertNull(noDot.getMethod());
    }

    @Test
    public void responseSucceedsByTypeAndGettersGiveMismatchDefaults() {
        ApiResponse error = new ApiResponse(ApiResponse.Type.ERROR, ApiResponse.ERR_PARAM);
        assertFalse(error.isSuccess());
        assertEquals(ApiResponse.ERR_PARAM, error.code);
        ApiResponse text = new ApiResponse("ok");
        assertTrue(text.isSuccess());
        assertEquals("ok", text.getString());
        // Asking a String result for another type gives fixed defaults rather than throwing: -1
        // for int, 0 for double and null for a map.
        assertEquals(-1, text.getInt());
        assertEquals(0, text.getDouble(), 0);
        assertNull(text.getMapResult());
    }
}
