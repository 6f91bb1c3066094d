/*
 * Reads a product id from a tree node and writes it, with a format enum and a position, into
 * navigation event parameters. getProductId caches, per node class, whether a child item exists.
 * It then takes the id from one tree string when the item exists, and otherwise from another
 * string field or an empty string.
 */
package app.ui;

import java.util.Collections;

public abstract class ProductEventParams {
    public static final String getProductId(ProductNode productNode) {
        TreeNode4 treeNode4 = productNode.tree;
        Class nodeClass = productNode.getClass();
        Object objectOfType = treeNode4.getObjectOfType(-1470462217, nodeClass);
        ProductItemDict dict = null;
        // A cached NullSentinel means an earlier lookup found no child item, so the code falls
        // through to the fallback string.
        if (objectOfType != null) {
            if (objectOfType != NullSentinel.INSTANCE) {
                return AppUtils.getTreeStringValueAlt(treeNode4, 532);
            }
        } else {
            // cache the child item, or null if there is none
            TreeNode4 nodeObject = treeNode4.getNodeObject(-1470462217);
            if (nodeObject != null) {
                dict = new ProductItemDict(null, nodeObject);
            }
            treeNode4.storeValue(nodeClass, dict, -1470462217);
            if (dict != null) {
                return AppUtils.getTreeStringValueAlt(treeNode4, 532);
            }
        }
        // Fallback for nodes without a child item; a null string becomes an empty id, so this path
        // never returns null.
        String stringObject = treeNode4.getStringObject(986649031);
        return stringObject == null ? "" : stringObject;
    }

    public static void addProductParams(ValuedEnum valuedEnum, NavigationEventBuilder navigationEventBuilder, TreeNode4 treeNode4, long position) {
        navigationEventBuilder.putEnum(valuedEnum, "format");
        navigationEventBuilder.putLong("position", position);
        // Each key gets its own getProductId call on a fresh ProductNode over the same field, so
        // the lookup runs twice.
        navigationEventBuilder.putList("product_ids", Collections.singletonList(getProductId(new ProductNode(treeNode4.withFieldAt(952137290)))));
        navigationEventBuilder.putString("product_id", getProductId(new ProductNode(treeNode4.withFieldAt(952137290))));
    }

    public static void addProductParamsFromItem(ValuedEnum valuedEnum, NavigationEventBuilder navigationEventBuilder, ProductNode productNode, long position) {
        navigationEventBuilder.putEnum(valuedEnum, "format");
        navigationEventBuilder.putLong("position", position);
        navigationEventBuilder.putList("product_ids", Collections.singletonList(getProductId(productNode)));
        navigationEventBuilder.putString("product_id", getProductId(productNode));
    }
}
