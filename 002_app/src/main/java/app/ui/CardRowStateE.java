/*
 * ModelBase4 subtype built from a config key and tree node, with a shared static factory.
 */
package app.ui;

public final class CardRowStateE extends ModelBase4 {
    public static final CardRowStateEFactory FACTORY = new CardRowStateEFactory(0);

    public CardRowStateE(ConfigKey2 configKey2, TreeNode4 treeNode4) {
        super(configKey2, treeNode4);
    }
}
