/*
 * Builds an immutable list of RecipientListHolder objects from one list field of the shared
 * FieldReader2 on first call and stores it in that reader, so later getParticipantList calls
 * return the same list without rebuilding it.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ParticipantListHolder extends ContentItem {
    public final ImmutableList getParticipantList() {
        ImmutableList copyOf;
        FieldReader2 fieldReader = this.fieldReader;
        Class<?> cls = getClass();
        Object objectOfType = fieldReader.getObjectOfType(287339890, cls);
        // A stored value is reused; NullSentinel.INSTANCE stands for a stored missing list and
        // becomes null.
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            AbstractCollection nodeList = fieldReader.getNodeList(287339890);
            // A missing list yields null, while an empty list yields an empty ImmutableList
            // because the loop adds nothing.
            if (nodeList != null) {
                AbstractCollection createCollection = ListFactory5.createCollection(nodeList);
                Iterator it = nodeList.iterator();
                while (it.hasNext()) {
                    // Each element's reader comes from ComposerUtils.nextReader and is wrapped in
                    // order; e.g. three nodes give a three-item list.
                    createCollection.add(new RecipientListHolder(null, ComposerUtils.nextReader(it)));
                }
                // ImmutableList.copyOf keeps the iteration order and makes the stored list
                // unmodifiable for every caller sharing it.
                copyOf = ImmutableList.copyOf(createCollection);
            } else {
                copyOf = null;
            }
            objectOfType = copyOf;
            fieldReader.storeValue(cls, copyOf, 287339890);
        }
        return (ImmutableList) objectOfType;
    }

    public ParticipantListHolder(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
