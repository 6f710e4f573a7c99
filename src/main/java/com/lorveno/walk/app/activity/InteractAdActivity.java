package com.lorveno.walk.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bytedance.bdtracker.fh4;
import com.bytedance.bdtracker.mu4;
import com.bytedance.bdtracker.uu4;
import com.bytedance.bdtracker.xt4;
import com.step.by.step.gold.app.R;
import com.lorveno.walk.app.fragment.InteractAdFragment;

import java.util.HashMap;

public class InteractAdActivity extends _BaseActivity {

    public String extraId, extraSource;
    public static final String EXTRA_ID = fh4.a(""), EXTRA_SOURCE = fh4.a("");
    public RelativeLayout interactContainer;
    public TextView navTitleView;
    public InteractAdFragment interactFragment;

    public final void closePage() {
        finish();
    }

    /**
     * 埋点进入互动广告页面的入口
     */
    public final void reportPageView() {
        HashMap<String, String> param = new HashMap<>();
        param.put(fh4.a(""), uu4.a(extraSource) ? fh4.a("") : extraSource);
        param.put(fh4.a(""), uu4.a(extraId) ? fh4.a("") : extraId);
        xt4.b().a(fh4.a(""), param);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_interact_ad_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            extraId = intent.getStringExtra(EXTRA_ID);
            extraSource = intent.getStringExtra(EXTRA_SOURCE);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fh4.a(""));
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        interactFragment = new InteractAdFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.interact_container, interactFragment, fh4.a("")).commit();
        interactFragment.setTitleListener(title -> navTitleView.setText(title));
        mu4.b(() -> {
            if (!uu4.a(extraId)) {
                interactFragment.loadUrl(extraId);
            }
        }, 10L);
        reportPageView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (interactFragment.canGoBack()) {
                interactFragment.goBack();
            } else {
                closePage();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onNavBackAction() {
        if (interactFragment.canGoBack()) {
            interactFragment.goBack();
        } else {
            closePage();
        }
    }

    public void onNavHomeAction() {
        closePage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            closePage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
