/*
 * Answers ad feature switches from remote configuration: each query reads a key through
 * CloudMatch, parses the JSON into SwitchConfig or UnitConfig, and reduces it to a flag, a list
 * check or an interval array. Nothing is cached, so every call reads and parses the current remote
 * value again. The parsing getters print any exception and return null, and the callers turn that
 * null into false or into the default intervals. The backup reward video flag comes from
 * StatConfig instead, with its own default.
 */
package ad.reward;

import com.tencent.stat.StatConfig;
import com.walkfun.cloudmatch.CloudMatch;

import app.config.SwitchConfig;
import app.config.UnitConfig;
import app.util.JsonUtils;
import app.util.StringUtils;

import java.util.ArrayList;

public class CloudConfig {
    public static CloudConfig instance;

    /**
     * The class has no instance fields, so the shared instance carries no state between calls.
     */
    public static CloudConfig getInstance() {
        if (instance == null) {
            instance = new CloudConfig();
        }
        return instance;
    }

    public SwitchConfig getPrefetchConfig() {
        try {
            String json = CloudMatch.get().getCloudConfig("prefer_hight_cpm_cfg", "");
            return JsonUtils.fromJson(json, SwitchConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Falls back to the four-value default when the config is missing or unparsable, or when
     * retryIntervals is null or empty, so callers always receive a non-empty array.
     */
    public int[] getPrefetchIntervals() {
        try {
            SwitchConfig config = this.getPrefetchConfig();
            if (config != null) {
                int[] intervals = config.retryIntervals;
                if (intervals != null && intervals.length > 0) {
                    return intervals;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new int[]{10, 30, 90, 270};
    }

    /**
     * A placement qualifies only when the prefetch config parses, its enable field matches "yes"
     * and hasUnit accepts the placement; every other case yields false.
     */
    public boolean isPlacementAllowed(String placement) {
        try {
            SwitchConfig config = this.getPrefetchConfig();
            if (config != null && StringUtils.isEqual(config.enable, "yes")) {
                return config.hasUnit(placement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean isBackupRewardVideoEnabled() {
        // A missing property reads as "yes", so the backup path stays on unless the property holds
        // a value that does not match "yes".
        String value = StatConfig.getCustomProperty("backup_rewardvideo_enable", "yes");
        return StringUtils.isEqual(value, "yes");
    }

    public boolean isPrefetchSwitchOn() {
        try {
            SwitchConfig config = this.getPrefetchConfig();
            if (config != null) {
                return StringUtils.isEqual(config.enable, "yes");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public String getCloudConfig2(String key) {
        return CloudMatch.get().getCloudConfig(key, "");
    }

    public UnitConfig getInduceToastConfig() {
        try {
            String json = CloudMatch.get().getCloudConfig("reward_video_induce_toast", "");
            return JsonUtils.fromJson(json, UnitConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * There is no try block here; parse errors are already caught in getInduceToastConfig, and a
     * missing config, a disabled flag or a null unit list all yield false.
     */
    public boolean isInduceToastTarget(String placement) {
        UnitConfig config = this.getInduceToastConfig();
        if (config != null && StringUtils.isEqual(config.enable, "yes")) {
            ArrayList<String> units = config.units;
            if (units != null) {
                return units.contains(placement);
            }
        }
        return false;
    }
}
