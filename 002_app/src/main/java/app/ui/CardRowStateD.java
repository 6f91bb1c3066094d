/*
 * ModelBase4 subtype built from a config key and tree node, with a shared static factory.
 */
package app.ui;

public final class CardRowStateD extends ModelBase4 {
    public static final CardRowStateDFactory FACTORY = new CardRowStateDFactory(0);

    public CardRowStateD(ConfigKey2 configKey2, TreeNode4 treeNode4) {
        super(configKey2, treeNode4);
    }
}
