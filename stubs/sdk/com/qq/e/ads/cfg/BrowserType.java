// Stand-in for the GDT SDK's browser choice for landing pages.
package com.qq.e.ads.cfg;

public enum BrowserType {
    Sys
}
