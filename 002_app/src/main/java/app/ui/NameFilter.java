/*
 * Keeps an insertion-ordered map of names and a map of selections, and returns the names whose
 * validity matches a requested flag. Every call is synchronized, so both maps are read under the
 * instance lock.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class NameFilter {
    public final LinkedHashMap names = ComposerUtils.newLinkedHashMap();
    public final HashMap selected = MapFactory.newHashMap();

    public final synchronized List filterNames(String str, boolean z) {
        // selected maps str to the key of the entry it stands in for; a null str or a missing
        // mapping means no entry is replaced.
        String selectedKey = str != null ? (String) this.selected.get(str) : null;
        LinkedHashMap map = this.names;
        // Values are collected in the map's insertion order.
        ArrayList list = AnalyticsUtils.newListWithSize(map);
        Iterator it = ComposerUtils.entryIterator(map);
        while (it.hasNext()) {
            java.util.Map.Entry entryNextEntry = ComposerUtils.nextEntry(it);
            String entryStringKey = EntryUtils.getEntryStringKey(entryNextEntry);
            String entryStringValue = EntryUtils.getEntryStringValue(entryNextEntry);
            // The entry whose key is the one selected for str shows str instead of its own value.
            if (str != null) {
                boolean areEqual = NullChecks.areEqual(entryStringKey, selectedKey);
                String replacement = null;
                if (areEqual) {
                    replacement = str;
                }
                if (replacement != null) {
                    entryStringValue = replacement;
                }
            }
            list.add(entryStringValue);
        }
        ArrayList listNewArrayList = ComposerUtils.newArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // A name is kept when NameCheck.isValidName equals z, so z true returns valid names
            // and z false returns only the names that fail the check.
            if (NameCheck.isValidName((String) next) == z) {
                listNewArrayList.add(next);
            }
        }
        return listNewArrayList;
    }
}
