/*
 * Model over a FieldReader2 whose getEntries builds an ImmutableList of NodeEntryModel from the
 * nested node list under one field key, then keeps that list in the reader's per-class cache.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NodeEntryListModel extends ContentItem {
    public NodeEntryListModel(ConfigKey2 key, FieldReader2 reader) {
        super(key, reader);
    }

    public final ImmutableList getEntries() {
        FieldReader2 reader = this.reader;
        Class ownerClass = getClass();

        // Cached values are returned first; the sentinel stands for a stored null and is turned
        // back into null.
        Object typedValue = reader.getObjectOfType(-364794811, ownerClass);
        Object result;
        if (typedValue != null) {
            result = typedValue;
            if (result == NullSentinel.SENTINEL) {
                result = null;
            }
        } else {
            // An absent list yields null. The result is passed to storeValue either way, and each
            // child reader becomes one NodeEntryModel with a null key.
            AbstractCollection nested = reader.getNodeList(-364794811);
            if (nested != null) {
                AbstractCollection mutableList = ListFactory5.createList(nested);
                Iterator iterator = nested.iterator();
                while (iterator.hasNext()) {
                    FieldReader2 item = ComposerUtils.nextReader(iterator);
                    mutableList.add(new NodeEntryModel(null, item));
                }
                result = ImmutableList.copyOf(mutableList);
            } else {
                result = null;
            }
            reader.storeValue(ownerClass, result, -364794811);
        }
        return (ImmutableList) result;
    }
}
