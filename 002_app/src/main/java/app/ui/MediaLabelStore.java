/*
 * Keeps a map from media key strings to label strings, built from typeahead results. updateLabels
 * is synchronized, so collecting, filling results from the map and replacing or merging it happen
 * as one step per call.
 */
package app.ui;

import java.util.List;

public final class MediaLabelStore {
    public java.util.Map labelMap = EmptyMap.EMPTY;

    public final synchronized void updateLabels(List list, boolean z) {
        // A result contributes a pair only when its ref yields a media ref with a readable key and
        // it carries a value.
        ParamMap2 labels = ComposeUtils2.newCollector();
        for (TypeaheadResult result : (List<TypeaheadResult>) list) {
            MediaRef ref = result.ref.get();
            if (ref != null) {
                String key = TreeNode4.readStringValue(ref);
                if (key != null) {
                    String value = result.value;
                    if (value != null) {
                        labels.put(key, value);
                    }
                }
            }
        }
        ParamMap2 built = labels.build();
        // With z true the whole map is replaced by this batch.
        if (z) {
            labelMap = built;
        } else {
            // Otherwise results lacking a value are filled from the map as it stood before this
            // call, and only then is the batch merged in.
            for (TypeaheadResult result : (List<TypeaheadResult>) list) {
                if (result.value == null) {
                    MediaRef ref = result.ref.get();
                    String key;
                    String value;
                    if (ref != null && (key = TreeNode4.readStringValue(ref)) != null) {
                        value = ObjectHelpers.getStringFromMap(key, labelMap);
                    } else {
                        value = null;
                    }
                    result.value = value;
                }
            }
            labelMap = MapFactory.merge(labelMap, built);
        }
    }
}
