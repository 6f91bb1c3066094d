/*
 * Turns a repeated field into an immutable list of SegmentListAccessor wrappers, so callers get a
 * list whose entries each expose their own segment list through getSegments; built once, then
 * served from the per-class cache.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NestedListAccessor extends ModelBase4 {
    public NestedListAccessor(ComponentContext3 componentContext, TreeNode4 fieldReader) {
        super(componentContext, fieldReader);
    }

    public final ImmutableList getNestedList() {
        Object rawValue = this.fieldReader.getObject(-1491102973, getClass());
        if (rawValue != null) {
            // NullSentinel marks a cached null value
            if (rawValue == NullSentinel.instance) {
                rawValue = null;
            }
            return (ImmutableList) rawValue;
        }
        ImmutableList immutableList;
        AbstractCollection objectCollection = this.fieldReader.getCollection(-1491102973);
        if (objectCollection != null) {
            AbstractCollection newCollection = ListFactory2.newCollection(objectCollection);
            Iterator it = objectCollection.iterator();
            while (it.hasNext()) {
                // Each raw element becomes its own field reader and is wrapped with a null
                // context.
                newCollection.add(new SegmentListAccessor(null, CollectionUtils4.nextFieldReader(it)));
            }
            immutableList = ImmutableList.copyOf(newCollection);
        } else {
            immutableList = null;
        }
        // A null result is cached too, so an absent field is not read again.
        this.fieldReader.setObjectCache(getClass(), immutableList, -1491102973);
        return immutableList;
    }
}
