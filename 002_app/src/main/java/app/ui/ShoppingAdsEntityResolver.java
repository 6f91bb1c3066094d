/*
 * Maps shopping entities and search item models to model items, ids and ITAS eligibility. Search
 * items take their model id from their resolved title, wrappers take theirs from the entity id,
 * and the shared INSTANCE is built with the int constructor.
 */
package app.ui;

public final class ShoppingAdsEntityResolver implements ModelIdentifier {
    public static final ShoppingAdsEntityResolver INSTANCE = new ShoppingAdsEntityResolver(0);

    public ShoppingAdsEntityResolver() {}

    @Override
    public ModelItem toModel(Object entity) {
        return new ModelItemWrapper((ShoppingEntity) entity);
    }

    @Override
    public String getItemModelId(Object item) {
        SearchItemModel searchItemModel = (SearchItemModel) item;
        Preconditions.requireNonNull(searchItemModel);
        // getSafeModelId returns the same resolved title, so both id lookups agree for a given
        // item.
        return ItemTextResolver.resolveTitle(searchItemModel);
    }

    @Override
    public String getItemId(Object item) {
        return null;
    }

    @Override
    public String getModelIdFromWrapper(Object entity) {
        ShoppingEntity entity2 = (ShoppingEntity) entity;
        Preconditions.requireNonNull(entity2);
        return entity2.id;
    }

    @Override
    public boolean isItasEnabledForWrapper(Object entity) {
        ShoppingEntity entity2 = (ShoppingEntity) entity;
        if (entity2 != null) {
            ShoppingOwner shoppingOwner = entity2.owner;
            if (shoppingOwner != null && OwnerValidator.isValid(shoppingOwner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getSafeModelId(Object item) {
        SearchItemModel searchItemModel = (SearchItemModel) item;
        Preconditions.requireNonNull(searchItemModel);
        return ItemTextResolver.resolveTitle(searchItemModel);
    }

    @Override
    public Integer getItasAltValue(Object item) {
        return null;
    }

    @Override
    public boolean isItasEnabledFor(Object item) {
        Preconditions.requireNonNull(item);
        // Eligibility depends only on whether the item is a RelatedAdsItem.
        return item instanceof RelatedAdsItem;
    }

    @Override
    public Integer getItasPositionValue(Object item) {
        return null;
    }

    public ShoppingAdsEntityResolver(int i) {}
}
