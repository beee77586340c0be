/*
 * Builds JSON writer descriptions for AWT Color, Point and Font, and supplies the static getters
 * those writers call back into. createObjectWriter chooses a field layout by exact type and wires
 * each field to an AwtPropertyGetter kind code or to a FontNameGetter. Those objects then cast the
 * value and call the matching static accessor here.
 */
package app.elvevan;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.lang.reflect.Type;

import app.mapping.WriterProvider;

import writer.WriterFactory;
import writer.WriterSpec;

public final class AwtAccessors implements WriterProvider {
    public static AwtAccessors INSTANCE = new AwtAccessors();

    public static int getFontStyle(final Font o) {
        return o.getStyle();
    }

    public static String getFontName(final Font o) {
        return o.getName();
    }

    public static int getColorRgb(final Color o) {
        return o.getRGB();
    }

    public static int getPointX(final Point o) {
        // Point.getX returns a double, so the int field is read directly through readPointX.
        return readPointX(o);
    }

    public static int getPointY(final Point o) {
        return readPointY(o);
    }

    public static int getFontSize(final Font o) {
        return o.getSize();
    }

    public static int readPointX(final Point p) {
        return p.x;
    }

    public static int readPointY(final Point p) {
        return p.y;
    }

    @Override
    public WriterSpec createObjectWriter(final Type objectType, final Class objectClass) {
        // Types are matched with ==, so a subclass of Color, Point or Font gets no writer here and
        // ends at the null return. Kind codes 0 to 4 must line up with the switch in
        // AwtPropertyGetter.applyAsInt.
        if (objectType == Color.class) {
            return WriterFactory.objectWriter(
                    Color.class,
                    WriterFactory.intField("rgb", new AwtPropertyGetter(0))
            );
        }

        if (objectType == Point.class) {
            return WriterFactory.objectWriter(
                    Point.class,
                    WriterFactory.intField("x", new AwtPropertyGetter(1)),
                    WriterFactory.intField("y", new AwtPropertyGetter(2))
            );
        }

        if (objectType == Font.class) {
            return WriterFactory.objectWriter(
                    Font.class,
                    WriterFactory.nameField(new FontNameGetter()),
                    WriterFactory.intField("style", new AwtPropertyGetter(3)),
                    WriterFactory.intField("size", new AwtPropertyGetter(4))
            );
        }

        // Returning null tells the caller that this provider has no writer for the type.
        return null;
    }
}
