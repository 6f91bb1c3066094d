/*
 * Builds a compound product id from a product tag. The tag's product data tree is reinterpreted as
 * a typed tree. An identity child node is read through the node's per-class cache, and its string
 * value is paired with a string field of the content node. Returns null when the identity node is
 * missing or its string is null or empty.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.model.shopping.CompoundProductId;
import com.dalnera.model.shopping.ProductTag;

public abstract class ProductTagMapper {
    public static final CompoundProductId toCompoundProductId(ProductTag productTag) {
        Preconditions.requireNonNull(productTag);
        GraphQLData data = productTag.getProductData().tree.reinterpret(209442901, "ig4a-instagram-schema");
        SchemaConfig config = CollectionUtils4.createSchemaConfig(data, "ig4a-instagram-schema", 209442901);
        ContentItem productTagContent = new ProductTagContent(config, data);
        TreeNode4 treeNode4 = productTagContent.node;
        Class contentClass = productTagContent.getClass();
        // The cache holds NullSentinel.MARKER for a field that was read as null.
        Object cached = treeNode4.getCachedValue(-505296440, contentClass);
        ProductTagIdentity identity = null;
        if (cached != null) {
            if (cached == NullSentinel.MARKER) {
                cached = null;
            }
        } else {
            // On a miss the child is wrapped only if present, and the result, possibly null, is
            // stored in the cache.
            TreeNode4 identityNode = treeNode4.getOptionalTreeField(-505296440);
            if (identityNode != null) {
                identity = new ProductTagIdentity(null, identityNode);
            }
            cached = identity;
            treeNode4.putCachedValue(contentClass, identity, -505296440);
        }
        ContentItem identityItem = (ContentItem) cached;
        if (identityItem != null) {
            String readStringValue = TreeNode4.readStringValue(identityItem);
            if (readStringValue != null && readStringValue.length() != 0) {
                // readStringOrEmpty gives the first part of the id. The second part is the
                // non-empty identity string.
                String parentId = TreeNode4.readStringOrEmpty(treeNode4, 1753008747);
                return new CompoundProductId(parentId, readStringValue);
            }
        }
        return null;
    }
}
