package com.we.sdk.core.internal.view;

import android.view.View;

public interface ViewShownListener {

    void onViewShown(View v);
}
