package android.support.v4.media;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class StringConcat {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
