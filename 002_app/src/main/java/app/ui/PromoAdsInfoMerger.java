/*
 * Merges two promo ads sources into a new PromoAdsInfoDict. For each of id and name, the second
 * source's value wins when it is non-null, otherwise the first source's value is kept.
 */
package app.ui;

public abstract class PromoAdsInfoMerger {

    public static PromoAdsInfoDict merge(PromoAdsSource promoAdsSource, PromoAdsSource next) {
        String promoId = promoAdsSource.getPromoId();
        String promoName = promoAdsSource.getPromoName();

        String id = next.getPromoId();
        // Example: first ("a","x") and next (null,"y") give id "a" and name "y".
        if (id != null) {
            promoId = id;
        }

        String name = next.getPromoName();
        if (name != null) {
            promoName = name;
        }

        PromoAdsInfoDict adsInfo = new PromoAdsInfoDict("XDTIGPromoAdsInfoDict");

        adsInfo.id = promoId;
        adsInfo.name = promoName;

        return adsInfo;
    }
}
