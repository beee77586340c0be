// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/** A point. getInstance(p) takes a copy from a small pool, recycleInstance(p) gives one back. */
public class MPPointF {
    private static final ArrayDeque<MPPointF> POOL = new ArrayDeque<>();

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }

    public void setX(float x) { this.x = x; }

    public float getY() { return y; }

    public void setY(float y) { this.y = y; }

    public static synchronized MPPointF getInstance(float x, float y) {
        MPPointF p = POOL.poll();
        if (p == null) p = new MPPointF();
        p.x = x;
        p.y = y;
        return p;
    }

    public static MPPointF getInstance(MPPointF copyOf) {
        return getInstance(copyOf.x, copyOf.y);
    }

    public static synchronized void recycleInstance(MPPointF p) {
        if (p != null && POOL.size() < 32) POOL.push(p);
    }
}
