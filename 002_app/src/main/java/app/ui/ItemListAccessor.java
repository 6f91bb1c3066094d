package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Turns a repeated field of the field reader into an immutable list of ItemNode wrappers, built on
 * the first call and then returned from the reader's per-class cache.
 */
public final class ItemListAccessor extends ModelBase4 {
    public ItemListAccessor(ComponentContext3 componentContext, TreeNode4 fieldReader) {
        super(componentContext, fieldReader);
    }

    public final ImmutableList getItems() {
        Object rawValue = this.fieldReader.getObject(1814926746, getClass());
        if (rawValue != null) {
            // NullSentinel marks a cached null value
            if (rawValue == NullSentinel.instance) {
                rawValue = null;
            }
            return (ImmutableList) rawValue;
        }
        ImmutableList immutableList;
        AbstractCollection objectCollection = this.fieldReader.getCollection(1814926746);
        if (objectCollection != null) {
            AbstractCollection newCollection = ListFactory2.newCollection(objectCollection);
            Iterator it = objectCollection.iterator();
            while (it.hasNext()) {
                // Each raw element becomes its own field reader via nextFieldReader and is wrapped
                // with a null context.
                newCollection.add(new ItemNode(null, CollectionUtils4.nextFieldReader(it)));
            }
            immutableList = ImmutableList.copyOf(newCollection);
        } else {
            immutableList = null;
        }
        // Caching a null result too means an absent field is not re-read later.
        this.fieldReader.setObjectCache(getClass(), immutableList, 1814926746);
        return immutableList;
    }
}
