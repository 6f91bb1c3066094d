/*
 * Thin model subclass that forwards its context and node and exposes a shared sync factory.
 */
package app.ui;

public final class ListNodeFactory extends ModelBase4 {

    public static final ItasAndroidSyncFactory FACTORY = new ItasAndroidSyncFactory(0);

    public ListNodeFactory(ComponentContext3 factory, TreeNode4 node) {
        super(factory, node);
    }
}
