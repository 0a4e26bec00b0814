/*
 * Checks which JSON keys JsRequest reads: bundle_id before app_id, subject_id before channel, and
 * api as given.
 */
package com.alibaba.android.dingtalk.extension.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class JsRequestTest {
    @Test
    public void readsBundleIdAndSubjectIdWithTheirFallbacks() throws Exception {
        JsRequest both = new JsRequest(null, new JSONObject(
                "{\"bundle_id\":\"b\",\"app_id\":\"a\",\"subject_id\":\"s\",\"channel\":\"c\",\"api\":\"x.y\"}"));
        assertEquals("b", both.getBundleId());
        assertEquals("s", both.getSubjectId());
        assertEquals("x.y", both.getApi());

        JsRequest old = new JsRequest(null, new JSONObject("{\"app_id\":\"a\",\"channel\":\"c\"}"));
        // Without bundle_id and subject_id, the app_id and channel keys answer instead.
        assertEquals("a", old.getBundleId());
        assertEquals("c", old.getSubjectId());

        // A null JSON object is accepted; every getter then returns null rather than throwing.
        JsRequest empty = new JsRequest(null, null);
        assertNull(empty.getBundleId());
        assertNull(empty.getApi());
        assertNull(empty.getSubjectId());
    }
}
