/*
 * Two public static, non-final reward unit ids; both start as empty strings and any code can
 * replace them at run time.
 */
package app.config;

public class DefaultValues {
    public static String backupRewardUnitId = "";
    public static String highValueRewardUnitId = "";
}
