/*
 * A sample plug-in that registers one JS API module and one subject in its init hooks, plus a main
 * that drives them as the host would. main parses args[0] into a JsRequest, finds the module by
 * the request's api and invokes it with a JsResponse that prints each result to stdout. It then
 * subscribes to the tick subject, sends one tick and releases the subscription, so one event is
 * printed for it.
 */
package com.alibaba.android.dingtalk.example;

import com.alibaba.android.dingtalk.extension.api.ApiResponse;
import com.alibaba.android.dingtalk.extension.js.JsCallback;
import com.alibaba.android.dingtalk.extension.js.JsModule;
import com.alibaba.android.dingtalk.extension.js.JsRequest;
import com.alibaba.android.dingtalk.extension.js.JsResponse;
import com.alibaba.android.dingtalk.extension.js.JsSubject;
import com.alibaba.android.dingtalk.extension.plugin.JsServicePlugin;

import org.json.JSONObject;

import java.util.Collections;

/**
 * The README example: a plug-in built on the SDK, and in main the few calls of the host that reach
 * it. Run it with a JSON request body as its one argument.
 */
public class ExamplePlugin extends JsServicePlugin {
    /**
     * Key under which EchoModule is registered; a request's api field must equal it for
     * getJsModule to find the module.
     */
    public static final String ECHO_API = "example.echo";

    @Override
    public void initJsModules() {
        registerJsApi(ECHO_API, new EchoModule());
    }

    @Override
    public void initJsSubjects() {
        registerSubject(new TickSubject());
    }

    @Override
    public void onDestroy() {
    }

    /** Answers with the request's request_params, or fails when there are none. */
    static class EchoModule extends JsModule {
        @Override
        public void invoke(JsRequest request, JsResponse response) {
            // optJSONObject gives null when the key is absent or its value is not a JSON object,
            // so both cases fail with ERR_PARAM.
            JSONObject params = request.params.optJSONObject(JsRequest.KEY_REQUEST_PARAMS);
            if (params == null) {
                response.notifyFailed(ApiResponse.ERR_PARAM, "request_params missing");
                return;
            }
            // The params object itself is the payload, so request_params {"k":1} is answered with
            // {"k":1}.
            response.notifyEvent(params);
        }
    }

    /** Sends its subscriber an event at each tick. */
    public static class TickSubject extends JsSubject {
        public static final String ID = "example.tick";

        @Override
        public String getSubjectId() {
            return ID;
        }

        @Override
        protected void onSubscribe(JsRequest request, JsResponse response) {
        }

        @Override
        protected void onRelease(JsRequest request) {
        }

        public void tick(int count) {
            notifyEvent(new JSONObject(Collections.singletonMap("tick", count)));
        }
    }

    public static void main(String[] args) throws Exception {
        // args[0] must be a JSON object string; a missing argument or malformed JSON throws before
        // any module runs.
        JsRequest request = new JsRequest(null, new JSONObject(args[0]));
        JsCallback printer = (success, result) -> System.out.println((success ? "success " : "failed ")
                + result.code + " " + result.message + " " + result.result);
        ExamplePlugin plugin = new ExamplePlugin();

        JsModule module = plugin.getJsModule(request.getApi());
        if (module == null) {
            System.out.println("api not supported: " + request.getApi());
        } else {
            module.invoke(request, new JsResponse(printer));
        }

        // The cast holds because initJsSubjects registers a TickSubject under this ID.
        TickSubject subject = (TickSubject) plugin.getJsSubject(TickSubject.ID);
        JsRequest subscription = new JsRequest(null, new JSONObject(Collections.singletonMap(
                JsRequest.KEY_SUBJECT_ID, TickSubject.ID)));
        subject.subscribe(subscription, new JsResponse(printer));
        subject.tick(1);
        subject.release(subscription);
    }
}
