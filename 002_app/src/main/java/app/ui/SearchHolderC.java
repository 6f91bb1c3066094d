/*
 * A ContentItem that only forwards both constructor arguments to its parent.
 */
package app.ui;

public final class SearchHolderC extends ContentItem {
    public SearchHolderC(ComponentContext3 adapter, TreeNode4 node) {
        super(adapter, node);
    }
}
