package app.ui;

/**
 * Adds nothing to ModelBase4; both constructor arguments pass straight through to it.
 */
public final class SectionPresenterI extends ModelBase4 {
    public SectionPresenterI(ComponentContext3 context, TreeNode4 treeNode) {
        super(context, treeNode);
    }
}
