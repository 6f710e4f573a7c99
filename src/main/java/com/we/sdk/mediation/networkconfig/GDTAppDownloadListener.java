package com.we.sdk.mediation.networkconfig;

/**
 * App-level download-state listener for GDT ads (see GDTHelper.reportAppDownload).
 */
public interface GDTAppDownloadListener {

    void onIdle(String name);

    void onDownloadActive(String name, int progress);

    void onDownloadPaused(String name);

    void onDownloadFailed(String name);

    void onDownloadFinished(String name);

    void onInstalled(String name);
}
