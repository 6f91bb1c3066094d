/*
 * Component model built from a context and a tree node, exposing one shared ItasAndroidFactoryA
 * instance.
 */
package app.ui;

public final class ReelUploadHandler extends ModelBase4 {
    public static final ItasAndroidFactoryA INSTANCE = new ItasAndroidFactoryA(0);

    public ReelUploadHandler(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
