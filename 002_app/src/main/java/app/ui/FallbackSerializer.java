/*
 * A final ModelBase4 subclass whose constructor passes its context and tree node straight to the
 * base.
 */
package app.ui;

public final class FallbackSerializer extends ModelBase4 {
    public FallbackSerializer(ComponentContext3 componentContext, TreeNode4 treeNode) {
        super(componentContext, treeNode);
    }
}
