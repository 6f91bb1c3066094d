/*
 * Holds one shopping cart line: a product reference, the requested quantity and a max quantity.
 * The product id and the effective quantity are both resolved through getProduct, which reads the
 * product out of cartItem's wrapper. An item with no product falls back to placeholder data for
 * its id and to the raw quantity for its count.
 */
package app.ui;

import com.dalnera.api.schemas.ProductCheckoutPropertiesDictIntf;
import com.dalnera.api.schemas.ProductItemPlaceholderDataImpl;
import com.dalnera.user.model.Product;

public final class ShoppingCartItem {
    public int quantity;
    public CartProductRef cartItem;
    /**
     * Defaults to -1, and in this class only equals and hashCode read it; getEffectiveQuantity
     * does not.
     */
    public int maxQuantity = -1;

    /**
     * Returns quantity capped by the product's checkout quantity limit. For example, quantity 5
     * with a limit of 3 gives 3, while a limit of 8 leaves 5.
     */
    public final int getEffectiveQuantity() {
        Product product = getProduct();
        if (product == null) {
            return this.quantity;
        }

        Product product2 = getProduct();
        RuntimeChecks.checkNotNull(product2);
        int allowedQty = this.quantity;

        ProductCheckoutPropertiesDictIntf checkoutProps =
                product2.checkoutInfo.getCheckoutProperties();
        // The cap applies only when checkout properties exist, checkout is enabled and a limit is
        // set; otherwise the stored quantity is returned unchanged.
        if (checkoutProps != null) {
            if (product2.checkoutEnabled) {
                Number quantityLimit = checkoutProps.getQuantityLimit();
                if (quantityLimit != null) {
                    return Math.min(allowedQty, quantityLimit.intValue());
                }
            }
        }
        return allowedQty;
    }

    /**
     * Prefers the product's id. Without a product it uses the placeholder's productId, and when
     * there is no placeholder either it throws the exception built by
     * CollectionUtils.illegalStateException.
     */
    public final String getProductId() {
        Product product = getProduct();
        if (product != null) {
            Product product2 = getProduct();
            RuntimeChecks.checkNotNull(product2);
            return product2.getId();
        }

        CartProductRef ref = this.cartItem;
        RuntimeChecks.checkNotNull(ref);
        if (ref.placeholderData == null) {
            throw CollectionUtils.illegalStateException(
                    "Shopping cart item is not associated with any product.");
        }

        CartProductRef ref2 = this.cartItem;
        RuntimeChecks.checkNotNull(ref2);
        ProductItemPlaceholderDataImpl placeholder = ref2.placeholderData;
        RuntimeChecks.checkNotNull(placeholder);
        return placeholder.productId;
    }

    /**
     * cartItem must be non-null. A missing wrapper yields null, which the other getters treat as
     * having no product.
     */
    public final Product getProduct() {
        CartProductRef ref = this.cartItem;
        RuntimeChecks.checkNotNull(ref);
        CartProductWrapper wrapper = ref.wrapper;
        return wrapper != null ? wrapper.product : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShoppingCartItem)) {
            return false;
        }
        ShoppingCartItem other = (ShoppingCartItem) obj;
        return RuntimeChecks.areEqual(this.cartItem, other.cartItem)
                && this.quantity == other.quantity
                && this.maxQuantity == other.maxQuantity;
    }

    @Override
    public final int hashCode() {
        int refHash = HashUtils.hashOf(this.cartItem);
        // Mixes cartItem's hash, quantity and maxQuantity with factor 31, matching the three
        // fields that equals compares.
        int result = refHash * 31 + this.quantity;
        result = result * 31 + this.maxQuantity;
        return result;
    }
}
