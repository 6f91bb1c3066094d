/*
 * Wraps a product item; two holders are equal when identical or their items match through
 * Preconditions.areEqual, and the hash is the item's own hash code.
 */
package app.ui;

import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

public final class ProductItemHolder {
    public ProductDetailsProductItemDictIntf productItem;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProductItemHolder) {
                ProductItemHolder other = (ProductItemHolder) o;
                return Preconditions.areEqual(productItem, other.productItem);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return productItem.hashCode();
    }
}
