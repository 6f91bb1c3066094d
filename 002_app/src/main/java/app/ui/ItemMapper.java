/*
 * Converts the SourceItem list held in a mailbox's item state into ItemModel objects. Each model
 * takes its hash from the item's key.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemMapper {
    public static List getItemsFromState(MailboxHolder mailboxHolder) {
        return mapItems((List) mailboxHolder.itemsState.getValue());
    }

    public static final List mapItems(List list) {
        Preconditions.requireNonNull(list);
        ArrayList mapped = ListFactory2.copyList(list);
        for (Object obj : list) {
            // A null item, a null key or a null metadata value fails; id and badge may be null.
            Preconditions.requireNonNull(obj);
            String name = ((SourceItem) obj).key;
            // The hash is String.hashCode of the key, so equal keys always give equal hashes.
            int hash = name.hashCode();
            String squadId = ((SourceItem) obj).metadata;
            String threadId = ((SourceItem) obj).id;
            Integer id = ((SourceItem) obj).badge;
            Preconditions.requireNonNullValue(squadId);
            ItemModel model = new ItemModel();
            model.hash = hash;
            model.name = name;
            model.key = squadId;
            model.description = threadId;
            model.count = id;
            model.extra = null;
            mapped.add(model);
        }
        return mapped;
    }
}
