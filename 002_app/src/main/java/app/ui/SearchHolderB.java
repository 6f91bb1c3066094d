/*
 * A ContentItem that only forwards both constructor arguments to its parent.
 */
package app.ui;

public final class SearchHolderB extends ContentItem {
    public SearchHolderB(ComponentContext3 adapter, TreeNode4 node) {
        super(adapter, node);
    }
}
