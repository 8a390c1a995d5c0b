/*
 * Launches MainActivity under Robolectric and checks two launch effects: the status bar is
 * transparent and the bridge's WebView has loaded the local address.
 */
package cn.quadadex.platform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchGoesEdgeToEdgeAndLoadsTheBundledApp() {
        // Sets the package that WebView.getCurrentWebViewPackage reports, before the activity is
        // built.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webView);

        // setup() drives create through resume and visible, so the assertions see the fully
        // launched state.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        // getLastLoadedUrl returns the most recent URL passed to loadUrl on this WebView.
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
