/*
 * Component model built from a context and a tree node, exposing one shared Factory3 instance.
 */
package app.ui;

public final class StoryUploadHandler extends ModelBase4 {
    public static final Factory3 INSTANCE = new Factory3(0);

    public StoryUploadHandler(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
