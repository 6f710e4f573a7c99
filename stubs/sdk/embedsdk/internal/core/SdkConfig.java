// Stand-in for the embed analytics core's switches.
package embedsdk.internal.core;

public class SdkConfig {
    public static boolean appsFlyerEnabled;
    public static boolean umengEnabled;
    public static boolean debugMode;
}
