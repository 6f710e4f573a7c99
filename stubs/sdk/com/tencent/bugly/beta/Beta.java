// Stand-in for Bugly's upgrade module: settings kept; with no upgrade server no newer version is known.
package com.tencent.bugly.beta;

import java.util.ArrayList;
import java.util.List;

public class Beta {
    public static boolean autoCheckUpgrade;
    public static boolean autoDownloadOn4g;
    public static long upgradeCheckPeriod;
    public static List<Class<?>> canShowUpgradeActs = new ArrayList<>();
    public static UpgradeInfo upgradeInfo;

    public static UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public static void checkUpgrade(boolean manual, boolean silence) {
    }
}
