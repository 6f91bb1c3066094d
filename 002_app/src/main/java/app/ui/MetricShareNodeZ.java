/*
 * A thin ModelBase4 subtype whose constructor only forwards both arguments to super.
 */
package app.ui;

public final class MetricShareNodeZ extends ModelBase4 {
    public MetricShareNodeZ(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
