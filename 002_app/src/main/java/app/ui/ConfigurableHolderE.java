/*
 * Model type that hands its context and node to ModelBase4 unchanged.
 */
package app.ui;

public final class ConfigurableHolderE extends ModelBase4 {
    public ConfigurableHolderE(ComponentContext3 context, TreeNode4 node) {
        super(context, node);
    }
}
