package com.we.sdk.core.api.listener;

public interface VisibilityChangeListener {

    void onVisibilityChange(boolean visible);
}
