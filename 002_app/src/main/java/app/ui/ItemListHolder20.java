/*
 * Exposes a child list built from the reader's node list under key 2090203952 and cached with the
 * reader.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListHolder20 extends ContentItem {
    /**
     * On a cache hit the stored value is returned, with NullSentinel.DEFAULT mapped to null. On a
     * miss each node becomes a ChildItemModel in iteration order, and Guava's ImmutableList.copyOf
     * freezes the result; an absent node list yields null. Either outcome is stored under the same
     * class and key.
     */
    public final ImmutableList getChildList() {
        FieldReader2 reader = this.reader;
        Class<?> cls = getClass();
        Object objectOfType = this.reader.getObjectOfType(2090203952, cls);
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.DEFAULT) {
                objectOfType = null;
            }
        } else {
            AbstractCollection nodeList = reader.getNodeList(2090203952);
            if (nodeList != null) {
                AbstractCollection createMutableList = ListFactory2.createMutableList(nodeList);
                Iterator it = nodeList.iterator();
                while (it.hasNext()) {
                    createMutableList.add(new ChildItemModel(null, CollectionUtils4.nextNode(it)));
                }
                objectOfType = ImmutableList.copyOf(createMutableList);
            } else {
                objectOfType = null;
            }
            reader.storeValue(cls, objectOfType, 2090203952);
        }
        return (ImmutableList) objectOfType;
    }

    public ItemListHolder20(ConfigKey2 configKey2, FieldReader2 reader) {
        super(configKey2, reader);
    }
}
