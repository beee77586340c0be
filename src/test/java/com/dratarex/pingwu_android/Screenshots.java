/*
 * Draws a laid-out view over a white background into an ARGB_8888 bitmap and writes it as a PNG.
 * The file goes into the directory named by the system property screenshots.dir, or
 * target/screenshots when that is unset, and the written file is returned.
 */
package com.dratarex.pingwu_android;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class Screenshots {
    /** Draws the view into a bitmap and writes target/screenshots/NAME (needs @GraphicsMode(NATIVE)). */
    public static File save(View root, String name) throws IOException {
        int w = root.getWidth(), h = root.getHeight();
        // A zero-sized view cannot back a bitmap, so an unmeasured view fails here with its size
        // in the message rather than inside createBitmap.
        if (w == 0 || h == 0) throw new IllegalStateException("view not laid out: " + w + "x" + h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        File dir = new File(System.getProperty("screenshots.dir", "target/screenshots"));
        dir.mkdirs();
        File out = new File(dir, name);
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("wrote " + out.getAbsolutePath() + " " + w + "x" + h);
        return out;
    }
}
