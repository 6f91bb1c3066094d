/*
 * Decides whether a shopping result product gets an add-to-cart target and, if it does, which
 * kind. The product needs a usable product URL, must pass an eligibility check driven by its
 * result kind, and must not be marked unavailable; otherwise the method returns null. A store URL
 * from the source selects a ProductTarget, and a merchant id plus a seller id select a
 * UrlCartTarget. A SegmentedSwitch built from the product link is returned instead for menu items
 * with a store URL, or when ids are missing and fallbackToLink is set.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingAddToCartTarget;
import com.meta.hatch.shopping.model.ShoppingPrimaryAction;
import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultKind;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

import redex.$StoreFenceHelper;

public abstract class AddToCartTargetFactory {
    public static final ShoppingAddToCartTarget createAddToCartTarget(ShoppingProductSource source, ShoppingResultProduct product,
            String merchantId, boolean fallbackToLink) {
        String productUrl = PdpPresentations.trimmedOrNull(product.productUrl);
        if (productUrl != null) {
            // Set to 1 only when the primary action is ADD_TO_CART and the product type is
            // BROWSER; the eligibility block below reads it.
            int shopifyFlow;
            if (product.primaryAction == ShoppingPrimaryAction.ADD_TO_CART) {
                ShoppingProductType productType = product.productType;
                ShoppingProductType browserType = ShoppingProductType.BROWSER;
                shopifyFlow = 1;
                if (productType != browserType) {
                    shopifyFlow = 0;
                }
            } else {
                shopifyFlow = 0;
            }
            ShoppingResultKind resultKind = product.resultKind;
            ShoppingResultKindLoader instance = ShoppingResultKindLoader.initClassMarker;
            int ordinal = resultKind.ordinal();
            // Ordinal 0 needs that flag. Ordinal 1 passes outright when a product link exists, and
            // otherwise needs sellerFlag true as well as the flag. Ordinals 2 and 3 always yield
            // null. For example, ordinal 1 with no link and a null sellerFlag returns null at
            // once.
            eligible: {
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            throw CollectionUtils4.createUnreachableError();
                        }
                        return null;
                    }
                    if (PresentationMapper.productLink(product) != null) {
                        break eligible;
                    }
                    if (!CollectionUtils4.booleanOrDefault(product.sellerFlag, false)) {
                        return null;
                    }
                }
                if (shopifyFlow == 0) {
                    return null;
                }
            }
            if (!product.unavailable) {
                String link = PresentationMapper.productLink(product);
                // Carries the product link as checkout URL plus the product URL. It stays null
                // when the product has no link, so the fallback returns below can also yield null.
                SegmentedSwitch segmentedSwitch;
                if (link != null) {
                    segmentedSwitch = new SegmentedSwitch();
                    segmentedSwitch.checkoutUrl = link;
                    segmentedSwitch.productUrl = productUrl;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    segmentedSwitch = null;
                }
                String storeUrl = PdpPresentations.trimmedOrNull(source != null ? source.storeUrl : null);
                ShoppingAddToCartTarget productTarget;
                // A store URL from the source takes precedence over the merchant and seller ids,
                // and a null source counts as having no store URL.
                if (storeUrl != null) {
                    if (resultKind == ShoppingResultKind.MENU_ITEM && segmentedSwitch != null) {
                        return segmentedSwitch;
                    }
                    ProductTarget productTarget2 = new ProductTarget();
                    productTarget = productTarget2;
                    productTarget2.productId = storeUrl;
                    productTarget2.url = productUrl;
                } else {
                    String trimmedMerchantId = PdpPresentations.trimmedOrNull(merchantId);
                    String sellerId = PdpPresentations.trimmedOrNull(product.sellerId);
                    // Both ids must be non-null after trimmedOrNull. With fallbackToLink the
                    // link-based switch is returned instead, and it may itself be null.
                    if (trimmedMerchantId == null || sellerId == null) {
                        if (fallbackToLink) {
                            return segmentedSwitch;
                        }
                        return null;
                    }
                    UrlCartTarget urlCartTarget = new UrlCartTarget();
                    productTarget = urlCartTarget;
                    urlCartTarget.merchantId = trimmedMerchantId;
                    urlCartTarget.sellerId = sellerId;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return productTarget;
            }
        }
        return null;
    }
}
