/*
 * Thin ModelBase4 subclass that only forwards its context and state node.
 */
package app.ui;

public final class EffectBinder extends ModelBase4 {
    public EffectBinder(ComponentContext3 componentContext, TreeNode4 state) {
        super(componentContext, state);
    }
}
