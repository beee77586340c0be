/*
 * Supplies reader descriptions that rebuild AWT Color, Point and Font from JSON fields, plus
 * static converters from a map of decoded values. The maps are keyed by Hashing.hash of each field
 * name, so toPoint and toFont look values up with the precomputed keys below rather than with
 * strings. Color has its own builder, ColorFromMap, which accepts either a packed rgb value or
 * separate r, g and b parts.
 */
package app.elvevan;

import app.mapping.ReaderProvider;

import reader.ReaderSpec;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.lang.reflect.Type;
import java.util.Map;

import builders.ObjectBuilder;

import hashing.Hashing;

import okio.t_2;

public final class AwtObjectReader implements ReaderProvider {
    public static AwtObjectReader INSTANCE = new AwtObjectReader();

    /**
     * Keys are hashed once at class load. They must come from the same Hashing.hash that keyed the
     * incoming map, or every lookup misses.
     */
    public static final long xKey = Hashing.hash("x");
    public static final long yKey = Hashing.hash("y");
    public static final long nameKey = Hashing.hash("name");
    public static final long sizeKey = Hashing.hash("size");
    public static final long styleKey = Hashing.hash("style");

    /**
     * If x or y is missing, the lookup yields null and unboxing it throws NullPointerException.
     */
    public static Point toPoint(final Map map) {
        return new Point(
                ((Integer) map.get(xKey)).intValue(),
                ((Integer) map.get(yKey)).intValue()
        );
    }

    /**
     * Arguments follow the Font(name, style, size) constructor order. A missing style or size
     * throws NullPointerException on unboxing.
     */
    public static Font toFont(final Map map) {
        return new Font(
                (String) map.get(nameKey),
                ((Integer) map.get(styleKey)).intValue(),
                ((Integer) map.get(sizeKey)).intValue()
        );
    }

    @Override
    public ReaderSpec createObjectReader(final com.alibaba.fastjson2.reader.a_2 provider, final Type objectType) {
        // As in AwtAccessors, only exact types match, and any other type returns null.
        if (objectType == Color.class) {
            return t_2.y(
                    new ColorFromMap(),
                    t_2.m(int.class, "rgb"),
                    t_2.m(int.class, "r"),
                    t_2.m(int.class, "g"),
                    t_2.m(int.class, "b")
            );
        }

        if (objectType == Point.class) {
            return t_2.y(
                    new ObjectBuilder(1),
                    t_2.m(int.class, "x"),
                    t_2.m(int.class, "y")
            );
        }

        if (objectType == Font.class) {
            return t_2.y(
                    new ObjectBuilder(2),
                    t_2.m(String.class, "name"),
                    t_2.m(int.class, "style"),
                    t_2.m(int.class, "size")
            );
        }

        return null;
    }
}
