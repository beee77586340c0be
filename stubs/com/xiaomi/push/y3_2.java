/* Stand-in for an interface of the Xiaomi push SDK (not on Maven Central) that the app's merged listener implements; no member of it is called. */
package com.xiaomi.push;

public interface y3_2 {
}
