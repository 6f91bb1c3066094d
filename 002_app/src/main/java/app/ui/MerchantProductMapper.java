/*
 * Exposes product details as a key map or by integer id. toMap writes the merchant and product ids
 * unconditionally, serializes the photo container, adds the resolved product through the
 * traversal-aware helper, and finishes with the merchant name under a table-looked-up key via
 * LayoutInflaterUtils.putAndBuild.
 */
package app.ui;

import java.util.AbstractMap;

public abstract class MerchantProductMapper {
    public static Object getValueById(ProductDetailsInfo object, int id) {
        switch (id) {
            case -309474065:
                return object.getProductItem();
            case 106642994:
                return object.getImageContainer();
            case 574223090:
                return object.getMerchantId();
            case 1753008747:
                return object.getProductId();
            case 1777403855:
                return object.getMerchantName();
            default:
                throw HashUtils3.unknownFieldException(id);
        }
    }

    public static java.util.Map toMap(TraversalOptions traversal, ProductDetailsInfo object) {
        AbstractMap map = ComposeUtils.createMap(traversal);
        map.put("merchant_id", object.getMerchantId());
        // getImageContainer is dereferenced without a check, so the image container must be
        // non-null.
        map.put("photo", object.getImageContainer().serialize());
        GraphQLModelHelpers.putResolvedIfPresent(object.getProductItem(), traversal, "product", map);
        map.put("product_id", object.getProductId());
        return LayoutInflaterUtils.putAndBuild(StringTable.lookup(1370), object.getMerchantName(), map);
    }
}
