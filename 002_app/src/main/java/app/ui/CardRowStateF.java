/*
 * ModelBase4 subtype built from a config key and tree node, with a shared static factory.
 */
package app.ui;

public final class CardRowStateF extends ModelBase4 {
    public static final CardRowStateFFactory FACTORY = new CardRowStateFFactory(0);

    public CardRowStateF(ConfigKey2 configKey2, TreeNode4 treeNode4) {
        super(configKey2, treeNode4);
    }
}
