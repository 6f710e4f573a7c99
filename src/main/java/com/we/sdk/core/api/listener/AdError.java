/*
 * Describes a failed ad operation with one of five integer codes, picked through the static
 * factories, plus context attached by chained setters that each return this. The constructor gives
 * every field except detailMessage a default value and derives message from the code via
 * describeCode. getMessage joins the code text, the detail and the partner message with
 * underscores. toString renders the whole record over several lines.
 */
package com.we.sdk.core.api.listener;

import android.text.TextUtils;

import com.we.sdk.core.api.model.Network;

public class AdError {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final int ERROR_CODE_TIMEOUT = 4;
    public String adUnitId;
    public String adUnitName;
    /**
     * The only field fixed at construction; all other fields are public and can change later.
     */
    public final int code;
    public String detailMessage;
    public String lineItemParams;
    public String message;
    /**
     * Holds -1 until an integer appendError overload sets it, so -1 stands for no partner code
     * supplied.
     */
    public int networkErrorCode;
    public String networkErrorMessage;
    public Network network;


    public static AdError INTERNAL_ERROR() {
        //内部错误
        return new AdError(ERROR_CODE_INTERNAL_ERROR);
    }


    public static AdError INVALID_REQUEST() {
        //请求时传入参数异常
        return new AdError(ERROR_CODE_INVALID_REQUEST);
    }


    public static AdError NETWORK_ERROR() {
        //网络错误
        return new AdError(ERROR_CODE_NETWORK_ERROR);
    }


    public static AdError NO_FILL() {
        //没有广告填充
        return new AdError(ERROR_CODE_NO_FILL);
    }


    public static AdError TIMEOUT() {
        return new AdError(ERROR_CODE_TIMEOUT);
    }

    public AdError(int code) {
        this.network = Network.UNKNOWN;
        this.adUnitName = "";
        this.adUnitId = "";
        this.lineItemParams = "";
        this.code = code;
        // A code outside 0 to 4 still builds an error, and its message becomes Unknown.
        this.message = describeCode(this.code);
        this.networkErrorCode = -1;
        this.networkErrorMessage = "";
    }

    /**
     * 获取错误类型
     */
    public int getCode() {
        return this.code;
    }


    /**
     * 获取类别描述信息
     */
    public String getMessage() {
        // For example, NO_FILL().innerMessage("x") yields No Fill_x_ here, because
        // networkErrorMessage starts empty.
        return this.message + "_" + this.detailMessage + "_" + this.networkErrorMessage;
    }

    public AdError innerAdUnitName(String adUnitName) {
        this.adUnitName = adUnitName;
        return this;
    }

    public AdError innerAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public AdError innerNetwork(Network network) {
        this.network = network;
        return this;
    }

    public AdError innerLineItemParams(String lineItemParams) {
        this.lineItemParams = lineItemParams;
        return this;
    }

    public AdError innerMessage(String detailMessage) {
        this.detailMessage = detailMessage;
        return this;
    }

    /**
     * 已知一般的错误描述
     */
    public final String describeCode(int code) {
        // Final because the constructor calls it, so a subclass cannot replace the text while the
        // object is being built.
        switch (code) {
            case ERROR_CODE_INTERNAL_ERROR:
                return "Internal Error";
            case ERROR_CODE_INVALID_REQUEST:
                return "Invalid Request";
            case ERROR_CODE_NETWORK_ERROR:
                return "Network Error";
            case ERROR_CODE_NO_FILL:
                return "No Fill";
            case ERROR_CODE_TIMEOUT:
                return "Timeout";
            default:
                return "Unknown";
        }
    }

    /**
     * Sets only the message; a code set earlier is kept, and otherwise the code stays -1.
     */
    public AdError appendError(String networkErrorMessage) {
        this.networkErrorMessage = networkErrorMessage;
        return this;
    }

    public AdError appendError(int networkErrorCode, String networkErrorMessage) {
        this.networkErrorCode = networkErrorCode;
        this.networkErrorMessage = networkErrorMessage;
        return this;
    }


    /**
     * Sets only the code and leaves any earlier partner message in place.
     */
    public AdError appendError(int networkErrorCode) {
        this.networkErrorCode = networkErrorCode;
        return this;
    }


    @Override
    public String toString() {
        // TextUtils.isEmpty treats null and empty alike, so the detail segment and its underscore
        // appear only after innerMessage has set a non-empty value.
        return "ErrorCode is [" + this.code + "], Message is [" + this.message + (TextUtils.isEmpty(
                this.detailMessage) ? "" : "_" + this.detailMessage) + "]\nAdUnit is [name: " + this.adUnitName + ", id: " + this.adUnitId + "]\nNetwork Error is [" + this.network.toString() + "], ErrorCode is [" + this.networkErrorCode + "], Message is [" + this.networkErrorMessage + "]\nLineItem is [" + this.lineItemParams + "]";
    }
}
