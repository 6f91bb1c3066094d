/*
 * Converts a save target into a SavedDefaultRequestJson. Its concrete subtype decides which
 * positional constructor arguments carry the target's id and URL.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingSaveTarget;
import com.meta.hatch.ui.chat.productactions.SavedDefaultRequestJson;

public abstract class SaveTargetToRequestMapper {
    public static final SavedDefaultRequestJson toSavedRequest(ShoppingSaveTarget saveTarget, String requestSource) {
        Preconditions.requireNonNull(saveTarget);
        if (saveTarget instanceof ProductSaveTarget) {
            ProductSaveTarget productSaveTarget = (ProductSaveTarget) saveTarget;
            return new SavedDefaultRequestJson(productSaveTarget.productId, productSaveTarget.url, null, null, requestSource);
        }
        if (saveTarget instanceof CollectionSaveTarget) {
            CollectionSaveTarget collectionSaveTarget = (CollectionSaveTarget) saveTarget;
            return new SavedDefaultRequestJson(collectionSaveTarget.collectionId, null, collectionSaveTarget.collectionUrl, null, requestSource);
        }
        // Product targets fill positions one and two, collection targets fill one and three, and
        // list targets fill three and four. Any other subtype throws the unreachable error.
        if (!(saveTarget instanceof ListSaveTarget)) {
            throw CollectionUtils4.createUnreachableError();
        }
        ListSaveTarget listSaveTarget = (ListSaveTarget) saveTarget;
        return new SavedDefaultRequestJson(null, null, listSaveTarget.listId, listSaveTarget.listUrl, requestSource);
    }
}
