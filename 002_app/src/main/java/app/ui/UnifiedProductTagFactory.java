/*
 * Turns a product object into a UnifiedResolvedProduct. buildProductTag checks the id and name and
 * defaults the optional strings to empty. fromUnifiedProduct reads a BinderArguments, passes its
 * fields through buildProductTag, then copies the result into a new object that also carries the
 * product URL.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class UnifiedProductTagFactory {
    /**
     * Returns null for a null or empty id or a null name, but an empty name is accepted. Other
     * null strings become "", and productUrl is left null. Example: id "p1", name "Shoe" and
     * everything else null give empty merchant, description, image and commission strings, with
     * isAvailable as passed, which may be null.
     */
    public static final UnifiedResolvedProduct buildProductTag(Boolean bool, String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        if (str == null || str.length() <= 0 || str2 == null) {
            return null;
        }
        if (str3 == null) {
            str3 = "";
        }
        if (str4 == null) {
            str4 = "";
        }
        if (str5 == null) {
            str5 = "";
        }
        if (str6 == null) {
            str6 = "";
        }
        if (str7 == null) {
            str7 = "";
        }
        UnifiedResolvedProduct unifiedResolvedProduct = new UnifiedResolvedProduct();
        unifiedResolvedProduct.productId = str;
        unifiedResolvedProduct.productName = str2;
        unifiedResolvedProduct.merchantUsername = str3;
        unifiedResolvedProduct.productDescription = str4;
        unifiedResolvedProduct.productImageUrl = str5;
        unifiedResolvedProduct.commissionRate = str6;
        unifiedResolvedProduct.commissionLabel = str7;
        unifiedResolvedProduct.isAvailable = bool;
        unifiedResolvedProduct.productUrl = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return unifiedResolvedProduct;
    }

    public static final UnifiedResolvedProduct fromUnifiedProduct(Object product) {
        // Any other value, including null, is logged with its string form and yields null.
        if (!(product instanceof BinderArguments)) {
            Logger.warn("UnifiedProductTaggingCreationUpsellLauncher", StringConcat.concat("Unexpected unified upsell product: ", product));
            return null;
        }
        BinderArguments binderArguments = (BinderArguments) product;
        if (binderArguments == null) {
            return null;
        }
        String productId = binderArguments.getProductId();
        String productName = binderArguments.getProductName();
        String merchantUsername = binderArguments.getMerchantUsername();
        // String 44 becomes productDescription and string 43 becomes productImageUrl, by argument
        // position in buildProductTag.
        String stringAt = binderArguments.getStringAt(44);
        String stringAt2 = binderArguments.getStringAt(43);
        String commissionRate = binderArguments.getCommissionRate();
        String commissionLabel = binderArguments.getCommissionLabel();
        // A null here means the id or name failed buildProductTag's check.
        UnifiedResolvedProduct unifiedResolvedProductBuildProductTag2 = buildProductTag(binderArguments.getIsAvailable(false), productId, productName, merchantUsername, stringAt, stringAt2, commissionRate, commissionLabel);
        if (unifiedResolvedProductBuildProductTag2 == null) {
            return null;
        }
        // The URL is read only after validation. The second object copies every field of the first
        // and adds this URL, which may be null.
        String productUrl = binderArguments.getStringAt(45);
        String str = unifiedResolvedProductBuildProductTag2.productId;
        String str2 = unifiedResolvedProductBuildProductTag2.productName;
        String str3 = unifiedResolvedProductBuildProductTag2.merchantUsername;
        String str4 = unifiedResolvedProductBuildProductTag2.productDescription;
        String str5 = unifiedResolvedProductBuildProductTag2.productImageUrl;
        String str6 = unifiedResolvedProductBuildProductTag2.commissionRate;
        String str7 = unifiedResolvedProductBuildProductTag2.commissionLabel;
        Boolean bool = unifiedResolvedProductBuildProductTag2.isAvailable;
        // All seven strings are non-null at this point, since buildProductTag replaced nulls and
        // rejected a null id or name.
        ArgumentChecks.checkNotNullArgs(0, str, str2, str3, str4);
        ValueHelpers.checkNonNullTriple(str5, str6, str7);
        UnifiedResolvedProduct unifiedResolvedProductBuildProductTag = new UnifiedResolvedProduct();
        unifiedResolvedProductBuildProductTag.productId = str;
        unifiedResolvedProductBuildProductTag.productName = str2;
        unifiedResolvedProductBuildProductTag.merchantUsername = str3;
        unifiedResolvedProductBuildProductTag.productDescription = str4;
        unifiedResolvedProductBuildProductTag.productImageUrl = str5;
        unifiedResolvedProductBuildProductTag.commissionRate = str6;
        unifiedResolvedProductBuildProductTag.commissionLabel = str7;
        unifiedResolvedProductBuildProductTag.isAvailable = bool;
        unifiedResolvedProductBuildProductTag.productUrl = productUrl;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return unifiedResolvedProductBuildProductTag;
    }
}
