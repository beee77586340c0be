/*
 * Opens an HTTP stream that resumes at a byte offset and reports the full length, whether or not
 * the server honours the range. Call open before length or read.
 */
package download;

import com.google.common.io.ByteStreams;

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
        // A server that ignores Range sends the whole body, so the already-held bytes are skipped
        // here and offset resets to 0.
        if (offset > 0 && connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
            ByteStreams.skipFully(input, offset);
            offset = 0;
        }
        // With offset 1000, a 206 reply of 4000 bytes and a 200 reply of 5000 bytes both give
        // 5000. An unknown length gives -1.
        length = contentLength < 0 ? -1 : contentLength + offset;
    }

    public long length() {
        return length;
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
