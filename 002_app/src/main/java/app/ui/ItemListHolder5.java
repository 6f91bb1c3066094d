/*
 * Model over a FieldReader2 node. Its getItemList lazily turns the nested list under one field key
 * into an ImmutableList of ItemModel2 and caches the result in the reader, keyed by the owning
 * class.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListHolder5 extends ContentItem {
    public ItemListHolder5(ConfigKey2 key, FieldReader2 reader) {
        super(key, reader);
    }

    public final ImmutableList getItemList() {
        FieldReader2 reader = this.reader;
        Class ownerClass = getClass();

        // A non-null lookup is a cached result; NullSentinel.SENTINEL in that result stands for a
        // cached null.
        Object typedValue = reader.getObjectOfType(-2016519517, ownerClass);
        Object result;
        if (typedValue != null) {
            result = typedValue;
            if (result == NullSentinel.SENTINEL) {
                result = null;
            }
        } else {
            // On a cache miss each child reader is wrapped, and the list, or null when the field
            // is absent, is stored so that later calls can skip the rebuild.
            AbstractCollection nested = reader.getNodeList(-2016519517);
            if (nested != null) {
                AbstractCollection mutableList = ListFactory5.createList(nested);
                Iterator iterator = nested.iterator();
                while (iterator.hasNext()) {
                    FieldReader2 item = ComposerUtils.nextReader(iterator);
                    mutableList.add(new ItemModel2(null, item));
                }
                result = ImmutableList.copyOf(mutableList);
            } else {
                result = null;
            }
            reader.storeValue(ownerClass, result, -2016519517);
        }
        return (ImmutableList) result;
    }
}
