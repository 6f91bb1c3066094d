/*
 * Final ModelBase4 subtype with no members beyond its forwarding constructor.
 */
package app.ui;

public final class StoryWrapper extends ModelBase4 {
    public StoryWrapper(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
