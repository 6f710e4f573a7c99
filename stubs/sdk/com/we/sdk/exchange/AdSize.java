// Stand-in for the DSP exchange SDK's banner sizes.
package com.we.sdk.exchange;

public enum AdSize {
    Banner_320_50, Banner_300_250
}
