// Stand-in for Aliyun number auth's gateway config, which can't be had here: only the type that the
// project's AuthSessionResponse holds.
package com.mobile.auth.gatewayauth.manager.base;

public class Config {
}
