/*
 * Final ModelBase4 subtype whose constructor just forwards context and tree node.
 */
package app.ui;

public final class BadgeWrapper extends ModelBase4 {
    public BadgeWrapper(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
