package app.chat;

import chat.FileUtils;

/** Where a downloaded chat image is kept: one file per image name and size type (0 thumbnail, 1 large, 2 original). */
public final class PathBuilder {
    private PathBuilder() {
    }

    public static String build(int imageType, String name) {
        return FileUtils.getImageDownloadDir() + name + "_" + imageType;
    }
}
