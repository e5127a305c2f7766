// Stand-in for Batch's BatchProfileAttributeEditor (com.batch.android): edits the profile's
// attributes, which this stand-in keeps on the device; save() makes the pending edits the profile.
package com.batch.android;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public class BatchProfileAttributeEditor {
    private final Map<String, Object> pending = new HashMap<>();
    private final Map<String, Object> saved = new HashMap<>();

    public synchronized BatchProfileAttributeEditor setAttribute(String key, String value) {
        pending.put(key, value);
        return this;
    }

    public synchronized BatchProfileAttributeEditor setAttribute(String key, boolean value) {
        pending.put(key, value);
        return this;
    }

    public synchronized BatchProfileAttributeEditor removeAttribute(String key) {
        pending.put(key, null);
        return this;
    }

    public synchronized BatchProfileAttributeEditor addToArray(String key, Collection<String> values) {
        LinkedHashSet<String> array = arrayOf(key);
        array.addAll(values);
        pending.put(key, new ArrayList<>(array));
        return this;
    }

    public synchronized BatchProfileAttributeEditor removeFromArray(String key, Collection<String> values) {
        LinkedHashSet<String> array = arrayOf(key);
        array.removeAll(values);
        pending.put(key, new ArrayList<>(array));
        return this;
    }

    /**
     * Edits merge into a map held by this editor alone, so a new editor starts from an empty
     * profile; the Batch SDK instead sends saved edits to its servers, where the profile lives.
     */
    public synchronized void save() {
        for (Map.Entry<String, Object> entry : pending.entrySet()) {
            if (entry.getValue() == null) saved.remove(entry.getKey());
            else saved.put(entry.getKey(), entry.getValue());
        }
        pending.clear();
        Log.d(Batch.TAG, "profile " + saved);
    }

    @SuppressWarnings("unchecked")
    private LinkedHashSet<String> arrayOf(String key) {
        Object current = pending.containsKey(key) ? pending.get(key) : saved.get(key);
        LinkedHashSet<String> array = new LinkedHashSet<>();
        if (current instanceof Collection) array.addAll((Collection<String>) current);
        return array;
    }
}
