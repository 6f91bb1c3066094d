/*
 * Collects the names of suggestions that carry no usable text: it keeps each Suggestion whose
 * data.text is null or blank, gathers their data.name values, and returns them as a Set.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CollectionUtils2 {
    public static final java.util.Set collectNames(List list) {
        ArrayList arrayList = Outlined.newArrayList();
        for (Object obj : list) {
            final Suggestion suggestion = (Suggestion) obj;
            String str = suggestion.data.text;
            // The null test comes first so isBlank never sees null; an element that is not a
            // Suggestion throws ClassCastException at the cast above.
            if (str == null || StringUtils.isBlank(str)) {
                arrayList.add(suggestion);
            }
        }
        AbstractCollection names = OutlinedCollections.newCollection(arrayList);
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            names.add(((Suggestion) it2.next()).data.name);
        }
        return OutlinedSets.toSet(names);
    }
}
