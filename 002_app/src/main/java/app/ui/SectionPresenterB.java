package app.ui;

/**
 * Adds nothing to ModelBase4; both constructor arguments pass straight through to it.
 */
public final class SectionPresenterB extends ModelBase4 {

    public SectionPresenterB(ComponentContext3 context, TreeNode4 sectionData) {
        super(context, sectionData);
    }
}
