package results;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class ResultWrapper {
    public final int code;
    public final ResultList results;

    public ResultWrapper(int code, ResultList results) {
        this.code = code;
        this.results = results;
    }
}
