/*
 * Thin model subclass that forwards its context and node and exposes a shared session factory.
 */
package app.ui;

public final class ScrollNodeFactory extends ModelBase4 {

    public static final ItasAndroidSessionFactory FACTORY = new ItasAndroidSessionFactory(0);

    public ScrollNodeFactory(ComponentContext3 factory, TreeNode4 node) {
        super(factory, node);
    }
}
