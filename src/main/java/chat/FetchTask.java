package chat;

/**
 * A media download: the id its callbacks are registered under and the file it ends up in.
 */
public final class FetchTask {
    public int id;
    public String savePath;
}
