/*
 * Adds no behavior; passes context and tree node to ContentItem.
 */
package app.ui;

public final class RoutedStepTwo extends ContentItem {
    public RoutedStepTwo(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
