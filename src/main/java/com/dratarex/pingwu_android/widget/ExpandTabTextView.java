/*
 * A text block with an arrow image that switches between a height of two lines and the full text,
 * animating the change. The two-argument constructor inflates the layout and keeps the context;
 * onFinishInflate then finds the arrow and text views, sets the collapsed height and registers the
 * click handler. Each arrow click flips expanded, works out the height change and hands it to
 * ExpandTabHeightAnimation.
 */
package com.dratarex.pingwu_android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dratarex.pingwu_android.R;

public class ExpandTabTextView extends LinearLayout implements View.OnClickListener {

    public Context context;

    public ImageView arrowImage;
    public TextView textView;

    public boolean expanded = false;

    /**
     * This constructor neither inflates the layout nor stores context; the fields that setText and
     * onClick use are filled only on the two-argument path.
     */
    public ExpandTabTextView(Context context) {
        super(context);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setText(int resId) {
        setText(context.getResources().getString(resId));
    }

    public ExpandTabTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.expand_tab_text,this,true);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        arrowImage = findViewById(R.id.expand_text_arrow);
        arrowImage.setOnClickListener(this);
        textView = findViewById(R.id.expand_text_content);
        // Each line counts as its line height plus 12 pixels, so the collapsed height is two such
        // lines; with a line height of 40 that is 104.
        textView.setHeight((textView.getLineHeight() + 12) * 2);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.expand_text_arrow) {
            expanded = !expanded;
            // Stops an unfinished animation; startValue below is the current height, so toggling
            // midway starts from where it stopped.
            textView.clearAnimation();
            int deltaValue;
            int startValue = textView.getHeight();
            if (expanded) {
                int spec = textView.getLineHeight() + 12;
                // The target is the same per-line height times the line count; with 40 and 5 lines
                // the target is 260, so from 104 the change is 156.
                deltaValue = spec * textView.getLineCount() - startValue;
                arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_up));
            } else {
                deltaValue = (textView.getLineHeight() + 12) * 2 - startValue;
                arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_arrow_down));
            }
            Animation animation = new ExpandTabHeightAnimation(
                    this, startValue, deltaValue);
            animation.setDuration(300);
            textView.startAnimation(animation);
        }
    }
}
