/*
 * Static helpers for ProductListInfo. merge overlays one model on another into a new
 * ShoppingAdsTappableFeed, getField reads one field chosen by an integer id, and toJsonMap writes
 * the fields into a map under JSON keys. All three cover the same nine fields: items, shipping
 * info, categories, variants, product item, product id, merchant id, merchant name and merchant
 * URL.
 */
package app.ui;

import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class ShoppingAdsTappableUtils {
    /**
     * Each field of b replaces a's value when b's is not null, so a null in b keeps a's value
     * rather than clearing it. Example: if a has merchantId "m1" and b has null, the result keeps
     * "m1"; if b has "m2", the result has "m2".
     */
    public static ShoppingAdsTappableFeed merge(ProductListInfo a, ProductListInfo b) {
        List items = a.getItems();
        ShippingInfo shippingInfo = a.getShippingInfo();
        List categories = a.getCategories();
        List variants = a.getVariants();
        ProductDetailsProductItemDictIntf productItem = a.getProductItem();
        String productId = a.getProductId();
        String merchantId = a.getMerchantId();
        String merchantName = a.getMerchantName();
        String merchantUrl = a.getMerchantUrl();

        if (b.getItems() != null) {
            items = b.getItems();
        }
        if (b.getShippingInfo() != null) {
            shippingInfo = b.getShippingInfo();
        }
        if (b.getCategories() != null) {
            categories = b.getCategories();
        }
        if (b.getVariants() != null) {
            variants = b.getVariants();
        }
        if (b.getProductItem() != null) {
            ProductDetailsProductItemDictIntf other = b.getProductItem();
            // When both sides carry a product item, ProductDetailsMerger combines them instead of
            // replacing one with the other; when a has none, b's item is taken as is.
            productItem = (productItem != null && other != null)
                    ? ProductDetailsMerger.mergeProductDetails(productItem, other)
                    : other;
        }
        if (b.getProductId() != null) {
            productId = b.getProductId();
        }
        if (b.getMerchantId() != null) {
            merchantId = b.getMerchantId();
        }
        if (b.getMerchantName() != null) {
            merchantName = b.getMerchantName();
        }
        if (b.getMerchantUrl() != null) {
            merchantUrl = b.getMerchantUrl();
        }

        // The result is always a new object; neither input is modified.
        ShoppingAdsTappableFeed result = new ShoppingAdsTappableFeed("XDTShoppingAdsTappableComponentFeed");
        result.items = items;
        result.shippingInfo = shippingInfo;
        result.categories = categories;
        result.variants = variants;
        result.productItem = productItem;
        result.productId = productId;
        result.merchantId = merchantId;
        result.merchantName = merchantName;
        result.merchantUrl = merchantUrl;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Each fixed constant selects one field; any other id throws the error built by
     * HashUtils3.unknownFieldError.
     */
    public static Object getField(ProductListInfo model, int fieldId) {
        switch (fieldId) {
            case -683992599:
                return model.getItems();
            case -309474065:
                return model.getProductItem();
            case 102977465:
                return model.getVariants();
            case 576507240:
                return model.getMerchantUrl();
            case 972889927:
                return model.getShippingInfo();
            case 1014375387:
                return model.getMerchantId();
            case 1180716295:
                return model.getCategories();
            case 1383215609:
                return model.getMerchantName();
            case 1753008747:
                return model.getProductId();
            default:
                throw HashUtils3.unknownFieldError(fieldId);
        }
    }

    public static Map toJsonMap(TraversalOptions options, ProductListInfo model) {
        // The map is created from options, and the same options are passed to the product-item
        // resolver below.
        LinkedHashMap map = ComposeUtils.createLinkedMap(options);
        // The JSON keys differ from the getter names: items go under "android_links", categories
        // under "ios_links" and variants under "links". Merchant id, name and URL go under
        // "product_name", "product_price" and "product_subtitle".
        GraphQLModelHelpers.putModelListIfPresent("android_links", model.getItems(), map);
        ShippingInfo shipping = model.getShippingInfo();
        if (shipping != null) {
            // Only the presence of shipping info is checked here; MapUtils.putIfPresent decides
            // what goes under "corner_style".
            MapUtils.putIfPresent(shipping, "corner_style", map);
        }
        GraphQLModelHelpers.putModelListIfPresent("ios_links", model.getCategories(), map);
        GraphQLModelHelpers.putModelListIfPresent("links", model.getVariants(), map);
        GraphQLModelHelpers.putResolvedIfPresent(model.getProductItem(), options, "product", map);
        GraphQLModelHelpers.putIfNotNull("product_id", model.getProductId(), map);
        GraphQLModelHelpers.putIfNotNull("product_name", model.getMerchantId(), map);
        GraphQLModelHelpers.putIfNotNull("product_price", model.getMerchantName(), map);
        // The last field is added by the call that also builds and returns the finished map.
        return ModelHelpers.putAndBuild("product_subtitle", model.getMerchantUrl(), map);
    }
}
