/*
 * A minimal in-app browser: the go button reads the typed address, and the WebView loads it with
 * JavaScript enabled, keeping clicked links inside the same view.
 */
package smart.calculator_test.gallerylock.calculator.vault.Browser;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import smart.calculator_test.gallerylock.calculator.vault.R;

public class BrowserMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        EditText address = findViewById(R.id.address);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Returning false lets the WebView load each clicked link itself instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        findViewById(R.id.go).setOnClickListener(v -> {
            String url = address.getText().toString().trim();
            // trim runs first, so an entry of only spaces counts as empty and is ignored.
            if (url.isEmpty()) return;
            webView.loadUrl(url.contains("://") ? url : "https://" + url);
        });
    }
}
