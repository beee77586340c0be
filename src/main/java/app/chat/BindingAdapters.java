/*
 * Data-binding adapters that turn layout attributes into view changes: Glide image loading with an
 * optional placeholder, three visibility flags, width and height overrides, a drawable resource,
 * bold text, and text watcher replacement. All are static; only textWatcher keeps state, as a tag
 * on each EditText.
 */
package app.chat;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;
import androidx.databinding.adapters.ListenerUtil;

import com.dratarex.pingwu_android.R;

public abstract class BindingAdapters {
    @BindingAdapter(requireAll = false, value = {"loadImage", "placeholder"})
    public static void loadImage(ImageView view, String url, Drawable pathDrawable) {
        if(!TextUtils.isEmpty(url)){
            if (pathDrawable == null) {
                com.bumptech.glide.Glide
                        .with(view.getContext())
                        .load(url)
                        .into(view);
            } else {
                com.bumptech.glide.Glide
                        .with(view.getContext())
                        .load(url)
                        .placeholder(pathDrawable)
                        .into(view);
            }
        }

    }

    @BindingAdapter("isGone")
    public static void setGone(View view, boolean visible) {
        // true gives 8, View.GONE, so the view takes no space; false shows it. isVisible is the
        // inverse, and isInVisible hides while keeping the space.
        view.setVisibility(visible ? 8 : View.VISIBLE);
    }

    @BindingAdapter("isVisible")
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("isInVisible")
    public static void setInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
    }

    @BindingAdapter("viewWidth")
    public static void setViewWidth(View view, Number width) {
        // Views without layout params are left unchanged. The value is in pixels and truncated, so
        // 12.7 becomes 12.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.width = width.intValue();
            view.setLayoutParams(lp);
        }
    }

    @BindingAdapter("viewHeight")
    public static void setViewHeight(View view, Number height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.height = height.intValue();
            view.setLayoutParams(lp);
        }
    }

    @BindingAdapter("loadDrawable")
    public static void setDrawableRes(ImageView imageView, @DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    @BindingAdapter("textBold")
    public static void setTextBold(TextView tv, boolean isBold) {
        Typeface typeface = isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        tv.setTypeface(typeface);
    }

    @BindingAdapter("textStyleBold")
    public static void setTextStyleBold(TextView textView, boolean isBold) {
        Typeface typeface = isBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
        // Sets the typeface on the view's TextPaint rather than through TextView.setTypeface as
        // textBold does.
        TextPaint textPaint = textView.getPaint();
        textPaint.setTypeface(typeface);
    }
    @BindingAdapter("textWatcher")
    public static void setTextWatcher(EditText editText, TextWatcher textWatcher) {
        // trackListener stores the new watcher under the R.id.textWatcher tag and returns the
        // previous one, so rebinding swaps watchers instead of stacking them.
        TextWatcher oldWatcher = ListenerUtil.trackListener(editText, textWatcher, R.id.textWatcher);
        if (oldWatcher != null) {
            editText.removeTextChangedListener(oldWatcher);
        }
        editText.addTextChangedListener(textWatcher);
    }
}
