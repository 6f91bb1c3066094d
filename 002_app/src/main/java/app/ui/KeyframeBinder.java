/*
 * ModelBase4 subclass that forwards its constructor and holds a shared DEFAULT_KEY built from
 * ModelKey(0).
 */
package app.ui;

public final class KeyframeBinder extends ModelBase4 {
    public static final ModelKey DEFAULT_KEY = new ModelKey(0);

    public KeyframeBinder(ComponentContext3 componentContext, TreeNode4 state) {
        super(componentContext, state);
    }
}
