// Stand-in for a Xiaomi MiPush internal base class (its own name is obfuscated by the SDK), which can't be
// had here: only the type that hybrid.PushServiceContext extends.
package com.xiaomi.push.service;

public class PushServiceBase {
}
