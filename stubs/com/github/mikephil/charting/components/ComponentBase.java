// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served here: own code, only what the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

/** Shared by axes, legend and description: a enabled, e text colour; a() disables, b(dp) sets text size. */
public abstract class ComponentBase {
    public boolean a = true;
    public int e = Color.BLACK;
    private float textSize = Utils.convertDpToPixel(10f);

    public void a() { a = false; }

    public void b(float sizeDp) { textSize = Utils.convertDpToPixel(sizeDp); }

    public boolean isEnabled() { return a; }

    public void setEnabled(boolean enabled) { a = enabled; }

    public int getTextColor() { return e; }

    public void setTextColor(int color) { e = color; }

    public float getTextSize() { return textSize; }

    public void setTextSize(float sizeDp) { b(sizeDp); }
}
