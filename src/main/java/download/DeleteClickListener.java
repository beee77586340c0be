package download;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Reads a download over HTTP from a given offset. */
public final class DeleteClickListener {
    private final String url;
    private HttpURLConnection connection;
    private InputStream input;
    private long length = -1;

    public DeleteClickListener(String url) {
        this.url = url;
    }

    public void open(long offset) throws IOException {
        connection = (HttpURLConnection) new URL(url).openConnection();
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        input = connection.getInputStream();
        long contentLength = connection.getContentLengthLong();
        if (offset > 0 && connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
            skipFully(input, offset);
            offset = 0;
        }
        length = contentLength < 0 ? -1 : contentLength + offset;
    }

    public long length() {
        return length;
    }

    private static void skipFully(InputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new IOException("Unexpected end of stream");
                }
                skipped = 1;
            }
            count -= skipped;
        }
    }

    public int read(byte[] buffer) throws IOException {
        return input.read(buffer);
    }

    public void close() {
        if (connection != null) {
            connection.disconnect();
        }
    }
}
