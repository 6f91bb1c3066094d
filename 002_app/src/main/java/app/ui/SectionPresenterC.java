package app.ui;

/**
 * Adds nothing to ModelBase4; both constructor arguments pass straight through to it.
 */
public final class SectionPresenterC extends ModelBase4 {
    public SectionPresenterC(ComponentContext3 context, TreeNode4 treeNode) {
        super(context, treeNode);
    }
}
