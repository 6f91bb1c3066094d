/*
 * Thin model subclass that passes both constructor arguments straight to ModelBase4.
 */
package app.ui;

public final class SimpleRequestHolder extends ModelBase4 {
    public SimpleRequestHolder(ComponentContext3 mgr, TreeNode4 group) {
        super(mgr, group);
    }
}
