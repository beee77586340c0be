// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/** A point: b = x, c = y. c(p) takes a copy from a small pool, d(p) gives one back. */
public class MPPointF {
    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();

    public float b;
    public float c;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        b = x;
        c = y;
    }

    public float getX() { return b; }

    public void setX(float x) { b = x; }

    public float getY() { return c; }

    public void setY(float y) { c = y; }

    public static synchronized MPPointF getInstance(float x, float y) {
        MPPointF p = POOL.poll();
        if (p == null) p = new MPPointF();
        p.b = x;
        p.c = y;
        return p;
    }

    public static MPPointF c(MPPointF copyOf) {
        return getInstance(copyOf.b, copyOf.c);
    }

    public static synchronized void d(MPPointF p) {
        if (p != null && POOL.size() < 32) POOL.push(p);
    }
}
