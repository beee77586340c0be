/*
 * Keeps a directory of cached files under a byte limit. trimToSize deletes the least recently
 * modified files until the total fits, and counts each deletion in operationCount. rebuildRequired
 * uses that count to say when rebuildJournal should rewrite the journal, which replaces the open
 * writer.
 */
package cache;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;

import okio.BufferedSink;
import okio.Okio;

/**
 * Files in a directory, trimmed oldest first to maxSize, with a journal that lists them. The
 * journal is rewritten once enough operations have piled up since the last rewrite.
 */
public final class DiskCache {
    private final File directory;
    private final long maxSize;
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int operationCount;
    public BufferedSink journalWriter;

    public DiskCache(File directory, long maxSize) {
        this.directory = directory;
        this.maxSize = maxSize;
    }

    private File[] entries() {
        // The journal is excluded, so it neither counts toward size nor gets trimmed; if listFiles
        // returns null, the cache is treated as empty.
        File[] files = directory.listFiles(file -> file.isFile() && !file.getName().equals("journal"));
        return files == null ? new File[0] : files;
    }

    public synchronized void trimToSize() throws IOException {
        File[] files = entries();
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        // Files of 40, 30 and 50 bytes, oldest first, with maxSize 60 total 120; deleting 40
        // leaves 80, deleting 30 leaves 50, and the loop stops.
        for (File file : files) {
            if (size <= maxSize) {
                break;
            }
            long length = file.length();
            if (!file.delete()) {
                throw new IOException("failed to delete " + file);
            }
            size -= length;
            operationCount++;
        }
    }

    public boolean rebuildRequired() {
        // Both conditions must hold: at least 2000 operations, and no fewer operations than files.
        return operationCount >= 2000 && operationCount >= entries().length;
    }

    public synchronized void rebuildJournal() throws IOException {
        if (journalWriter != null) {
            journalWriter.close();
        }
        File journal = new File(directory, "journal");
        BufferedSink writer = Okio.buffer(Okio.sink(journal));
        for (File file : entries()) {
            writer.writeUtf8("CLEAN ").writeUtf8(file.getName()).writeUtf8(" ").writeDecimalLong(file.length()).writeByte('\n');
        }
        writer.flush();
        journalWriter = writer;
    }
}
