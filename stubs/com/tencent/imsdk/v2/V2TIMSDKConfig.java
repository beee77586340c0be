// Stand-in for the Tencent IM SDK: SDK configuration (no options are read here).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
