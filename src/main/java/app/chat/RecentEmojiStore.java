/*
 * Persists the recently used emoji list in MMKV under recentEmoji, as a Java-serialized List
 * encoded in Base64. add loads the list, moves the emoji to the front and saves it back, keeping
 * at most seven entries.
 */
package app.chat;

import android.text.TextUtils;
import android.util.Base64;

import com.tencent.mmkv.MMKV;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class RecentEmojiStore {
    public static final int DEFAULT_RECENT_NUM = 7;

    /**
     * Returns null, not an empty list, when nothing is stored, the value is blank, decoding or
     * deserialization fails, or the stored object is not a List.
     */
    public static List load() {
        try {
            String string = MMKV.defaultMMKV().getString("recentEmoji", "");
            if (TextUtils.isEmpty(string) || TextUtils.isEmpty(string.trim())) return null;
            byte[] bytes = Base64.decode(string.getBytes(), 0);
            Object readObject = new ObjectInputStream(new ByteArrayInputStream(bytes)).readObject();
            if (readObject instanceof List)
                return (List) readObject;
        } catch (Exception e) {
        }
        return null;
    }

    public static void save(List emojiList) {
        // Any failure is printed and leaves the stored value unchanged, because putString is the
        // last step.
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(emojiList);
            String str = new String(Base64.encode(byteArrayOutputStream.toByteArray(), 0));
            objectOutputStream.close();
            MMKV.defaultMMKV().putString("recentEmoji", str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void add(String emoji) {
        List load = load();
        if (load == null)
            load = new ArrayList();
        // Removing the emoji first turns reuse into a move to the front. Example: with the seven
        // entries a to g, adding h gives eight and g is dropped. Adding c instead moves c to the
        // front and keeps seven.
        load.remove(emoji);
        load.add(0, emoji);
        if (load.size() > 7)
            load.remove(load.size() - 1);
        save(load);
    }
}
