/*
 * Turns bracketed emoji tags such as "[smile]" in chat text into inline image spans or into
 * replacement text. The three tag tables are read from string-array resources once, when the class
 * loads, so the application context must exist before the class is first used. emojiNames and
 * emojiValues are parallel arrays that pair up by index. buildEmojiSpannable and setEmojiText
 * share one scan: each regex match is looked up in bitmapCache by its full bracketed text, and
 * only hits receive a span. expandEmojiText instead swaps listed tags for their values and returns
 * a plain string.
 */
package app.chat;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.EditText;
import android.widget.TextView;

import com.dratarex.pingwu_android.R;
import com.garlator.lib_base.BaseApp;
import com.dratarex.pingwu_android.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class EmojiHelper {
    /**
     * Keyed by the full bracketed tag, both brackets included. A tag with no entry here is left as
     * plain text by both span-building methods. The capacity counts entries, because LruCache's
     * default sizeOf returns 1 per item.
     */
    public static final LruCache bitmapCache = new LruCache(1024);
    public static final HashMap emojiCache = new HashMap();
    public static final String[] emojiKeys;
    public static final String[] emojiNames;
    public static final String[] emojiValues;
    public static final int emojiSize = DensityUtil.dp2Px(32);

    static {
        BaseApp.Companion companion = BaseApp.Companion;
        emojiKeys = companion.getAppContext().getResources().getStringArray(R.array.emoji_file_path);
        emojiNames = companion.getAppContext().getResources().getStringArray(R.array.emoji_filter_key);
        emojiValues = companion.getAppContext().getResources().getStringArray(R.array.emoji_filter_value);
    }

    public static SpannableStringBuilder buildEmojiSpannable(String str) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // The pattern matches the shortest bracketed run with no whitespace, so "[smile] [a b]"
        // yields only "[smile]".
        Matcher matcher = Pattern.compile("\\[(\\S+?)\\]").matcher(str);
        while (matcher.find()) {
            Bitmap bitmap = (Bitmap) bitmapCache.get(matcher.group());
            if (bitmap != null) {
                BitmapDrawable bitmapDrawable = new BitmapDrawable(BaseApp.Companion.getAppContext().getResources(), bitmap);
                int dimensionPixelSize = BaseApp.Companion.getAppContext().getResources().getDimensionPixelSize(R.dimen.dp_28);
                bitmapDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The drawable is a square whose side
                // is the dp_28 dimension.
                spannableStringBuilder.setSpan(new EmojiSpan(bitmapDrawable), matcher.start(), matcher.end(), 17);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Null or empty input returns "", and an absent or empty names table returns the input
     * unchanged.
     */
    public static String expandEmojiText(String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        String[] names = emojiNames;
        if (names != null && names.length != 0) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(src);
            Matcher matcher = Pattern.compile("\\[(\\S+?)\\]").matcher(src);
            ArrayList arrayList = new ArrayList();
            int index = -1;
            while (matcher.find()) {
                String match = matcher.group();
                // Searching from the previous match's end gives each repeated tag its own
                // position: "[x][x]" yields starts 0 and 3 rather than 0 twice.
                int start = index != -1 ? src.indexOf(match, index) : src.indexOf(match);
                // index now holds the exclusive end of this match, which is also where the search
                // for the next match begins.
                index = match.length() + start;
                // position of the tag in the names array, -1 if it is not listed
                int nameIndex = -1;
                if (!TextUtils.isEmpty(match) && names.length != 0) {
                    // The whole tag, brackets included, is compared exactly and case-sensitively,
                    // and the first equal entry wins.
                    for (int i = 0; i < names.length; i++) {
                        if (match.equals(names[i])) {
                            nameIndex = i;
                            break;
                        }
                    }
                }
                if (nameIndex != -1) {
                    String[] values = emojiValues;
                    if (values != null && values.length >= nameIndex) {
                        match = values[nameIndex];
                    }
                }
                EmojiMatch emojiMatch = new EmojiMatch();
                emojiMatch.start = start;
                emojiMatch.end = index;
                // An unlisted tag keeps its own text, so replacing it later leaves the string as
                // it was.
                emojiMatch.text = match;
                arrayList.add(emojiMatch);
            }
            if (arrayList.isEmpty()) {
                return src;
            }
            // Replacing from the last match backwards keeps the recorded offsets of earlier
            // matches valid while lengths change. In "a[x]b[y]" with "[x]" mapped to "XX", [y] at
            // 5..8 is handled before [x] at 1..4; in the other order, the offsets after [x] would
            // shift.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                EmojiMatch emojiMatch = (EmojiMatch) arrayList.get(size);
                String str3 = emojiMatch.text;
                int aStart = emojiMatch.start;
                int aEnd = emojiMatch.end;
                if (!TextUtils.isEmpty(str3) && aStart != -1 && aEnd != -1) {
                    spannableStringBuilder.replace(aStart, aEnd, (CharSequence) str3);
                }
            }
            // toString drops every span, so the caller gets plain text.
            src = spannableStringBuilder.toString();
        }
        return src;
    }

    /**
     * When z is true, the view is updated only if at least one tag found a cached bitmap; when z
     * is false, the text is always set. A null text leaves the view untouched.
     */
    public static void setEmojiText(TextView textView, String text, boolean z) {
        Drawable bitmapDrawable;
        if (text == null) {
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        Matcher matcher = Pattern.compile("\\[(\\S+?)\\]").matcher(text);
        boolean z2 = false;
        while (matcher.find()) {
            Bitmap bitmap = (Bitmap) bitmapCache.get(matcher.group());
            if (bitmap != null) {
                bitmapDrawable = new BitmapDrawable(BaseApp.Companion.getAppContext().getResources(), bitmap);
                int dimensionPixelSize = BaseApp.Companion.getAppContext().getResources().getDimensionPixelSize(R.dimen.dp_28);
                bitmapDrawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
                spannableStringBuilder.setSpan(new EmojiSpan(bitmapDrawable), matcher.start(), matcher.end(), 17);
                z2 = true;
            }
        }
        if (z2 || !z) {
            // setText resets the cursor, so on an EditText the earlier selection start is
            // restored, clamped to the new length.
            int selectionStart = textView.getSelectionStart();
            textView.setText(spannableStringBuilder);
            if (textView instanceof EditText) {
                ((EditText) textView).setSelection(Math.min(selectionStart, spannableStringBuilder.length()));
            }
        }
    }
}
