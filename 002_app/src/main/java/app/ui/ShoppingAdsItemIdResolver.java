/*
 * Identifies shopping products for the ads framework. Both model id lookups return the product id,
 * and ITAS eligibility comes from ProductEligibility. Conversion to a model and id lookup by
 * wrapper are not supported, while isItasEnabledForWrapper accepts any input.
 */
package app.ui;

public final class ShoppingAdsItemIdResolver implements ModelIdentifier {
    public static final ShoppingAdsItemIdResolver INSTANCE = new ShoppingAdsItemIdResolver(0);

    public ShoppingAdsItemIdResolver() {}

    @Override
    public ModelItem toModel(Object item) {
        Preconditions.requireNonNull(null);
        // toModel never returns normally; every call ends in an exception.
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public String getItemModelId(Object item) {
        ShoppingProduct shoppingProduct = (ShoppingProduct) item;
        Preconditions.requireNonNull(shoppingProduct);
        return shoppingProduct.productId;
    }

    @Override
    public String getItemId(Object item) {
        return null;
    }

    @Override
    public String getModelIdFromWrapper(Object item) {
        throw LayoutInflaterUtils.unsupportedOperation("getItem");
    }

    @Override
    public boolean isItasEnabledForWrapper(Object item) {
        return true;
    }

    @Override
    public String getSafeModelId(Object item) {
        ShoppingProduct shoppingProduct = (ShoppingProduct) item;
        Preconditions.requireNonNull(shoppingProduct);
        return shoppingProduct.productId;
    }

    @Override
    public Integer getItasAltValue(Object item) {
        return null;
    }

    @Override
    public boolean isItasEnabledFor(Object item) {
        ShoppingProduct shoppingProduct = (ShoppingProduct) item;
        Preconditions.requireNonNull(shoppingProduct);
        // The eligibility rules live in ProductEligibility; this method only casts and
        // null-checks.
        return ProductEligibility.isEligible(shoppingProduct);
    }

    @Override
    public Integer getItasPositionValue(Object item) {
        return null;
    }

    public ShoppingAdsItemIdResolver(int i) {}
}
