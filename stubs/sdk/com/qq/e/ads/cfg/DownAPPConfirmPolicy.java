// Stand-in for the GDT SDK's app-download confirmation policy.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
