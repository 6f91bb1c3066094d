/*
 * Builds and normalises product-detail data. It can turn raw strings into a partner seller, merge
 * two presentations field by field, map an option name to an option type, format a price for a
 * locale, and check URLs, image lists and seller info. Every helper is static and they share no
 * state. trimmedOrNull feeds createPartnerSeller, while mergePresentations resolves each value
 * first and builds the result through PresentationFactory only after the null checks.
 */
package app.ui;

import com.meta.hatch.shopping.model.PdpConfiguration;
import com.meta.hatch.shopping.model.PdpHeader;
import com.meta.hatch.shopping.model.PdpImage;
import com.meta.hatch.shopping.model.PdpLocation;
import com.meta.hatch.shopping.model.PdpPartnerSeller;
import com.meta.hatch.shopping.model.PdpPrice;
import com.meta.hatch.shopping.model.PdpProductInfo;
import com.meta.hatch.shopping.model.PdpRating;
import com.meta.hatch.shopping.model.PdpSeller;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ProductShippingReturns;
import com.meta.hatch.shopping.model.ShoppingHighlightAttribute;
import com.meta.hatch.shopping.model.ShoppingPrimaryAction;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingQuantityRules;
import com.meta.hatch.shopping.model.ShoppingSecondaryAction;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import redex.$StoreFenceHelper;

public abstract class OptionValueHelper {
    /**
     * Returns null when the name trims to nothing or when the party type is not exactly
     * "second_party" or "third_party". The match is case sensitive, so "Third_Party" gives null.
     * For example ("  Shop ", "third_party", " ") gives name "Shop", THIRD_PARTY and a null
     * description, because the description is trimmed the same way.
     */
    public static final PdpPartnerSeller createPartnerSeller(String str, String str2, String str3) {
        PdpPartnerSeller pdpPartnerSeller;
        String trimmedOrNull = trimmedOrNull(str);
        if (trimmedOrNull != null) {
            SellerType sellerType = null;
            if ("second_party".equals(str2)) {
                sellerType = SellerType.SECOND_PARTY;
            } else if ("third_party".equals(str2)) {
                sellerType = SellerType.THIRD_PARTY;
            }
            if (sellerType != null) {
                LazyValue[] nais = PdpPartnerSeller.LAZY_VALUES;
                String trimmedOrNull2 = trimmedOrNull(str3);
                pdpPartnerSeller = new PdpPartnerSeller();
                pdpPartnerSeller.name = trimmedOrNull;
                pdpPartnerSeller.partyType = sellerType;
                pdpPartnerSeller.description = trimmedOrNull2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                pdpPartnerSeller = null;
            }
            return pdpPartnerSeller;
        }
        return null;
    }

    /**
     * Mostly keeps the first presentation's value and falls back to the second when it is null,
     * blank or an empty collection. The header's brand name and highlight attribute prefer the
     * second instead. Purchasability and both actions come only from the second. Partner seller,
     * related and complementary products, logging extras, enabled features, saved flag and
     * configuration come only from the first.
     */
    public static final ProductDetailsPresentation mergePresentations(
        ProductDetailsPresentation productDetailsPresentation,
        ProductDetailsPresentation productDetailsPresentation2) {
        ShoppingHighlightAttribute shoppingHighlightAttribute;
        PdpPrice price;
        boolean paramsChecked = CommonOps.checkParamsNotNull(productDetailsPresentation, productDetailsPresentation2);
        // The id falls back on a blank value, not only on null, so an id of "  " in the first
        // presentation is replaced by the second's id.
        String str = BlankChecks.isBlank(productDetailsPresentation.productId) ? productDetailsPresentation2.productId : productDetailsPresentation.productId;
        String str2 = productDetailsPresentation.header.brandName;
        String str3 = productDetailsPresentation2.header.brandName;
        String str4 = str3 == null ? str2 : str3;
        String str7;
        // There are three logo cases. With no second brand name, the first logo is kept. With an
        // unverified second header that has no logo, the first logo may be reused. Otherwise the
        // second's logo is taken even when it is null. Example: a second brand "shop" that is
        // unverified and has no logo, with a first brand "SHOP" that has a logo, keeps the first
        // logo; if the first brand were null, the logo would be null.
        if (str3 == null) {
            str7 = productDetailsPresentation.header.brandLogoUrl;
        } else if (!productDetailsPresentation2.header.isVerified && productDetailsPresentation2.header.brandLogoUrl == null) {
            // Reuse the first logo only when it belongs to the same brand
            String str5 = productDetailsPresentation.header.brandLogoUrl;
            str7 = str5 != null && str2 != null && str2.equalsIgnoreCase(str3) ? str5 : null;
        } else {
            str7 = productDetailsPresentation2.header.brandLogoUrl;
        }
        String str8 = productDetailsPresentation.header.title;
        String str9 = str8 == null ? productDetailsPresentation2.header.title : str8;
        // The merged header counts as verified when either presentation is verified.
        boolean z = productDetailsPresentation.header.isVerified || productDetailsPresentation2.header.isVerified;
        ShoppingHighlightAttribute shoppingHighlightAttribute2 = productDetailsPresentation2.header.highlightAttribute;
        if (shoppingHighlightAttribute2 == null) {
            shoppingHighlightAttribute = productDetailsPresentation.header.highlightAttribute;
        } else {
            shoppingHighlightAttribute = shoppingHighlightAttribute2;
        }
        PdpHeader pdpHeader = new PdpHeader(shoppingHighlightAttribute, str4, str7, str9, z);
        PdpProductInfo pdpProductInfo = productDetailsPresentation.productInfo;
        PdpProductInfo pdpProductInfo2 = productDetailsPresentation2.productInfo;
        PdpPrice pdpPrice = pdpProductInfo.price;
        // Prices are taken from the first presentation only when it has an amount
        boolean z2 = pdpPrice != null && pdpPrice.amount != null && !BlankChecks.isBlank(pdpPrice.amount) == paramsChecked;
        String str10 = pdpProductInfo.title;
        // The title uses a blank check, so a whitespace-only first title falls back; description,
        // brand and condition fall back only on null.
        if (BlankChecks.isBlank(str10)) {
            str10 = pdpProductInfo2.title;
        }
        String str11 = pdpProductInfo.description;
        if (str11 == null) {
            str11 = pdpProductInfo2.description;
        }
        String str12 = pdpProductInfo.brand;
        if (str12 == null) {
            str12 = pdpProductInfo2.brand;
        }
        String str13 = pdpProductInfo.condition;
        if (str13 == null) {
            str13 = pdpProductInfo2.condition;
        }
        // Price, compare price, discount percentage and unit price all follow the same z2 choice,
        // so they always come together from one presentation and are never mixed.
        PdpPrice pdpPrice2 = z2 ? pdpPrice : pdpProductInfo2.price;
        if (z2) {
            price = pdpProductInfo.comparePrice;
        } else {
            price = pdpProductInfo2.comparePrice;
        }
        Integer num = z2 ? pdpProductInfo.discountPercentage : pdpProductInfo2.discountPercentage;
        // isEmpty is called directly on the first presentation's lists and sets, so they must be
        // non-null; an empty first list is replaced wholesale by the second's, never combined with
        // it.
        List list = pdpProductInfo.attributes;
        if (list.isEmpty()) {
            list = pdpProductInfo2.attributes;
        }
        ShoppingQuantityRules shoppingQuantityRules = pdpProductInfo.quantityRules;
        if (shoppingQuantityRules == null) {
            shoppingQuantityRules = pdpProductInfo2.quantityRules;
        }
        PdpProductInfo pdpProductInfo3 = new PdpProductInfo(pdpPrice2, price, z2 ? pdpProductInfo.unitPrice : pdpProductInfo2.unitPrice, shoppingQuantityRules, num, str10, str11, str12, str13, list);
        PdpRating pdpRating = productDetailsPresentation.rating;
        if (pdpRating == null) {
            pdpRating = productDetailsPresentation2.rating;
        }
        List list2 = productDetailsPresentation.images;
        if (list2.isEmpty()) {
            list2 = productDetailsPresentation2.images;
        }
        List list3 = productDetailsPresentation.highlights;
        if (list3.isEmpty()) {
            list3 = productDetailsPresentation2.highlights;
        }
        List list4 = productDetailsPresentation.variants;
        if (list4.isEmpty()) {
            list4 = productDetailsPresentation2.variants;
        }
        List list5 = productDetailsPresentation.variantOptions;
        if (list5.isEmpty()) {
            list5 = productDetailsPresentation2.variantOptions;
        }
        java.util.Set set = productDetailsPresentation.selectedOptionIds;
        if (set.isEmpty()) {
            set = productDetailsPresentation2.selectedOptionIds;
        }
        List list6 = productDetailsPresentation.badges;
        if (list6.isEmpty()) {
            list6 = productDetailsPresentation2.badges;
        }
        List list7 = productDetailsPresentation.detailSections;
        if (list7.isEmpty()) {
            list7 = productDetailsPresentation2.detailSections;
        }
        ShoppingProductType shoppingProductType = productDetailsPresentation.productType;
        // An UNKNOWN or null type on the first falls back to the second, which may itself be
        // UNKNOWN.
        if (shoppingProductType == ShoppingProductType.UNKNOWN || shoppingProductType == null) {
            shoppingProductType = productDetailsPresentation2.productType;
        }
        boolean z3 = productDetailsPresentation2.isPurchasable;
        ShoppingPrimaryAction shoppingPrimaryAction = productDetailsPresentation2.primaryAction;
        ShoppingSecondaryAction shoppingSecondaryAction = productDetailsPresentation2.secondaryAction;
        PdpSeller pdpSeller = productDetailsPresentation.seller;
        if (pdpSeller == null) {
            pdpSeller = productDetailsPresentation2.seller;
        }
        PdpPartnerSeller pdpPartnerSeller = productDetailsPresentation.partnerSeller;
        List list8 = productDetailsPresentation.categories;
        if (list8.isEmpty()) {
            list8 = productDetailsPresentation2.categories;
        }
        List list9 = productDetailsPresentation.policies;
        if (list9.isEmpty()) {
            list9 = productDetailsPresentation2.policies;
        }
        PdpLocation pdpLocation = productDetailsPresentation.location;
        if (pdpLocation == null) {
            pdpLocation = productDetailsPresentation2.location;
        }
        ProductShippingReturns productShippingReturns = productDetailsPresentation.shippingReturns;
        if (productShippingReturns == null) {
            productShippingReturns = productDetailsPresentation2.shippingReturns;
        }
        List list10 = productDetailsPresentation.relatedProducts;
        List list11 = productDetailsPresentation.complementaryProducts;
        String str14 = productDetailsPresentation.merchantId;
        if (str14 == null) {
            str14 = productDetailsPresentation2.merchantId;
        }
        String str15 = productDetailsPresentation.sessionId;
        if (str15 == null) {
            str15 = productDetailsPresentation2.sessionId;
        }
        String str16 = productDetailsPresentation.externalId;
        if (str16 == null) {
            str16 = productDetailsPresentation2.externalId;
        }
        String str17 = productDetailsPresentation.referenceId;
        if (str17 == null) {
            str17 = productDetailsPresentation2.referenceId;
        }
        Integer num2 = productDetailsPresentation.maxQuantity;
        if (num2 == null) {
            num2 = productDetailsPresentation2.maxQuantity;
        }
        List list12 = productDetailsPresentation.disclaimers;
        if (list12.isEmpty()) {
            list12 = productDetailsPresentation2.disclaimers;
        }
        java.util.Map map = productDetailsPresentation.loggingExtras;
        java.util.Set set2 = productDetailsPresentation.enabledFeatures;
        Boolean bool = productDetailsPresentation.isSaved;
        PdpConfiguration pdpConfiguration = productDetailsPresentation.configuration;
        EmptyCollection emptyExtras = EmptyCollection.INSTANCE;
        ParamChecks.checkNotNullParam(str, 0);
        SharedOps.checkListsNotNull(list2, list3, list4);
        SharedOps.checkOtherListsNotNull(list5, list6, list7);
        ParamChecks.checkNotNull(shoppingProductType);
        ExtraChecks.checkPairNotNull(list8, 16, list9);
        ParamChecks.checkNotNullParam(list10, 20);
        ParamChecks.checkNotNullParam(list11, 21);
        ParamChecks.checkNotNullParam(list12, 27);
        ParamChecks.checkNotNullParam(set, 28);
        ParamChecks.checkNotNullParam(map, 31);
        ParamChecks.checkNotNullParam(set2, 32);
        // The factory takes only the header, product info, rating, id and images; every other
        // merged field is assigned afterwards.
        ProductDetailsPresentation newPresentation = PresentationFactory.create(pdpHeader, pdpProductInfo3, pdpRating, str, list2);
        newPresentation.highlights = list3;
        newPresentation.variants = list4;
        newPresentation.variantOptions = list5;
        newPresentation.badges = list6;
        newPresentation.detailSections = list7;
        newPresentation.productType = shoppingProductType;
        newPresentation.isPurchasable = z3;
        newPresentation.primaryAction = shoppingPrimaryAction;
        newPresentation.secondaryAction = shoppingSecondaryAction;
        newPresentation.seller = pdpSeller;
        newPresentation.partnerSeller = pdpPartnerSeller;
        newPresentation.categories = list8;
        newPresentation.policies = list9;
        newPresentation.location = pdpLocation;
        newPresentation.shippingReturns = productShippingReturns;
        newPresentation.relatedProducts = list10;
        newPresentation.complementaryProducts = list11;
        newPresentation.merchantId = str14;
        newPresentation.sessionId = str15;
        newPresentation.externalId = str16;
        newPresentation.referenceId = str17;
        newPresentation.maxQuantity = num2;
        newPresentation.disclaimers = list12;
        newPresentation.selectedOptionIds = set;
        // The result never copies extras or loading state: extras is reset to the empty collection
        // and isLoading is forced to false.
        newPresentation.extras = emptyExtras;
        newPresentation.isLoading = false;
        newPresentation.loggingExtras = map;
        newPresentation.enabledFeatures = set2;
        newPresentation.isSaved = bool;
        newPresentation.configuration = pdpConfiguration;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return newPresentation;
    }

    public static final Integer resolveOptionType(String str) {
        // The name is trimmed and lowercased before the switch, so " Color " and "ACTUAL COLOUR"
        // both give FIRST, "Size" gives SECOND and any other name gives null.
        String lowerCase = CaseOps.toLowerCase(StringOps.trim(str));
        switch (lowerCase) {
            case "colour":
            case "actual colour":
            case "actual color":
            case "color":
                return EnumOrdinals.FIRST;
            case "size":
                return EnumOrdinals.SECOND;
            default:
                return null;
        }
    }

    public static final String formatPrice(PdpPrice pdpPrice, Locale locale) {
        Object formatted;
        ParamChecks.checkNotNullParam(pdpPrice, 0);
        String str = pdpPrice.amount;
        BigDecimal bigDecimalOrNull = NumberParsing.toBigDecimalOrNull(str);
        // When the amount is not numeric it is returned as is, prefixed with the currency and a
        // space unless the currency is blank.
        if (bigDecimalOrNull == null) {
            String str2 = pdpPrice.currency;
            if (BlankChecks.isBlank(str2)) {
                return str;
            }
            return ConcatOps.concat(str2, " ", str);
        }
        try {
            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
            currencyInstance.setCurrency(Currency.getInstance(pdpPrice.currency));
            // The fraction digits are raised to the amount's scale so no digits are dropped. A
            // value that is whole after stripping zeros shows no fraction, and lowering the
            // maximum to 0 also lowers the minimum. For example "12.00" in USD has scale 2, strips
            // to 12 with scale 0 and gives "$12", while "1.2345" keeps four digits. The check is
            // <= 0 because "100" strips to 1E+2 with scale -2.
            currencyInstance.setMaximumFractionDigits(Math.max(currencyInstance.getMaximumFractionDigits(), bigDecimalOrNull.scale()));
            if (DecimalOps.stripTrailingZeros(bigDecimalOrNull).scale() <= 0) {
                currencyInstance.setMaximumFractionDigits(0);
            }
            formatted = currencyInstance.format(bigDecimalOrNull);
        } catch (Throwable th) {
            // Currency.getInstance throws for a code that is null or not an ISO 4217 code, and any
            // such failure here leads to the plain "currency amount" form.
            formatted = Factories.failureOf(th);
        }
        // A failed format falls back to "<currency> <amount>"
        String fallback = ConcatOps.concat(pdpPrice.currency, " ", str);
        return (String) (formatted instanceof ResultFailure ? fallback : formatted);
    }

    public static final String httpsUrlOrNull(String str) {
        if (str != null && TextOps.startsWith("https://", str, 0, true)) {
            return str;
        }
        return null;
    }

    public static final String trimmedOrNull(String str) {
        String trimmed;
        // Null, empty and whitespace-only input all give null; anything else comes back trimmed.
        if (str != null && (trimmed = StringOps.trim(str)) != null && trimmed.length() > 0) {
            return trimmed;
        }
        return null;
    }

    // Keeps the first image per trimmed URL and skips blank URLs.
    public static final List distinctImages(List list) {
        // The insertion-ordered set keys on the trimmed URL, so " a.jpg" and "a.jpg" count as
        // duplicates. The result keeps the original order of first occurrences, and the kept image
        // retains its untrimmed url. Every element must be a PdpImage.
        LinkedHashSet seenUrls = Factories.newLinkedHashSet();
        ArrayList result = CommonOps.newArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String str = ((PdpImage) next).url;
            if (!BlankChecks.isBlank(str)) {
                OutlinedOps.addIfNewKey(StringOps.trim(str), next, seenUrls, result);
            }
        }
        return result;
    }

    /**
     * Returns true as soon as the name, profile URL or image URL is non-blank, or the rating or
     * review count is non-null. The seller itself must not be null.
     */
    public static final boolean hasSellerInfo(PdpSeller pdpSeller) {
        String str = pdpSeller.name;
        if (str == null || BlankChecks.isBlank(str)) {
            String str2 = pdpSeller.profileUrl;
            if (str2 == null || BlankChecks.isBlank(str2)) {
                String str3 = pdpSeller.imageUrl;
                if ((str3 == null || BlankChecks.isBlank(str3)) && pdpSeller.rating == null && pdpSeller.reviewCount == null) {
                    return false;
                }
            }
        }
        return true;
    }
}
