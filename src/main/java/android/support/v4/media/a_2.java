package android.support.v4.media;

/** The app's small string-building and interpolation helpers, shared by many call sites. */
public final class a_2 {
    private a_2() {
    }

    /** Linear interpolation: from start toward end by fraction t, offset by base (base + (end - start) * t). */
    public static float a(float end, float start, float t, float base) {
        return (end - start) * t + base;
    }

    /** prefix followed by the value's text. */
    public static String e(String prefix, Object value) {
        return prefix + value;
    }

    /** text followed by suffix. */
    public static String g(String text, String suffix) {
        return text + suffix;
    }

    /** Appends first and then second to sb and returns the whole text. */
    public static String m(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    /** prefix followed by the value's text. */
    public static String y(String prefix, Object value) {
        return prefix + value;
    }
}
