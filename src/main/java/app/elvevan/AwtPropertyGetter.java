/*
 * Reads one int property from a Color, Point or Font, chosen by the kind code fixed at
 * construction, so one class can back every int field that AwtAccessors writes. Each private
 * helper casts the untyped value and delegates to the static getter in AwtAccessors.
 */
package app.elvevan;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.util.function.ToIntFunction;

public final class AwtPropertyGetter implements ToIntFunction {
    // 0: color rgb, 1: point x, 2: point y, 3: font style, other: font size
    public final int kind;

    public AwtPropertyGetter(final int kind) {
        this.kind = kind;
    }

    private static int colorToRgb(final Object o) {
        return AwtAccessors.getColorRgb((Color) o);
    }

    private static int pointX(final Object o) {
        return AwtAccessors.getPointX((Point) o);
    }

    private static int pointY(final Object o) {
        return AwtAccessors.getPointY((Point) o);
    }

    private static int fontStyle(final Object o) {
        return AwtAccessors.getFontStyle((Font) o);
    }

    private static int fontSize(final Object o) {
        return AwtAccessors.getFontSize((Font) o);
    }

    @Override
    public int applyAsInt(Object value) {
        // Kind 4 from AwtAccessors reaches the default branch. A value of the wrong AWT type for
        // its kind throws ClassCastException in the helper's cast.
        switch (kind) {
            case 0:
                return colorToRgb(value);
            case 1:
                return pointX(value);
            case 2:
                return pointY(value);
            case 3:
                return fontStyle(value);
            default:
                return fontSize(value);
        }
    }
}
