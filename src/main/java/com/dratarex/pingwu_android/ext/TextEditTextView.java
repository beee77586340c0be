/*
 * An AppCompatEditText that notifies a registered CloseKeyListener when the back key is released.
 * The check runs in onKeyPreIme, before the input method handles the key.
 */
package com.dratarex.pingwu_android.ext;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class TextEditTextView extends AppCompatEditText {
    public CloseKeyListener closeKeyListener;

    public TextEditTextView(Context context) {
        super(context);
    }

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces any previous listener; passing null stops notifications, since onKeyPreIme checks
     * for null.
     */
    public void setCloseKeyBor(CloseKeyListener closeKeyListener) {
        this.closeKeyListener = closeKeyListener;
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        Log.e("000","getAction"+event.getAction()+"---keyCode="+keyCode);
        // Only the back key's ACTION_UP notifies the listener, so one press fires it once;
        // ACTION_DOWN goes straight to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            Log.i("main_activity", "键盘向下 ");
            if (closeKeyListener != null) {//回调告诉键盘掉下去了，可以做其他动作
                closeKeyListener.onKeyboardClosed();
            }
            super.onKeyPreIme(keyCode,event);
            // Returns false whatever super returned, so the event is not consumed here.
            return false;
        }
        return super.onKeyPreIme(keyCode,event);
    }


}
