/*
 * Exposes the nodes under key 378965114 as an immutable list of PbpItem wrappers, building it on
 * the first call and caching it on the backing TreeNode4.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LazyPbpListField extends ModelBase4 {
    public final ImmutableList getPbpList() {
        TreeNode4 treeNode4 = this.reader;
        Class<? extends ModelBase4> class_ = getClass();
        Object object = treeNode4.getObjectOfType(378965114, class_);
        Object result;
        if (object != null) {
            // A cached value goes through passThrough and then the same final cast that a freshly
            // built list gets.
            result = CastHelpers.passThrough(object);
        } else {
            AbstractCollection collection = treeNode4.getBoolSet(378965114);
            AbstractCollection collection1 = CollectionUtils4.newListFrom(collection);
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                TreeNode4 treeNode42 = CastHelpers.nextItem(iterator);
                collection1.add(new PbpItem(null, treeNode42));
            }
            // The value returned by storeListCopy, not collection1, becomes the result, so first
            // and later calls both return through castImmutableList.
            result = TreeNode4.storeListCopy(treeNode4, class_, collection1, 378965114);
        }
        return ObjectHelpers.castImmutableList(result);
    }

    public LazyPbpListField(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
