package storage;

import java.io.IOException;
import java.io.RandomAccessFile;

/** The file a download writes into; size is how many bytes it already holds. */
public final class DownloadSource {
    private final RandomAccessFile file;

    public DownloadSource(RandomAccessFile file) {
        this.file = file;
    }

    public long size() throws IOException {
        return file.length();
    }

    public void write(int count, byte[] data) throws IOException {
        file.seek(file.length());
        file.write(data, 0, count);
    }

    public void close() throws IOException {
        file.close();
    }
}
