/*
 * ModelBase4 subtype built from a config key and tree node, with a shared static factory.
 */
package app.ui;

public final class CardRowStateB extends ModelBase4 {
    public static final Ig4aSchemaFactory FACTORY = new Ig4aSchemaFactory(0);

    public CardRowStateB(ConfigKey2 configKey2, TreeNode4 treeNode4) {
        super(configKey2, treeNode4);
    }
}
