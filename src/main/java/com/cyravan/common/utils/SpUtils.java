/*
 * Static helpers that read and write single values in one private SharedPreferences file named by
 * PREF_NAME. Each call fetches the preferences by name; getters return defValue when the key is
 * absent, and setters write through an editor and apply().
 */
package com.cyravan.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public final class SpUtils {

    private static final  String PREF_NAME = "ncofig";
    private final static int PREF_MODE = Context.MODE_PRIVATE;


    private SpUtils() {

    }

    /**
     * defValue is a boxed Boolean, so passing null throws NullPointerException when it is unboxed.
     */
    public static boolean getBoolean2(Context context, String key,
                                      Boolean defValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME,
                PREF_MODE);
        return preferences.getBoolean(key, defValue);
    }

    public static int getInt2(Context context, String key, int defValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME,
                PREF_MODE);
        // As with every getter here, a key stored with another type makes SharedPreferences throw
        // ClassCastException.
        return preferences.getInt(key, defValue);
    }

    public static long getLong2(Context context, String key, long defValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME,
                PREF_MODE);
        return preferences.getLong(key, defValue);
    }

    public static String getString2(Context context, String key, String defValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME,
                PREF_MODE);
        return preferences.getString(key, defValue);
    }

    public static void putBoolean(Context context, String key,
                                  boolean defValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME,
                PREF_MODE);
        Editor ed = preferences.edit();
        ed.putBoolean(key, defValue);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the value but a crash right after can lose it.
        ed.apply();
    }

    public static void putInt(Context context, String key, int defValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME,
                PREF_MODE);
        Editor ed = preferences.edit();
        ed.putInt(key, defValue);
        ed.apply();
    }

    public static void putLong(Context context, String key, long defValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME,
                PREF_MODE);
        Editor ed = preferences.edit();
        ed.putLong(key, defValue);
        ed.apply();
    }

    public static void putString(Context context, String key, String defValue) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME,
                PREF_MODE);
        Editor ed = preferences.edit();
        // In these setters defValue is the value stored; putString with null removes the key.
        ed.putString(key, defValue);
        ed.apply();
    }
}
