package app.ui;

/**
 * Model over a component context and tree node; all its behavior comes from ModelBase4.
 */
public final class PrefetchTaskZ extends ModelBase4 {
    public PrefetchTaskZ(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
