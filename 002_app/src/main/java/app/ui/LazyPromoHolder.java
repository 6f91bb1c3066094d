/*
 * Returns the shared PromoStoreHolder. On the first call it creates one with argument 0 and stores
 * it in the static INSTANCE field, under this holder's lock.
 */
package app.ui;

public final class LazyPromoHolder {
    public LazyPromoHolder() {
    }

    public LazyPromoHolder(int i) {
    }

    public final synchronized PromoStoreHolder getInstance() {
        PromoStoreHolder promoStoreHolder;
        promoStoreHolder = PromoStoreHolder.INSTANCE;
        if (promoStoreHolder == null) {
            promoStoreHolder = new PromoStoreHolder(0);
            PromoStoreHolder.INSTANCE = promoStoreHolder;
        }
        return promoStoreHolder;
    }
}
