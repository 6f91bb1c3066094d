/*
 * Describes a product collection for chat-interactive content: the collection object, its id,
 * type, name and subtitle, and whether any items are selected.
 */
package app.ui;

import com.dalnera.user.model.ProductCollection;

public interface ProductCollectionInfo extends ChatInteractive {
    ProductCollection getCollection();

    String getCollectionId();

    ProductCollectionType getCollectionType();

    String getCollectionName();

    String getCollectionSubtitle();

    Boolean getHasSelectedCollectionItems();
}
