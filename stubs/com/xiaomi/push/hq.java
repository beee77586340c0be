// Stand-in for a Xiaomi MiPush internal packet type (shrunk name hq), which can't be had here: only
// the type that hybrid.PushRequestState holds.
package com.xiaomi.push;

public class hq {
}
