/*
 * Extracts the editing formats listed under basel_editing_format in a JSON argument string and
 * narrows them to a fixed set of recognized values. parseEditingFormats keeps only the string
 * elements of the array and hands them to filterKnownFormats, which returns null instead of an
 * empty list when nothing is kept.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public final class BaselEditingFormatParser {
    public static final BaselEditingFormatParser instance = new BaselEditingFormatParser(0);

    public BaselEditingFormatParser() {
    }

    /**
     * Returns null for null input, when toSet yields null, or when no known format is kept.
     */
    public static final List filterKnownFormats(Iterable formats) {
        if (formats != null) {
            Set set = ListUtils4.toSet(formats);
            if (set != null) {
                List knownFormats = ListFactory3.listOf("VIDEOS", "CAROUSELS", "UNKNOWN");
                ArrayList dest = CollectionUtils4.newArrayList();
                Iterator iterator = knownFormats.iterator();
                while (iterator.hasNext()) {
                    // The loop advances only through this call, so addIfContained must consume the
                    // iterator each time or the loop would not end.
                    ChatViewModelProvider.addIfContained(dest, iterator, set);
                }
                if (!dest.isEmpty()) {
                    return dest;
                }
            }
        }
        return null;
    }

    public final List parseEditingFormats(String arguments) {
        if (arguments != null) {
            try {
                // lets the checked JSONException be caught below
                if (false) {
                    throw (JSONException) null;
                }
                // A missing or non-array basel_editing_format makes optJSONArray return null, and
                // the method then returns null.
                JSONArray array = BundleUtils2.parseJsonObject(arguments).optJSONArray("basel_editing_format");
                if (array != null) {
                    IndexRange indices = MathUtils.rangeUntil(array.length());
                    AbstractCollection collection = CollectionUtils4.newArrayList();
                    Iterator iterator = indices.iterator();
                    while (iterator.hasNext()) {
                        Object next = array.opt(IteratorUtils.nextInt(iterator));
                        // Non-string elements such as numbers or nested objects are dropped rather
                        // than converted.
                        if (!(next instanceof String)) {
                            next = null;
                        }
                        if (next != null) {
                            collection.add(next);
                        }
                    }
                    return filterKnownFormats(collection);
                }
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    public BaselEditingFormatParser(int i) {
    }
}
