package com.bytedance.bdtracker;

import d.r.a.a.ui.LoadingFragment;

/**
 * LoadingFragment under its short names: i() is onVisible, b() shows and g() hides the loading
 * dialog.
 */
public class op4 extends LoadingFragment {

    @Override
    public void onVisible() {
        i();
    }

    public void i() {
    }

    public void b(String msg) {
        showLoading(msg);
    }

    public void g() {
        hideLoading();
    }
}
