/*
 * Shows a policy page in a WebView. onCreate applies WebView options for file URLs and
 * script-opened windows, loads a URL string returned by StringUtils.decode, and wires the OK
 * button to ButtonClickListener in mode 4.
 */
package app.launch;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.gartatra.lntelli.lsland.R;

import app.notify.ButtonClickListener;

import app.util.StringUtils;

public class PolicyActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.is_activity_policy);
        WebView webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        // The settings are applied before loadUrl so they already hold for the first page load.
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl(StringUtils.decode("", ""));
        findViewById(R.id.tv_ok).setOnClickListener(new ButtonClickListener(this, 4));
    }
}
