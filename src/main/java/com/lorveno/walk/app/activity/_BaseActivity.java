/*
 * Base screen that gives each subclass at most one loading dialog and refuses to show dialogs once
 * the activity is finishing. It also implements the UserFacade loading callbacks by delegating to
 * the same methods. Feature hooks default to false, and onCreate reads only isFullScreen.
 */
package com.lorveno.walk.app.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;

import com.noober.background.BackgroundLibrary;

import ad.reward.UserFacade;
import app.ui.dialog.DialogFactory;

public class _BaseActivity extends AppCompatActivity implements UserFacade.LoadingView, com.bytedance.bdtracker.dr4.z {

    public DialogFactory loadingDialog;

    public void showDialog(Dialog adDialog) {
        // A finishing activity is going away, so the dialog is dropped with a warning instead of
        // being shown.
        if (isFinishing()) {
            Log.w("PigsyActivity", "Cannot display alert when Finishing");
            return;
        }

        adDialog.show();
    }

    @Override
    public void showLoading(String msg) {
        showLoading2(msg);
    }

    public void showLoading2(String msg) {
        // A new loading call first dismisses any current dialog, so only one loading dialog exists
        // and the field always refers to it.
        if (loadingDialog != null) {
            dismissLoading();
        }
        loadingDialog = DialogFactory.createLoadingDialog(this, msg);

        showDialog(loadingDialog);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public boolean isFinished() {
        return isFinishing();
    }

    /**
     * Null-safe and idempotent, so every branch of a request may call it without tracking whether
     * loading is still showing.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Hooks a screen overrides to turn a feature on.
     */
    public boolean isSwipeBackEnabled() {
        return false;
    }

    public boolean isAdEnabled() {
        return false;
    }

    public boolean isBackEnabled() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isTitleBarVisible() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // BackgroundLibrary.inject must run before super.onCreate so its inflater hook is in place
        // before any layout is inflated.
        BackgroundLibrary.inject(this);

        super.onCreate(savedInstanceState);
        // The fullscreen flag is added after super.onCreate but before subclasses set their
        // content.
        if (isFullScreen()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
