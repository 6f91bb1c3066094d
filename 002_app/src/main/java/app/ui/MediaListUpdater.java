/*
 * Listener that stores each incoming item list in the host's MediaList and then chooses an item to
 * select. If the item ids differ from those remembered in the host's selectedIds and exactly one
 * id is new, that item is selected and the method ends. Otherwise the audience mode from the
 * host's input decides, falling back to the first PRIMARY entry when no mode resolves.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class MediaListUpdater implements MediaItemsListener {
    public final MediaListHost owner;

    public MediaListUpdater(MediaListHost mediaListHost) {
        this.owner = mediaListHost;
    }

    @Override
    public final void updateItems(List list) {
        ArrayList copyList = ListUtils4.copyList(list);
        MediaListHost mediaListHost = this.owner;
        MediaList mediaList = mediaListHost.mediaList;
        mediaList.setItems(copyList);
        PeopleTagEntry peopleTagEntry = mediaListHost.peopleTagEntry;
        peopleTagEntry.getController();
        peopleTagEntry.getController();
        AbstractCollection collection = ListFactory5.newMutableCopy(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            collection.add(((AudienceRequest) it.next()).getId());
        }
        // The ids of the incoming items become a set, which is compared with the ids remembered
        // from the previous update.
        Set set = ListUtils4.toSet(collection);
        Set set2 = mediaListHost.selectedIds;
        boolean selected = false;
        if (!Preconditions.areEqual(set, set2)) {
            // On the first update selectedIds is empty, so no new-item selection is tried and the
            // ids are only recorded.
            if (!set2.isEmpty()) {
                // If exactly one new id was added, select that item.
                AbstractCollection collection2 = ListUtils4.difference(set, set2);
                Object obj = null;
                // With zero or several new ids, obj stays null, and the search below looks for
                // that null.
                if (collection2.size() == 1) {
                    obj = ListUtils4.firstElement(collection2);
                }
                Iterator it2 = list.iterator();
                int i = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i = -1;
                        break;
                    } else if (Preconditions.areEqual(((AudienceRequest) it2.next()).getId(), obj)) {
                        break;
                    } else {
                        i++;
                    }
                }
                int intValue = Integer.valueOf(i).intValue();
                // Example: remembered ids {a, b} and new ids [a, b, c] give the single new id c at
                // index 2, which is within the item count and gets selected.
                if (intValue >= 0 && intValue < mediaList.items.size()) {
                    // Suppression is lifted only for this programmatic selection and switched back
                    // on afterwards, whatever its earlier state.
                    peopleTagEntry.getController().setSuppressed(false);
                    mediaList.selectAt(intValue, false, false);
                    peopleTagEntry.getController().setSuppressed(true);
                    selected = true;
                }
                // Replaces the remembered ids with the new set; when nothing was remembered,
                // addAll alone fills it.
                set2.clear();
            }
            set2.addAll(set);
            if (selected) {
                return;
            }
        }
        AudienceMode mode = AudienceResolver.resolve(mediaListHost.audienceInput);
        int i2 = -1;
        // With no resolved mode, the first item whose entry point is PRIMARY is chosen, or none if
        // no item has it.
        if (mode == null) {
            int i3 = 0;
            Iterator it3 = Collections.unmodifiableList(mediaList.items).iterator();
            while (true) {
                if (it3.hasNext()) {
                    if (((AudienceRequest) it3.next()).entryPoint == EntryPoint9.PRIMARY) {
                        i2 = i3;
                        break;
                    }
                    i3++;
                } else {
                    break;
                }
            }
        } else {
            String id = AudienceResolver.toId(mode);
            AudienceRequest firstItem = mediaList.getFirstItem();
            // If the first item already carries the mode's id, nothing is selected and the method
            // returns.
            if (!Preconditions.areEqual(id, firstItem != null ? firstItem.getId() : null)) {
                int i4 = 0;
                Iterator it4 = Collections.unmodifiableList(mediaList.items).iterator();
                while (true) {
                    if (it4.hasNext()) {
                        AudienceRequest item = (AudienceRequest) it4.next();
                        if (Preconditions.areEqual(item.getId(), id)) {
                            i2 = i4;
                            break;
                        }
                        i4++;
                    } else {
                        break;
                    }
                }
            } else {
                return;
            }
        }
        int intValue2 = Integer.valueOf(i2).intValue();
        if (intValue2 != -1) {
            peopleTagEntry.getController().setSuppressed(false);
            mediaList.selectAt(intValue2, false, false);
            peopleTagEntry.getController().setSuppressed(true);
        }
    }
}
