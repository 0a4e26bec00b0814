/*
 * Plain-JVM tests of JsServicePlugin through ExamplePlugin: registration on first lookup, the echo
 * module's success and failure through JsResponse, and a subject that admits one subscriber at a
 * time. The shared JsResponse appends each callback's success flag and JsResult to two lists, so
 * index i in both is the i-th callback of the test.
 */
package com.alibaba.android.dingtalk.extension.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.example.ExamplePlugin;
import com.alibaba.android.dingtalk.extension.api.ApiResponse;
import com.alibaba.android.dingtalk.extension.js.JsModule;
import com.alibaba.android.dingtalk.extension.js.JsRequest;
import com.alibaba.android.dingtalk.extension.js.JsResponse;
import com.alibaba.android.dingtalk.extension.js.JsResult;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class JsServicePluginTest {
    /**
     * JUnit 4 builds a new test instance per test method, so these lists start empty in each test.
     */
    private final List<Boolean> successes = new ArrayList<>();
    private final List<JsResult> results = new ArrayList<>();
    private final JsResponse response = new JsResponse((success, result) -> {
        successes.add(success);
        results.add(result);
    });

    @Test
    public void lookupRunsInitAndRefusesEmptyApi() {
        ExamplePlugin plugin = new ExamplePlugin() {
            @Override
            public void initJsModules() {
                super.initJsModules();
                // An empty api name is refused with false and is not listed, as the final
                // assertion shows.
                assertFalse(registerJsApi("", new JsModule() {}));
            }
        };
        // Nothing is registered before the first lookup; getJsModule runs initJsModules, after
        // which the api list holds only the echo api.
        assertTrue(plugin.getSupportApiList().isEmpty());
        assertNotNull(plugin.getJsModule(ExamplePlugin.ECHO_API));
        assertTrue(plugin.isSupportJsApi(ExamplePlugin.ECHO_API));
        assertNull(plugin.getJsModule("example.none"));
        assertEquals(Collections.singletonList(ExamplePlugin.ECHO_API), plugin.getSupportApiList());
    }

    @Test
    public void moduleFoundByApiAnswersThroughJsResponse() throws Exception {
        JsRequest request = new JsRequest(null,
                new JSONObject("{\"api\":\"example.echo\",\"request_params\":{\"k\":1}}"));
        new ExamplePlugin().getJsModule(request.getApi()).invoke(request, response);
        assertEquals(true, successes.get(0));
        assertEquals(ApiResponse.SUCCESS, results.get(0).code);
        assertEquals(1, results.get(0).result.getInt("k"));

        JsRequest bad = new JsRequest(null, new JSONObject("{\"api\":\"example.echo\"}"));
        // Without request_params the echo module fails with ERR_PARAM and its message, recorded as
        // the second callback.
        new ExamplePlugin().getJsModule(bad.getApi()).invoke(bad, response);
        assertEquals(false, successes.get(1));
        assertEquals(ApiResponse.ERR_PARAM, results.get(1).code);
        assertEquals("request_params missing", results.get(1).message);
    }

    @Test
    public void subjectKeepsOneSubscriberUntilRelease() throws Exception {
        ExamplePlugin.TickSubject subject =
                (ExamplePlugin.TickSubject) new ExamplePlugin().getJsSubject(ExamplePlugin.TickSubject.ID);
        JsRequest request = new JsRequest(null, new JSONObject("{\"channel\":\"example.tick\"}"));
        // A subject_id other than example.tick is refused with code 1 and leaves the subject
        // unsubscribed, so the next subscribe succeeds.
        subject.subscribe(new JsRequest(null, new JSONObject("{\"subject_id\":\"other\"}")), response);
        assertEquals(1, results.get(0).code);
        subject.subscribe(request, response);
        subject.tick(5);
        assertEquals(true, successes.get(1));
        assertEquals(5, results.get(1).result.getInt("tick"));
        // A second subscribe while one is active is refused with code 2.
        subject.subscribe(request, response);
        assertEquals(2, results.get(2).code);
        subject.release(request);
        subject.tick(6);
        // After release, tick 6 reaches nobody: only the code 1 refusal, tick 5 and the code 2
        // refusal were recorded.
        assertEquals(3, results.size());
    }
}
