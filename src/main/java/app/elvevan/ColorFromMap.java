/*
 * Builds a Color from a map of decoded JSON fields keyed by Hashing.hash of each field name.
 */
package app.elvevan;

import java.awt.Color;
import java.util.Map;
import java.util.function.Function;

import hashing.Hashing;

public final class ColorFromMap implements Function {
    public static final long rgbKey = Hashing.hash("rgb");
    public static final long rKey = Hashing.hash("r");
    public static final long gKey = Hashing.hash("g");
    public static final long bKey = Hashing.hash("b");

    public static Color toColor(final Map map) {
        Integer rgb = (Integer) map.get(rgbKey);
        // A packed rgb value wins over separate parts. For example, rgb 0xFF0000 gives opaque red.
        if (rgb != null) {
            return new Color(rgb);
        }

        Integer r = (Integer) map.get(rKey);
        Integer g = (Integer) map.get(gKey);
        Integer b = (Integer) map.get(bKey);
        // Without rgb, r, g and b are all required, and a missing one throws NullPointerException
        // on unboxing.
        return new Color(r, g, b);
    }

    @Override
    public Object apply(final Object o) {
        return ColorFromMap.toColor((Map) o);
    }
}
