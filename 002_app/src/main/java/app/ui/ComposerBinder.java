/*
 * Thin subclass passing its context and tree node unchanged to ModelBase4.
 */
package app.ui;

public final class ComposerBinder extends ModelBase4 {
    public ComposerBinder(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
