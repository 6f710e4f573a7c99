// Stand-in for the Baidu ad SDK's native error codes.
package ads.sdk.feeds.nativead;

public enum NativeErrorCode {
    CONFIG_ERROR, INTERNAL_ERROR, UNKNOWN, LOAD_AD_FAILED
}
