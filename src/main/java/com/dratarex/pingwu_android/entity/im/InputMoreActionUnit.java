package com.dratarex.pingwu_android.entity.im;

/**
 * An action of the chat input's "more" panel: its icon and name, and what a tap does.
 */
public abstract class InputMoreActionUnit {
    private int iconResId;
    private String name;

    public abstract void onAction();

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
