/*
 * Component model built from a context and a tree node, exposing one shared ItasAndroidFactoryC
 * instance.
 */
package app.ui;

public final class MediaSyncHandler extends ModelBase4 {
    public static final ItasAndroidFactoryC INSTANCE = new ItasAndroidFactoryC(0);

    public MediaSyncHandler(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
