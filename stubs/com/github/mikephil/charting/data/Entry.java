// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.data;

/** One chart point. Field a holds y and c holds x; a() and b() read y and x. */
public class Entry {
    public float a;
    public float c;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.c = x;
        this.a = y;
    }

    public float getX() { return c; }

    public void setX(float x) { c = x; }

    public float getY() { return a; }

    public void setY(float y) { a = y; }

    public float a() { return a; }

    public float b() { return c; }
}
