// Stand-in for the DSP exchange SDK's error: a code (0 internal, 1 invalid, 2 network, 3 no fill, 4 timeout) and a message.
package com.we.sdk.exchange;

public class ExchangeAdError {
    public int code;
    public String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
