/*
 * Holds a product collection's data: the ProductCollection itself, id, title, subtitle, image and
 * thumbnail URLs, user id, description and an item list. The ProductCollectionData getters serve
 * these values. Token lookup and field-map building are handed to ProductCollectionFields along
 * with this model, while equals and hashCode compare and fold all nine fields here.
 */
package app.ui;

import com.dalnera.user.model.ProductCollection;

import java.util.List;
import java.util.Map;

public final class ProductCollectionModel extends TypedModel implements ProductCollectionData {
    /**
     * The fields are public and assigned directly, and nothing here checks them for null. The
     * getters return them as stored, including the items list itself.
     */
    public ProductCollection productCollection;
    public String id;
    public String title;
    public String subtitle;
    public String imageUrl;
    public String thumbnailUrl;
    public String userId;
    public String description;
    public List items;

    @Override
    public final ProductCollection getProductCollection() {
        return productCollection;
    }

    @Override
    public final Object getFieldValue(int tokenId) {
        // Token lookup lives in ProductCollectionFields, while equals and hashCode list the fields
        // on their own. Adding a field therefore touches both places.
        return ProductCollectionFields.fieldValue(this, tokenId);
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getSubtitle() {
        return subtitle;
    }

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final String getImageUrl() {
        return imageUrl;
    }

    @Override
    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final Map toFieldMap(TraversalOptions options) {
        // The traversal options are passed on together with this model, and the result is returned
        // as is.
        return ProductCollectionFields.fieldMap(options, this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ProductCollectionModel) {
            ProductCollectionModel that = (ProductCollectionModel) other;
            // All nine fields must match, checked in the same order that hashCode folds them.
            return Preconditions.areEqual(productCollection, that.productCollection)
                    && Preconditions.areEqual(id, that.id)
                    && Preconditions.areEqual(title, that.title)
                    && Preconditions.areEqual(subtitle, that.subtitle)
                    && Preconditions.areEqual(items, that.items)
                    && Preconditions.areEqual(imageUrl, that.imageUrl)
                    && Preconditions.areEqual(thumbnailUrl, that.thumbnailUrl)
                    && Preconditions.areEqual(userId, that.userId)
                    && Preconditions.areEqual(description, that.description);
        }
        return false;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final String getUserId() {
        return userId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, starting with productCollection and ending with
        // description, in the same order equals uses, so equal models hash alike.
        int result = HashUtils3.nullableHash(productCollection);
        result = result * 31 + HashUtils3.nullableStringHash(id);
        result = result * 31 + HashUtils3.nullableStringHash(title);
        result = result * 31 + HashUtils3.nullableStringHash(subtitle);
        result = result * 31 + HashUtils3.nullableHash(items);
        result = result * 31 + HashUtils3.nullableStringHash(imageUrl);
        result = result * 31 + HashUtils3.nullableStringHash(thumbnailUrl);
        result = result * 31 + HashUtils3.nullableStringHash(userId);
        result = result * 31 + HashUtils3.lastStringHash(description);
        return result;
    }

    public ProductCollectionModel(String typeName) {
        super(typeName);
    }
}
