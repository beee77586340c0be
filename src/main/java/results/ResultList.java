package results;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class ResultList {
    public final Object value;

    public ResultList(Object value) {
        this.value = value;
    }
}
