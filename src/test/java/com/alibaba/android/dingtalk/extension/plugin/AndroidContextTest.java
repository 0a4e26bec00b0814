/*
 * Robolectric tests of a plug-in's Android side. A module that starts an activity for a result is
 * kept by the plug-in, with its JsResponse, under the request code until onActivityResult clears
 * it, while starting from an Application context fails and registers nothing. A plug-in also
 * reports no bundle id until setBundle gives it one.
 */
package com.alibaba.android.dingtalk.extension.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.dingtalk.bundle.BundleContext;
import com.alibaba.android.dingtalk.example.ExamplePlugin;
import com.alibaba.android.dingtalk.extension.js.JsModule;
import com.alibaba.android.dingtalk.extension.js.JsRequest;
import com.alibaba.android.dingtalk.extension.js.JsResponse;
import com.alibaba.android.dingtalk.extension.service.OpenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidContextTest {
    @Test
    public void startActivityForResultKeepsResponseUntilResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExamplePlugin plugin = new ExamplePlugin();
        // A one-element array lets the listener lambda record the code, since captured locals must
        // be effectively final.
        int[] heard = {0};
        plugin.setOnStartActivityListener(code -> heard[0] = code);
        JsModule module = plugin.getJsModule(ExamplePlugin.ECHO_API);
        JsResponse response = new JsResponse((success, result) -> { });
        Intent intent = new Intent("example.PICK");

        // From an Activity context the start succeeds, and the same code 7 reaches the started
        // intent, the listener and the plug-in's lookup.
        assertTrue(module.startActivityForResult(new JsRequest(activity, null), response, intent, 7));
        assertEquals(7, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(7, heard[0]);
        assertSame(module, plugin.getJsModuleForActivityResult(7));
        assertSame(response, module.getActivityResultResponse(7));
        module.onActivityResult(7, Activity.RESULT_OK, null, response);
        // Delivering the result drops the code-7 entry, so the plug-in routes no later result for
        // 7 to this module.
        assertNull(plugin.getJsModuleForActivityResult(7));

        JsRequest fromApp = new JsRequest(RuntimeEnvironment.getApplication(), null);
        // An Application context cannot start for a result here, so the call returns false and
        // leaves code 8 unregistered.
        assertFalse(module.startActivityForResult(fromApp, response, intent, 8));
        assertNull(plugin.getJsModuleForActivityResult(8));
    }

    @Test
    public void pluginReportsItsBundleOnceSet() {
        ExamplePlugin plugin = new ExamplePlugin();
        assertNull(plugin.getBundleId());
        BundleContext bundle = new BundleContext(RuntimeEnvironment.getApplication(), "demo");
        plugin.setBundle(bundle);
        assertEquals("demo", plugin.getBundleId());
        // A bundle over a bare application context returns null for OpenService.
        assertNull(bundle.getService(OpenService.class));
    }
}
