/*
 * Shows a WebView loading the URL from AConfig.data.getPrivacy(), with a banner ad, and needs
 * AConfig.data already set. Tapping agree opens Splash2Activity and finishes this screen, so back
 * cannot return to it. Pause and resume are forwarded to IronSource, and onPause destroys the
 * AdManager.
 */
package com.fenratix.sevaaxtrbagiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.ironsource.mediationsdk.IronSource;
import com.fenratix.sevaaxtrbagiz.AdManager.AConfig;
import com.fenratix.sevaaxtrbagiz.AdManager.AdManager;

public class Page1Activity extends AppCompatActivity {
    AdManager adManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page1);

        adManager = new AdManager(this);
        FrameLayout banner = findViewById(R.id.banner_container);
        adManager.ShowBanner(banner);

        WebView webView = findViewById(R.id.webhtml);
        webView.setVerticalScrollBarEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(AConfig.data.getPrivacy());
    }

    /**
     * Takes a View so a layout can name it as a click handler.
     */
    public void agree(View view) {
        Intent intent = new Intent(this, Splash2Activity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            adManager.Destroy();
        }catch (Exception e){
            e.printStackTrace();
        }
        IronSource.onPause(this);
    }
}
