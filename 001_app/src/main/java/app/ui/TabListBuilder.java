/*
 * Builds a list of pinned tab entries. It loads the option sections for the fragment and session,
 * gathers every section's options into one list, and indexes them by key in a LinkedHashMap. It
 * then walks the pinned keys in order: a ToggleVariant is kept as is, and an ActionVariant is
 * replaced by a new ActionVariant under the same key. Any other key, including one with no entry,
 * is skipped.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class TabListBuilder {
    public static final List getTabs(UserSession session, Fragment fragment, MarkerB markerB) {
        List sections = TabSectionSource.INSTANCE.loadSections(fragment, session);
        List arrayList = CollectionUtils4.newArrayList();
        for (OptionSection section : (List<OptionSection>) sections) {
            CollectionsBeta.addAll(section.options, arrayList);
        }
        int iMapCapacity = MapFactory2.mapCapacity(arrayList);
        AbstractMap linkedHashMap = new LinkedHashMap<>(iMapCapacity);
        // If two options share a key, the later one replaces the earlier value in the map.
        for (Object obj : arrayList) {
            linkedHashMap.put(((Variant) obj).key, obj);
        }
        List pinnedItems = PinnedItems.readPinnedItems();
        ArrayList arrayList2 = CollectionUtils4.newArrayList();
        Iterator iterator = pinnedItems.iterator();
        while (iterator.hasNext()) {
            String str = CollectionUtils4.nextString(iterator);
            Object obj2 = linkedHashMap.get(str);
            if (obj2 instanceof ActionVariant) {
                // The new entry's lambda captures the looked-up variant and markerB. A key listed
                // twice among the pinned items yields two entries.
                ComposeLambda composeLambdaArity41 = new ComposeLambda(41, obj2, markerB);
                obj2 = new ActionVariant(str, composeLambdaArity41);
            } else if (!(obj2 instanceof ToggleVariant) || obj2 == null) {
                continue;
            }
            arrayList2.add(obj2);
        }
        return arrayList2;
    }
}
