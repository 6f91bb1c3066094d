/*
 * Exposes three lists of child nodes as ImmutableLists built on demand and cached in the reader
 * under their field key and this class. On a miss, each node in the reader's list is wrapped in
 * its item type, collected into a list sized from the node list, and copied into an ImmutableList
 * that is stored for later calls. A missing list gives null, while an empty node list gives an
 * empty ImmutableList. A cached NullSentinel.INSTANCE reads as null.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListLookup extends ContentItem {
    public final ImmutableList getListPrimary() {
        FieldReader2 reader = this.reader;
        Class<?> clazz = getClass();
        Object cached = reader.getObjectOfType(-683992599, clazz);

        ImmutableList itemPrimary;
        if (cached != null) {
            itemPrimary = cached == NullSentinel.INSTANCE ? null : (ImmutableList) cached;
        } else {
            // The items are added in iteration order, so the result keeps the node order of the
            // reader.
            AbstractCollection nodes = reader.getNodeList(-683992599);
            if (nodes != null) {
                AbstractCollection list = ListFactory5.createList(nodes);
                Iterator iterator = nodes.iterator();
                while (iterator.hasNext()) {
                    FieldReader2 node = ComposerUtils.nextReader(iterator);
                    list.add(new ListPrimaryItem(null, node));
                }

                // copyOf is applied after the loop, so the stored value is an ImmutableList.
                itemPrimary = ImmutableList.copyOf(list);
            } else {
                itemPrimary = null;
            }

            reader.storeValue(clazz, itemPrimary, -683992599);
        }

        return itemPrimary;
    }

    public final ImmutableList getListSecondary() {
        FieldReader2 reader = this.reader;
        Class<?> clazz = getClass();
        Object cached = reader.getObjectOfType(-364794811, clazz);

        ImmutableList itemSecondary;
        if (cached != null) {
            itemSecondary = cached == NullSentinel.INSTANCE ? null : (ImmutableList) cached;
        } else {
            // Same build as getListPrimary, but each node is wrapped in ListSecondaryItem under
            // its own key.
            AbstractCollection nodes = reader.getNodeList(-364794811);
            if (nodes != null) {
                AbstractCollection list = ListFactory5.createList(nodes);
                Iterator iterator = nodes.iterator();
                while (iterator.hasNext()) {
                    FieldReader2 node = ComposerUtils.nextReader(iterator);
                    list.add(new ListSecondaryItem(null, node));
                }

                itemSecondary = ImmutableList.copyOf(list);
            } else {
                itemSecondary = null;
            }

            reader.storeValue(clazz, itemSecondary, -364794811);
        }

        return itemSecondary;
    }

    public final ImmutableList getListTertiary() {
        FieldReader2 reader = this.reader;
        Class<?> clazz = getClass();
        Object cached = reader.getObjectOfType(1710761926, clazz);

        ImmutableList itemTertiary;
        if (cached != null) {
            itemTertiary = cached == NullSentinel.INSTANCE ? null : (ImmutableList) cached;
        } else {
            // Same build again, with ListTertiaryItem and a third key.
            AbstractCollection nodes = reader.getNodeList(1710761926);
            if (nodes != null) {
                AbstractCollection list = ListFactory5.createList(nodes);
                Iterator iterator = nodes.iterator();
                while (iterator.hasNext()) {
                    FieldReader2 node = ComposerUtils.nextReader(iterator);
                    list.add(new ListTertiaryItem(null, node));
                }

                itemTertiary = ImmutableList.copyOf(list);
            } else {
                itemTertiary = null;
            }

            reader.storeValue(clazz, itemTertiary, 1710761926);
        }

        return itemTertiary;
    }

    public ListLookup(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
