/*
 * Builds a ComposerState for a product details sheet from one of two sources: a
 * HatchProductDetailsKey with a ConnectorUiState2 and a ProductDetailsViewModel, or an
 * InstacartProductDetailsSheetKey with a ProductDetailsBuilder2 and a ProductDetailsController.
 * Both methods copy product id, merchant id and source from the key and take name, brand, type and
 * description from a ProductDetailsPresentation. Both pass name and type through NullChecks before
 * any state is created, then assign every ComposerState field. The first method resolves name,
 * image and variant id against the selected variants and may build a thumbnail. The second sets
 * variant id, target and thumbnail to null and availability to true.
 */
package app.ui;

import com.meta.hatch.shopping.model.PdpImage;
import com.meta.hatch.shopping.model.PdpProductInfo;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingSaveTarget;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.actions.HatchProductRepository;
import com.meta.hatch.ui.chat.actions.InstacartProductDetailsSheetKey;

import X.ARP;
import redex.$StoreFenceHelper;

public abstract class ProductDetailsSheetState {
    /**
     * Reads the presentation and selected variants from productState, the product and live
     * presentation from the view model, and ids, source and save target from the key. Example: a
     * product with no variant id, or a view model with a non-null lookupProductId, yields a state
     * whose variantId is null.
     */
    public static final ComposerState createProductDetailsSheetState(final HatchProductDetailsKey key, final ConnectorUiState2 productState, final ProductDetailsViewModel productDetailsViewModel) {
        final ProductDetailsPresentation productDetailsPresentation = productState.presentation;
        final java.util.Map variants = productState.variants;
        final String resolveName = productDetailsPresentation.resolveName(variants);
        // Falls back to the presentation's base name when no variant-specific name resolves, so a
        // product with an empty variants map still gets a display name.
        final String name2 = ((resolveName == null) ? productDetailsPresentation.name : resolveName);
        final String resolveDescription = productDetailsPresentation.resolveDescription(resolveName);
        // Only the first image of the variant-filtered list is used; when that list gives no item,
        // imageUrl stays null.
        final PdpImage pdpImage = (PdpImage) ListUtils4.firstItem(productDetailsPresentation.images(variants));
        ThreadCallback2 thumbnail = null;
        String url;
        if (pdpImage != null) {
            url = pdpImage.url;
        } else {
            url = null;
        }
        final ShoppingResultProduct product = productDetailsViewModel.product;
        String variantId = product.variantId;
        String liveName = null;
        // All three conditions must hold: the product has a variant id, no lookupProductId is set,
        // and HatchProductRepository accepts the product. Otherwise the else branch assigns
        // liveName, which is still null there, so variantId ends up null.
        if (variantId != null && productDetailsViewModel.lookupProductId == null && HatchProductRepository.isValidProduct(product, null)) {
            // The name resolved from the live presentation replaces the product's variant id when present
            final ARP presentationState = productDetailsViewModel.presentationState;
            // Reads presentationState twice, once for the presentation and once for its variants,
            // so both come from the value current at this call.
            liveName = ((ConnectorUiState2) presentationState.getValue()).presentation.resolveName(((ConnectorUiState2) presentationState.getValue()).variants);
            if (liveName != null) {
                variantId = liveName;
            }
        } else {
            variantId = liveName;
        }
        final String brand = productDetailsPresentation.info.displayName;
        final ShoppingProductType type = productDetailsPresentation.type;
        final String productId = key.productId;
        final String merchantId = key.merchantId;
        final ShoppingProductSource source = key.source;
        final ShoppingResultProduct variantProduct = productDetailsViewModel.variantProduct;
        final boolean isAvailable = !productState.isBlocked;
        final ShoppingSaveTarget target = key.target;
        final String thumbnailUrl = productState.thumbnailUrl;
        // A thumbnail is built only when productState has a thumbnail URL and the presentation's
        // thumbnailInfo has a label; if either is null, thumbnail stays null.
        if (thumbnailUrl != null) {
            final String label = productDetailsPresentation.thumbnailInfo.label;
            if (label != null) {
                thumbnail = new ThreadCallback2();
                thumbnail.url = thumbnailUrl;
                thumbnail.label = label;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        }
        final PdpActionState actionState = productState.actionState;
        final boolean isExpanded = actionState.isExpanded;
        // isSaved comes from whether the action state's primary action has a value, while
        // isExpanded is copied straight from the action state.
        final boolean hasValue = CollectionUtils4.hasValue(actionState.primaryAction);
        // These checks run after every input is read but before the ComposerState is constructed,
        // so a null name or type fails without leaving a partly filled object.
        NullChecks.checkNotNullText(name2);
        NullChecks.checkNotNull(type);
        final ComposerState composerState = new ComposerState();
        composerState.name = name2;
        composerState.brand = brand;
        composerState.type = type;
        composerState.productId = productId;
        composerState.merchantId = merchantId;
        composerState.source = source;
        // The stored product is the view model's variantProduct, not the product used above for
        // the variant id check.
        composerState.product = variantProduct;
        composerState.description = resolveDescription;
        composerState.imageUrl = url;
        composerState.variantId = variantId;
        composerState.isAvailable = isAvailable;
        composerState.target = target;
        composerState.thumbnail = thumbnail;
        composerState.isExpanded = isExpanded;
        composerState.isSaved = hasValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return composerState;
    }
    
    /**
     * Takes name, brand, description and type directly from the builder's presentation with no
     * variant resolution. The image URL is the first text from the builder's variantIds.
     */
    public static final ComposerState createInstacartDetailsSheetState(final InstacartProductDetailsSheetKey key, final ProductDetailsBuilder2 productDetailsBuilder2, final ProductDetailsController productDetailsController) {
        final ProductDetailsPresentation presentation = productDetailsBuilder2.presentation;
        final String name = presentation.name;
        final PdpProductInfo info = presentation.info;
        final String displayName = info.displayName;
        final ShoppingProductType type = presentation.type;
        final String productId = key.productId;
        final String merchantId = key.merchantId;
        final ShoppingProductSource source = key.source;
        final ShoppingResultProduct product = productDetailsController.product;
        final String description = info.description;
        final String firstItem = ComposeValueUtils.firstText(productDetailsBuilder2.variantIds);
        final boolean hasValue = CollectionUtils4.hasValue(productDetailsBuilder2.pricingState.isEnabled);
        NullChecks.checkNotNullText(name);
        NullChecks.checkNotNull(type);
        final ComposerState composerState = new ComposerState();
        composerState.name = name;
        composerState.brand = displayName;
        composerState.type = type;
        composerState.productId = productId;
        composerState.merchantId = merchantId;
        composerState.source = source;
        composerState.product = product;
        composerState.description = description;
        composerState.imageUrl = firstItem;
        composerState.variantId = null;
        composerState.isAvailable = true;
        composerState.target = null;
        composerState.thumbnail = null;
        // isExpanded and isSaved share one value, derived from the pricing state's isEnabled.
        composerState.isExpanded = hasValue;
        composerState.isSaved = hasValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return composerState;
    }
}
