/*
 * Copies a parameter map into a ParamsBuilder and picks the typed put method from each value's
 * runtime class. The class also holds fields for a text model, a handle and an item list.
 */
package com.facebook.odinusecases.text.binaryclassifier;

import app.ui.CollectionUtils4;
import app.ui.ModelHandle;
import app.ui.ParamsBuilder;
import app.ui.TextModel2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class OdinTextBinaryClassification {
    public TextModel2 textModel;
    public volatile ModelHandle modelHandle;
    public volatile List items;

    /**
     * Keys are cast to String, so any other key type throws ClassCastException. A null value
     * matches no branch and throws NullPointerException at toString.
     */
    public static final void populateParams(ParamsBuilder paramsBuilder, Map map) {
        Iterator iterator = CollectionUtils4.entryIterator(map);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionUtils4.nextEntry(iterator);
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof String) {
                paramsBuilder.putString(key, (String) value);
            } else if (value instanceof Long) {
                paramsBuilder.putLong(key, CollectionUtils4.toLong(value));
            } else if (value instanceof Integer) {
                paramsBuilder.putInt(key, CollectionUtils4.toInt(value));
            } else if (value instanceof Double) {
                paramsBuilder.putDouble(key, ((Number) value).doubleValue());
            } else {
                paramsBuilder.putString(key, value.toString());
            }
        }
    }
}
