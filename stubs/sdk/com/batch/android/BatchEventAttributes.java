// Stand-in for Batch's BatchEventAttributes (com.batch.android): the attributes of one event.
package com.batch.android;

import java.util.LinkedHashMap;
import java.util.Map;

public class BatchEventAttributes {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public BatchEventAttributes put(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
}
