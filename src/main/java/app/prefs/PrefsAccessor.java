/*
 * Reads a typed value from SharedPreferences, falling back to a default, and writes one through an
 * Editor.
 */
package app.prefs;

import android.content.SharedPreferences;

public interface PrefsAccessor<T> {
    T read(SharedPreferences prefs, String key, T defaultValue);
    void write(SharedPreferences.Editor prefs, String key, T value);
}
