package app.ui;

/**
 * Adds nothing to ModelBase4. Both arguments go straight to its constructor.
 */
public final class MemoryCacheLoader extends ModelBase4 {
    public MemoryCacheLoader(final ComponentContext3 context, final TreeNode4 treeNode) {
        super(context, treeNode);
    }
}
