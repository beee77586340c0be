// Stand-in for a Xiaomi MiPush internal base class (shrunk name service.h0_2), which can't be had
// here: only the type that hybrid.PushServiceContext extends.
package com.xiaomi.push.service;

public class h0_2 {
}
