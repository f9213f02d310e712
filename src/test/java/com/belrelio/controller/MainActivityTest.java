/*
 * Robolectric tests that launch the app's main activity and drive its Capacitor bridge WebView.
 * Setup registers a device WebView package, then builds the activity from the launcher intent and
 * keeps the bridge's WebView for both tests. One test fetches the start page through the
 * WebViewClient's request interception. The other posts plugin-call messages to the JavaScript
 * interface and reads the replies.
 */
package com.belrelio.controller;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.*;
import com.getcapacitor.MessageHandler;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private WebView webView;

    @Before
    public void start() {
        PackageInfo deviceWebView = new PackageInfo();
        deviceWebView.packageName = "com.google.android.webview";
        deviceWebView.versionName = "120";
        // The WebView package is registered before the activity is built, so it is already present
        // when the bridge starts.
        ShadowWebView.setCurrentWebViewPackage(deviceWebView);
        var intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.belrelio.controller");
        // Confirms that the launcher intent resolves to MainActivity before the activity is built
        // from it.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        webView = Robolectric.buildActivity(MainActivity.class, intent).setup().get().getBridge().getWebView();
    }

    @Test
    public void launchServesTheBundledPageWithTheBridgeScript() throws Exception {
        assertEquals("http://localhost", shadowOf(webView).getLastLoadedUrl());
        String page = new String(request("http://localhost/").getData().readAllBytes());
        assertTrue(page.contains("<h1>Belrelio Controller</h1>") && page.contains("var nativeBridge"));
    }

    @Test
    public void bridgeAnswersPluginCalls() throws Exception {
        String answer = call("WebView", "getServerBasePath");
        assertTrue(answer, answer.startsWith("window.Capacitor.fromNative(") && answer.contains("\"path\":\"public\""));
        answer = call("Missing", "anything");
        assertTrue(answer, answer.contains("\"success\":false") && answer.contains("unable to find plugin : Missing"));
    }

    private WebResourceResponse request(String url) {
        // Only getUrl and map-returning methods, such as getRequestHeaders, can be asked of this
        // proxy, because every other method gets an empty map.
        Object request = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { WebResourceRequest.class },
            (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url) : Map.of());
        return shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, (WebResourceRequest) request);
    }

    private String call(String pluginId, String methodName) throws Exception {
        // The callback id reuses the plugin id, so the reply can be found by that text in the
        // evaluated JavaScript.
        String callbackId = "\"callbackId\":\"" + pluginId + "\"";
        ((MessageHandler) shadowOf(webView).getJavascriptInterface("androidBridge")).postMessage(
            "{" + callbackId + ",\"pluginId\":\"" + pluginId + "\",\"methodName\":\"" + methodName + "\"}");
        // Replies arrive asynchronously, so this polls up to 100 times with 20 ms sleeps, about 2
        // seconds, running the main looper on each pass. String.valueOf turns a null into text
        // when no script has run yet.
        for (int i = 0; i < 100 && !String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains(callbackId); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // On timeout this returns whatever ran last, so a failed assertion shows it as its
        // message.
        return shadowOf(webView).getLastEvaluatedJavascript();
    }
}
