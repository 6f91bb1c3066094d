/*
 * A ContentItem that only forwards both constructor arguments to its parent.
 */
package app.ui;

public final class SearchHolderA extends ContentItem {

    public SearchHolderA(ComponentContext3 bindingAdapter, TreeNode4 model) {
        super(bindingAdapter, model);
    }
}
