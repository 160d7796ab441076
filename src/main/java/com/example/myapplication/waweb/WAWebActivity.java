package com.example.myapplication.waweb;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

/** WhatsApp Web in a WebView. */
public class WAWebActivity extends AppCompatActivity {
    public static final String URL = "https://web.whatsapp.com/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waweb);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(URL);
    }
}
