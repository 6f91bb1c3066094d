/*
 * Returns the single child node under key 1014244451 wrapped as an ItemModelHolder2, building it
 * on the first call and storing the result, null included, in the tree for this class.
 */
package app.ui;

public final class ItemModelHolder extends ModelBase4 {
    public ItemModelHolder(ComponentContext3 componentContext3, TreeNode4 tree) {
        super(componentContext3, tree);
    }

    public final ItemModelHolder2 getItemModelHolder() {
        TreeNode4 tree = this.tree;
        Class cls = getClass();
        Object valueFromModel = tree.getObjectOfType(1014244451, cls);
        ItemModelHolder2 holder = null;
        if (valueFromModel != null) {
            if (valueFromModel == NullSentinel.INSTANCE) {
                valueFromModel = null;
            }
        } else {
            TreeNode4 nodeObject = tree.getNodeObject(1014244451);
            // No child node gives a null holder, which is stored just as a built holder would be.
            if (nodeObject != null) {
                holder = new ItemModelHolder2(null, nodeObject);
            }
            valueFromModel = holder;
            tree.storeValue(cls, valueFromModel, 1014244451);
        }
        return (ItemModelHolder2) valueFromModel;
    }
}
