package perkey;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class PerKey {
    public int id;
    public String key;
    public int version;
    public int flags;
}
