/*
 * Returns the single child node under key -72698137 wrapped as an ItemListModel11, building it on
 * the first call and storing the result, null included, in the tree for this class.
 */
package app.ui;

public final class ItemListModelHolder extends ModelBase4 {
    public ItemListModelHolder(ComponentContext3 componentContext3, TreeNode4 tree) {
        super(componentContext3, tree);
    }

    public final ItemListModel11 getItemListModel() {
        TreeNode4 tree = this.tree;
        Class cls = getClass();
        Object valueFromModel = tree.getObjectOfType(-72698137, cls);
        ItemListModel11 model = null;
        if (valueFromModel != null) {
            if (valueFromModel == NullSentinel.INSTANCE) {
                valueFromModel = null;
            }
        } else {
            TreeNode4 nodeObject = tree.getNodeObject(-72698137);
            // No child node gives a null model, which is stored just as a built model would be.
            if (nodeObject != null) {
                model = new ItemListModel11(null, nodeObject);
            }
            valueFromModel = model;
            tree.storeValue(cls, valueFromModel, -72698137);
        }
        return (ItemListModel11) valueFromModel;
    }
}
