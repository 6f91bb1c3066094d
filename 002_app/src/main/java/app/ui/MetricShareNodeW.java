/*
 * A thin ModelBase4 subtype whose constructor only forwards both arguments to super.
 */
package app.ui;

public final class MetricShareNodeW extends ModelBase4 {
    public MetricShareNodeW(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
