/*
 * Exposes a shared AltViewStateCreator built with 0 and forwards both constructor arguments to
 * ModelBase4.
 */
package app.ui;

public final class AltViewStateFactory extends ModelBase4 {
    public static final AltViewStateCreator DEFAULT;

    public AltViewStateFactory(ComponentContext3 componentContext, TreeNode4 keys) {
        super(componentContext, keys);
    }

    static {
        DEFAULT = new AltViewStateCreator(0);
    }
}
