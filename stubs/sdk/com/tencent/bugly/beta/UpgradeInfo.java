// Stand-in for Bugly's upgrade description.
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public int versionCode;
}
