/*
 * Stores Dart's key-value pairs in the app's private SharedPreferences file and serves the
 * SharedPreferencesAsyncApi channels. Each setter writes through one editor and applies it.
 * Getters read the whole stored map and pass the value through decode. They return the value only
 * when it has the asked type. decode turns a prefixed string back into a Double or a list, so
 * reads see the types Dart wrote.
 */
package io.flutter.plugins.sharedpreferences;

import android.content.*;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

import org.json.*;

import java.util.*;

/**
 * The shared-preferences plug-in: keeps Dart's values in Android's SharedPreferences. Booleans,
 * strings and whole numbers are stored as they are; a double or a string list is stored as a
 * string behind a prefix that tells it apart.
 */
public final class SharedPreferencesPlugin implements FlutterPlugin, SharedPreferencesAsyncApi {
    /**
     * setDouble stores 1.5 as "!double!1.5"; decode strips these eight characters and parses the
     * rest.
     */
    public static final String DOUBLE_PREFIX = "!double!";

    /**
     * setStringList stores ["a","b"] as !list!["a","b"], a JSON array after the prefix.
     */
    public static final String LIST_PREFIX = "!list!";

    public SharedPreferences preferences;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        preferences = binding.getApplicationContext().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        // preferences is set before the channels are registered, so no handler can reach a method
        // while it is null.
        SharedPreferencesAsyncApi.setUp(binding.getBinaryMessenger(), this);
    }

    /** A stored value as Dart reads it. */
    static Object decode(Object value) throws JSONException {
        if (value instanceof String && ((String) value).startsWith(DOUBLE_PREFIX)) {
            return Double.valueOf(((String) value).substring(DOUBLE_PREFIX.length()));
        }
        if (value instanceof String && ((String) value).startsWith(LIST_PREFIX)) {
            // A malformed array throws JSONException, which read turns into IllegalStateException.
            JSONArray array = new JSONArray(((String) value).substring(LIST_PREFIX.length()));
            List<String> list = new ArrayList<>();
            for (int index = 0; index < array.length(); index++) {
                list.add(array.getString(index));
            }
            return list;
        }
        // Booleans, longs, unprefixed strings and the null of a missing key pass through
        // unchanged.
        return value;
    }

    <T> T read(String key, Class<T> type) {
        try {
            Object value = decode(preferences.getAll().get(key));
            // A value of another type reads as null. For example, after setInt, getString on the
            // same key gives null.
            return type.isInstance(value) ? type.cast(value) : null;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setBool(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public void setInt(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public void setDouble(String key, double value) {
        preferences.edit().putString(key, DOUBLE_PREFIX + value).apply();
    }

    @Override
    public void setStringList(String key, List<String> value) {
        preferences.edit().putString(key, LIST_PREFIX + new JSONArray(value)).apply();
    }

    @Override
    public String getString(String key) {
        return read(key, String.class);
    }

    @Override
    public Boolean getBool(String key) {
        return read(key, Boolean.class);
    }

    @Override
    public Double getDouble(String key) {
        return read(key, Double.class);
    }

    @Override
    public Long getInt(String key) {
        return read(key, Long.class);
    }

    @Override
    public List<String> getStringList(String key) {
        // The check covers List only; the elements are strings because decode builds them with
        // getString.
        return read(key, List.class);
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public boolean containsKey(String key) {
        // True for any stored type, including prefixed doubles and lists.
        return preferences.contains(key);
    }

    @Override
    public void clear(List<String> allowList) {
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : getKeys(allowList)) {
            editor.remove(key);
        }
        // All removals go into one apply, so the keys vanish together.
        editor.apply();
    }

    @Override
    public Map<String, Object> getAll(List<String> allowList) {
        Map<String, Object> values = new HashMap<>();
        for (String key : getKeys(allowList)) {
            // Object.class accepts every decoded value, so each key appears with its Double, list,
            // Long, Boolean or String.
            values.put(key, read(key, Object.class));
        }
        return values;
    }

    @Override
    public List<String> getKeys(List<String> allowList) {
        List<String> keys = new ArrayList<>();
        for (String key : preferences.getAll().keySet()) {
            // A null allow-list keeps every key; an empty one keeps none.
            if (allowList == null || allowList.contains(key)) {
                keys.add(key);
            }
        }
        return keys;
    }
}
