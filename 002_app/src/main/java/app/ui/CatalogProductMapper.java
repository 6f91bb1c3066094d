/*
 * Converts shopping search results into catalog items and formats integer minor-unit amounts as
 * decimal strings. buildCatalogItem reduces a product to a title and image pair, while
 * formatCurrencyAmount looks up the currency's fraction digits through java.util.Currency and
 * shifts the decimal point.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

import java.math.BigDecimal;
import java.util.Currency;

public abstract class CatalogProductMapper {
    /**
     * Returns null unless the product is a CATALOG product with no variant id and a title that
     * trimmedOrNull keeps; the image URL in the result may still be null.
     */
    public static final CouponKey buildCatalogItem(ShoppingResultProduct shoppingResultProduct) {
        Preconditions.requireNonNull(shoppingResultProduct);
        Object localObject1 = null;
        if (shoppingResultProduct.productType != ShoppingProductType.CATALOG) {
            return (CouponKey)localObject1;
        }
        if (shoppingResultProduct.variantId != null) {
            return (CouponKey)localObject1;
        }
        String str1 = PdpPresentations.trimmedOrNull(shoppingResultProduct.title);
        if (str1 == null) {
            return (CouponKey)localObject1;
        }
        String str2 = PdpPresentations.trimmedOrNull(shoppingResultProduct.imageUrl);
        localObject1 = new CouponKey(str1, str2);
        return (CouponKey)localObject1;
    }

    /**
     * The amount is in minor units: 12345 with "USD" (2 digits) gives "123.45", with "JPY" (0
     * digits) "12345", and 150 with "USD" gives "1.50" because the scale is kept.
     */
    public static final String formatCurrencyAmount(long paramLong, String paramString) {
        Preconditions.requireNonNullValue(paramString);
        Object localObject;
        try {
            localObject = Currency.getInstance(paramString).getDefaultFractionDigits();
        } catch (Throwable th) {
            // Currency.getInstance throws for codes it does not know, so the failure is kept as a
            // value instead of propagating.
            localObject = BundleUtils2.newWrappedError(th);
        }
        // Unknown currency codes fall back to a default number of fraction digits
        Integer fallbackDigits = NumberBoxes.fallbackFractionDigits();
        int i = CollectionUtils4.toInt(localObject instanceof Failure4 ? fallbackDigits : localObject);
        // getDefaultFractionDigits returns -1 for pseudo-currencies, which would otherwise move
        // the point to the right.
        if (i < 0) {
            i = 0;
        }
    
        String str1 = new BigDecimal(paramLong).movePointLeft(i).toPlainString();
        Preconditions.checkNotNull(str1);
        return str1;
    }
}
