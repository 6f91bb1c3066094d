/*
 * Final model wrapper that passes its context and tree node to ModelBase4.
 */
package app.ui;

public final class CacheNodeWrapper extends ModelBase4 {
    public CacheNodeWrapper(ComponentContext3 componentContext, TreeNode4 treeNode4) {
        super(componentContext, treeNode4);
    }
}
