/*
 * Writes three maps as one JSON object. Entries of params and then extras become plain fields,
 * written with writeValue in each map's iteration order. Each entry of arrays becomes a field
 * whose value is a JSON array of the elements of its list. The object is opened before the first
 * field and closed after the last array.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public abstract class MapJsonWriter implements ParamsWriter {
    public static void writeParams(JsonWriter3 writer, java.util.Map params, java.util.Map extras, java.util.Map arrays) {
        writer.startObject();
        Iterator paramEntries = CollectionUtils4.entryIterator(params);
        while (paramEntries.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(paramEntries);
            String key = ObjectHelpers.keyOf(entry);
            Object value = entry.getValue();
            writer.fieldName(key);
            writer.writeValue(value);
        }
        Iterator extraEntries = CollectionUtils4.entryIterator(extras);
        while (extraEntries.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(extraEntries);
            String key = ObjectHelpers.keyOf(entry);
            Object value = entry.getValue();
            writer.fieldName(key);
            writer.writeValue(value);
        }
        Iterator arrayEntries = CollectionUtils4.entryIterator(arrays);
        while (arrayEntries.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(arrayEntries);
            String key = ObjectHelpers.keyOf(entry);
            // Each value in arrays must be a List, or this cast throws.
            List value = (List) entry.getValue();
            writer.fieldName(key);
            writer.startArray();
            Iterator it = value.iterator();
            while (it.hasNext()) {
                // writeNext gets the iterator itself, so it must advance it by one element per
                // call for this loop to end.
                ViewHelpers2.writeNext(writer, it);
            }
            writer.endArray();
        }
        writer.endObject();
    }
}
