/* Stand-in for a Xiaomi push SDK class (not on Maven Central): a flag a waiting thread watches, set under the object's monitor. */
package com.xiaomi.push.service;

public class w1_2 {
    public boolean e;
}
