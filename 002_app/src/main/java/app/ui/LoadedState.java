/*
 * Loaded shopping state pairing a non-null ShopInfo with a saving flag; the constructor rejects a
 * null shopInfo. equals and hashCode use both fields, so the same info with saving true and with
 * saving false gives two unequal states.
 */
package app.ui;

public final class LoadedState implements ShoppingLoadState {
    public final ShopInfo shopInfo;
    public final boolean saving;

    public LoadedState(ShopInfo shopInfo, boolean z) {
        Preconditions.requireNonNull(shopInfo);
        this.shopInfo = shopInfo;
        this.saving = z;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadedState) && this.shopInfo.equals(((LoadedState) obj).shopInfo) && this.saving == ((LoadedState) obj).saving;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.hashWith(this.saving, CollectionUtils4.hash(this.shopInfo));
    }
}
