/*
 * ModelBase4 subtype built from a config key and tree node, with a shared static factory.
 */
package app.ui;

public final class CardRowStateC extends ModelBase4 {
    public static final CardRowStateCFactory FACTORY = new CardRowStateCFactory(0);

    public CardRowStateC(ConfigKey2 configKey2, TreeNode4 treeNode4) {
        super(configKey2, treeNode4);
    }
}
