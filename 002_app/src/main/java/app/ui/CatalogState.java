/*
 * Holds catalog screen state in four mutable public fields and serves them through the CatalogView
 * getters. Equality, hashing and toString all cover the same four fields, so a field added later
 * must go into all three to keep equal objects hashing alike.
 */
package app.ui;

public final class CatalogState implements CatalogView {
    public PricingInfo pricing;
    public Price purchasePrice;
    public ProductDetails product;
    public ProductInfo productInfo;

    @Override
    public PricingInfo getPricing() {
        return pricing;
    }

    @Override
    public ProductMeta getProductMeta() {
        // Reads meta through product, so this throws NullPointerException while product is still
        // null, whereas the other getters just return null.
        return product.meta;
    }

    @Override
    public ProductDetails getProduct() {
        return product;
    }

    @Override
    public ProductInfo getProductInfo() {
        return productInfo;
    }

    @Override
    public Price getPurchasePrice() {
        return purchasePrice;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true. Otherwise all four fields must match by
        // Preconditions.areEqual, and any argument that is not a CatalogState gives false.
        if (this != other) {
            if (other instanceof CatalogState) {
                CatalogState o = (CatalogState) other;
                if (Preconditions.areEqual(productInfo, o.productInfo)
                        && Preconditions.areEqual(purchasePrice, o.purchasePrice)
                        && Preconditions.areEqual(pricing, o.pricing)
                        && Preconditions.areEqual(product, o.product)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CollectionUtils4.hashOf(productInfo);
        result = CollectionUtils4.mixHash(purchasePrice, result);
        result = HashUtils3.hashOrZero(pricing) + result;
        return CollectionUtils4.addHash(product, result * 31);
    }

    @Override
    public String toString() {
        ProductInfo info = productInfo;
        Price price = purchasePrice;
        PricingInfo vxu = pricing;
        ProductDetails ru = product;
        StringBuilder sb = CollectionUtils4.newBuilder(info, "Catalog(productInfo=").append(", purchasePrice=")
                .append(price).append(StringTable2.getString(503)).append(vxu);
        return HashUtils3.finishToString(ru, StringTable.getString(350), sb);
    }
}
