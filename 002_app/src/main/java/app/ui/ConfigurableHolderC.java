/*
 * Model type whose constructor forwards context and node to ModelBase4.
 */
package app.ui;

public final class ConfigurableHolderC extends ModelBase4 {
    public ConfigurableHolderC(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
