/*
 * Wraps a TreeNode4 and exposes its child under field id 550116845 as an ItemModelHolder, built on
 * first need.
 */
package app.ui;

public final class CommunityOwnerModel extends ModelBase4 {
    public CommunityOwnerModel(final ComponentContext3 componentContext3, final TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }

    public final ItemModelHolder getOwner() {
        final TreeNode4 innerData = this.innerData;
        final Class clazz = getClass();
        // Looks for a value already kept for this id and runtime class before reading the node.
        final Object objectOfType = innerData.getObjectOfType(550116845, clazz);

        if (objectOfType != null) {
            ItemModelHolder itemModelHolder;
            // The sentinel means an absence was recorded and is returned as null.
            if (objectOfType == NullSentinel.INSTANCE) {
                itemModelHolder = null;
            }
            else {
                itemModelHolder = (ItemModelHolder)objectOfType;
            }
            return itemModelHolder;
        }
        final TreeNode4 nodeObject = innerData.getNodeObject(550116845);
        ItemModelHolder itemModelHolder2;
        if (nodeObject != null) {
            // The holder gets a null context and the child node.
            itemModelHolder2 = new ItemModelHolder(null, nodeObject);
        } else {
            itemModelHolder2 = null;
        }
        // Whatever was built, null included, is handed to storeValue under the lookup's class and
        // id.
        innerData.storeValue(clazz, itemModelHolder2, 550116845);
        return (ItemModelHolder)itemModelHolder2;
    }
}
