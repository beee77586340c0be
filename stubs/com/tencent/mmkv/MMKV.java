// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV), whose native library can't load on a JVM.
// Only the members the project calls; each MMKV id keeps its values for real in Android's
// SharedPreferences (file "mmkv_<id>"), Parcelables stored as their marshalled Parcel bytes.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public class MMKV {
    private static Context appContext;

    private final String name;

    private MMKV(String name) {
        this.name = name;
    }

    /** Must run once before any id is opened; returns the storage root. */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV("mmkv_" + mmapID);
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public boolean encode(String key, String value) {
        return prefs().edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs().edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs().edit().putLong(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs().edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            return prefs().edit().remove(key).commit();
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, value.describeContents());
            return encode(key, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP));
        } finally {
            parcel.recycle();
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    /**
     * The decode and get methods read SharedPreferences, which throws ClassCastException when the
     * key holds a value of another type; MMKV keeps no value types and does not throw
     * ClassCastException for such a key.
     */
    public String decodeString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public long decodeLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String stored = prefs().getString(key, null);
        if (stored == null) {
            return null;
        }
        byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no CREATOR in " + tClass.getName(), e);
        } finally {
            parcel.recycle();
        }
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public MMKV remove(String key) {
        prefs().edit().remove(key).commit();
        return this;
    }

    /** The store of the application that initialized MMKV last (each test's app does). */
    private SharedPreferences prefs() {
        return appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
