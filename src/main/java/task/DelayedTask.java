package task;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.garlator.lib_base.BaseApp;
import com.dratarex.pingwu_android.entity.im.Emoji;

import java.io.IOException;
import java.io.InputStream;

import app.chat.EmojiHelper;

/**
 * Background work started at app start on its own thread. Kind 1 fills the emoji caches: each
 * entry of EmojiHelper's arrays names an asset image (emojiKeys), its tag (emojiNames, e.g. "[smile]")
 * and its description (emojiValues); the image, scaled to EmojiHelper.emojiSize, goes into
 * bitmapCache and an Emoji into emojiCache, both keyed by the tag.
 */
public final class DelayedTask implements Runnable {

    public final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            loadEmojis();
        }
    }

    private static void loadEmojis() {
        String[] paths = EmojiHelper.emojiKeys;
        String[] tags = EmojiHelper.emojiNames;
        String[] descs = EmojiHelper.emojiValues;
        AssetManager assets = BaseApp.Companion.getAppContext().getAssets();
        int count = Math.min(paths.length, tags.length);
        for (int i = 0; i < count; i++) {
            Bitmap bitmap;
            try (InputStream in = assets.open(paths[i])) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.w("DelayedTask", "emoji image missing: " + paths[i]);
                continue;
            }
            if (bitmap == null) {
                continue;
            }
            int size = EmojiHelper.emojiSize;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, size, size, true);
            Emoji emoji = new Emoji();
            emoji.setFilter(tags[i]);
            emoji.setDesc(i < descs.length ? descs[i] : tags[i]);
            emoji.setIcon(scaled);
            emoji.setWidth(size);
            emoji.setHeight(size);
            EmojiHelper.bitmapCache.put(tags[i], scaled);
            EmojiHelper.emojiCache.put(tags[i], emoji);
        }
    }
}
