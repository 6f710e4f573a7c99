package com.lorveno.walk.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.step.by.step.gold.app.R;

/**
 * The app's name and version.
 */
public class AboutActivity extends _BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_about_layout);
        ((TextView) findViewById(R.id.about_version_tv)).setText(getString(R.string.app_name) + " 1.0(1)");
        findViewById(R.id.about_back_tv).setOnClickListener(v -> finish());
    }
}
