/*
 * Builds an immutable list of ThreadPrefetchTaskW objects from one list field of the shared
 * FieldReader2 on first call and stores it back in that reader, so later getRecipientList calls
 * return the stored list instead of a new one.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RecipientListHolder extends ContentItem {
    public final ImmutableList getRecipientList() {
        ImmutableList copyOf;
        FieldReader2 fieldReader = this.fieldReader;
        Class<?> cls = getClass();
        Object objectOfType = fieldReader.getObjectOfType(1605351922, cls);
        // Non-null means a stored result; NullSentinel.INSTANCE within those is a stored missing
        // list, returned as null.
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            AbstractCollection nodeList = fieldReader.getNodeList(1605351922);
            // No list gives null; an empty list gives an empty ImmutableList, since the loop adds
            // nothing.
            if (nodeList != null) {
                AbstractCollection createCollection = ListFactory5.createCollection(nodeList);
                Iterator it = nodeList.iterator();
                while (it.hasNext()) {
                    // Each element's reader is taken by ComposerUtils.nextReader and wrapped in
                    // order; e.g. two nodes yield a two-item list.
                    createCollection.add(new ThreadPrefetchTaskW(null, ComposerUtils.nextReader(it)));
                }
                // copyOf freezes the result, so the cached list cannot be changed by any caller
                // that receives it.
                copyOf = ImmutableList.copyOf(createCollection);
            } else {
                copyOf = null;
            }
            objectOfType = copyOf;
            fieldReader.storeValue(cls, copyOf, 1605351922);
        }
        return (ImmutableList) objectOfType;
    }

    public RecipientListHolder(ConfigKey2 configKey, FieldReader2 fieldReader) {
        super(configKey, fieldReader);
    }
}
