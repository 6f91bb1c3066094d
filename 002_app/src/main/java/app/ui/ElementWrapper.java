/*
 * A ContentItem over one tree node; CollectionWrapper creates one per child.
 */
package app.ui;

public final class ElementWrapper extends ContentItem {
    public ElementWrapper(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
