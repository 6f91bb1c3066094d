/*
 * loadList narrows the tree model to one fixed field, wraps it in this model, and returns whatever
 * list ConfigAccessors.getCachedItemList produces for it.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public final class ListLoader2 extends ModelBase4 {
    public ListLoader2(TreeNode4 node) {
        NullChecks.checkNotNull(node);
        super(CollectionUtils4.newConfigKey("itas-android", -1142591518), node);
    }

    public static ImmutableList loadList(TreeNode4 treeModel) {
        return ConfigAccessors.getCachedItemList(new ListLoader2(
                treeModel.withFieldAt(1401474862)
        ));
    }
}
