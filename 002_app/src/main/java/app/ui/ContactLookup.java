/*
 * Returns the list position of the contact entry whose entryId equals the map's "ent_id" value. A
 * missing or empty id gives 0, and a non-empty id with no match throws.
 */
package app.ui;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;

import java.util.List;
import java.util.Map;

public abstract class ContactLookup {
    public static final int findContactIndex(List list, Map map) {
        Object entId = map.get("ent_id");
        if (entId != null) {
            String entIdStr = entId.toString();
            int idx = 0;
            if (entIdStr != null && entIdStr.length() != 0) {
                for (Object listEntry : list) {
                    String listId = ((ContactEntryModel) listEntry).entryId;

                    // A null entryId is compared as "", so it can never match the non-empty id.
                    listId = listId == null ? "" : listId;

                    // Each miss moves the index on by one. For ids [a, b] and ent_id b, one miss
                    // is counted and 1 is returned.
                    if (!listId.equals(entIdStr)) {
                        idx++;
                        continue;
                    }
                    if (idx != -1) {
                        return idx;
                    }
                    break;
                }
                throw CollectionUtils4.createNotFound("No matching autofill data found");
            }
        }
        return 0;
    }
}
