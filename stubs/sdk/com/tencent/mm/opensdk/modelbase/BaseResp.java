// Stand-in for the WeChat OpenSDK's response base.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
    public int errCode;
}
