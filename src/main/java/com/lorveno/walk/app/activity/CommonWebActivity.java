package com.lorveno.walk.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.step.by.step.gold.app.R;

/**
 * A web page with a title bar.
 */
public class CommonWebActivity extends _BaseActivity {

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_common_web_layout);
        ((TextView) findViewById(R.id.common_web_title_tv)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.common_web_back_tv).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.common_web_view);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
