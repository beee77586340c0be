package app.cast;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import app.logging.CastLogger;

public abstract class WidgetUtil {
    public static final CastLogger LOG = new CastLogger("WidgetUtil");

    /**
     * Returns a drawable tinted with the theme's foreground color, or with the
     * given tint list if {@code stateId} is not 0.
     *
     * @param context Context
     * @param stateId The tint list color id, or 0.
     * @param drawableId The drawable that needs to be tinted.
     * @return The tinted drawable.
     */
    public static Drawable getDefaultTintedDrawable(Context context, int stateId, int drawableId) {
        // Uses the theme's colorForeground; colorId 0 is never read because the attribute is
        // always set here.
        return getTintedDrawable(context, stateId, drawableId, android.R.attr.colorForeground, 0);
    }

    /**
     * Returns a drawable tinted based on the parameters from the given context
     * in the given state.
     *
     * @param context The context
     * @param stateId The tint list color id. If 0 is given then the tint list is created
     * from the {@code colorAttrId}, or from the {@code colorId} if that is 0 too.
     * @param drawableId The drawable that needs to be tinted.
     * @param colorAttrId The color attribute to take color from in the context.
     * @param colorId The id of the color to take color from in the
     * context.
     * @return The tinted drawable.
     */
    public static Drawable getTintedDrawable(Context context, int stateId, int drawableId,
            int colorAttrId, int colorId) {
        Resources resources = context.getResources();
        // mutate() keeps the tint from spreading to other drawables loaded from the same resource.
        Drawable mutate = resources.getDrawable(drawableId).mutate();
        Drawable wrap = DrawableCompat.wrap(mutate);
        // SRC_IN keeps the drawable's shape and alpha but replaces its colour with the tint.
        DrawableCompat.setTintMode(wrap, PorterDuff.Mode.SRC_IN);
        ColorStateList colorStateList;
        // Priority is stateId, then colorAttrId, then colorId.
        if (stateId != 0) {
            colorStateList = ContextCompat.getColorStateList(context, stateId);
        } else {
            int resolveThemeColor;
            if (colorAttrId != 0) {
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(
                        new int[] {
                            colorAttrId
                        });
                // A missing attribute yields 0, a fully transparent colour; the TypedArray must be
                // recycled after reading.
                resolveThemeColor = obtainStyledAttributes.getColor(0, 0);
                obtainStyledAttributes.recycle();
            } else {
                resolveThemeColor = ContextCompat.getColor(context, colorId);
            }
            // The first matching state spec wins: enabled gets the full colour, and disabled gets
            // the same colour at alpha 128 of 255, about half opacity.
            colorStateList = new ColorStateList(new int[][] {
                new int[] {
                    android.R.attr.state_enabled
                },
                new int[] {
                    -android.R.attr.state_enabled
                }
            }, new int[] {
                resolveThemeColor, ColorUtils.setAlphaComponent(resolveThemeColor, 128)
            });
        }
        DrawableCompat.setTintList(wrap, colorStateList);
        return wrap;
    }
}
