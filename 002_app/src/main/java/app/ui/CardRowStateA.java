/*
 * ModelBase4 subtype built from a config key and tree node, with a shared static factory.
 */
package app.ui;

public final class CardRowStateA extends ModelBase4 {
    public static final CardRowStateAFactory FACTORY = new CardRowStateAFactory(0);

    public CardRowStateA(ConfigKey2 configKey2, TreeNode4 treeNode4) {
        super(configKey2, treeNode4);
    }
}
