// Stand-in for the XG push SDK's notification click result (used as a parameter type only).
package com.tencent.android.tpush;

public class XGPushClickedResult {
}
