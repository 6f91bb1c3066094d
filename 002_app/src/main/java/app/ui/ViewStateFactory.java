/*
 * Keeps a shared ViewStateCreator built with 0 and forwards both constructor arguments to
 * ModelBase4.
 */
package app.ui;

public final class ViewStateFactory extends ModelBase4 {
    public static final ViewStateCreator DEFAULT;

    public ViewStateFactory(ComponentContext3 componentContext, TreeNode4 keys) {
        super(componentContext, keys);
    }

    static {
        DEFAULT = new ViewStateCreator(0);
    }
}
