package files;

import java.io.File;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class FileHelper {
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }
}
