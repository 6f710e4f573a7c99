package com.we.sdk.core.api.ad.nativeinteraction;

/**
 * Old name of the clickable area of a native ad: all views, all but the media view, or only the
 * call to action.
 */
public enum InteractionArea {
    ALL, NON_MEDIA_VIEW, CALL_TO_ACTION
}
