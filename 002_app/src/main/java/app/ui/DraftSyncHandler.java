/*
 * Component model built from a context and a tree node, exposing one shared ItasAndroidFactoryB
 * instance.
 */
package app.ui;

public final class DraftSyncHandler extends ModelBase4 {
    public static final ItasAndroidFactoryB INSTANCE = new ItasAndroidFactoryB(0);

    public DraftSyncHandler(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
