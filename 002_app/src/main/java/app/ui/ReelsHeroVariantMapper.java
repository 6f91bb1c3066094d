/*
 * Reads the fields of an IGReelsHeroWithExtensionCommerceVariant. getVariantValue switches on an
 * integer key to pick one of ten getters and returns the value as an Object. toMap copies all ten
 * into an ordered map, using list helpers for images and option_values.
 */
package app.ui;

import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceVariant;

import java.util.LinkedHashMap;

public abstract class ReelsHeroVariantMapper {
    public static Object getVariantValue(IGReelsHeroWithExtensionCommerceVariant iGReelsHeroWithExtensionCommerceVariant, int i) {
        Object obj;
        switch (i) {
            case -2045008396:
                obj = iGReelsHeroWithExtensionCommerceVariant.isAvailable();
                break;
            case -1491291617:
                obj = iGReelsHeroWithExtensionCommerceVariant.getProductUrl();
                break;
            case -1284445987:
                obj = iGReelsHeroWithExtensionCommerceVariant.getAdditionalInfo();
                break;
            // This images key matches the one ReelsHeroInfoMapper uses, and the title key below
            // matches there too.
            case -1185250696:
                obj = iGReelsHeroWithExtensionCommerceVariant.getImages();
                break;
            case -821324756:
                obj = iGReelsHeroWithExtensionCommerceVariant.getOptionValues();
                break;
            case -758757370:
                obj = iGReelsHeroWithExtensionCommerceVariant.getFormattedPrice();
                break;
            case 6873040:
                obj = iGReelsHeroWithExtensionCommerceVariant.getCartUrl();
                break;
            case 110371416:
                obj = iGReelsHeroWithExtensionCommerceVariant.getTitle();
                break;
            case 261607031:
                obj = iGReelsHeroWithExtensionCommerceVariant.getProductItemId();
                break;
            case 1463037686:
                obj = iGReelsHeroWithExtensionCommerceVariant.getCheckoutUrl();
                break;
            default:
                // Keys outside the ten cases throw the exception HashUtils3.invalidKey returns;
                // nothing falls back to null.
                throw HashUtils3.invalidKey(i);
        }
        return obj;
    }

    public static java.util.Map toMap(IGReelsHeroWithExtensionCommerceVariant iGReelsHeroWithExtensionCommerceVariant) {
        // Entries are inserted mostly in alphabetical order of their names, and the LinkedHashMap
        // keeps that order.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.put("cart_url", iGReelsHeroWithExtensionCommerceVariant.getCartUrl(), map);
        GraphQLModelHelpers.put("checkout_url", iGReelsHeroWithExtensionCommerceVariant.getCheckoutUrl(), map);
        GraphQLModelHelpers.put("formatted_price", iGReelsHeroWithExtensionCommerceVariant.getFormattedPrice(), map);
        GraphQLModelHelpers.putList("images", iGReelsHeroWithExtensionCommerceVariant.getImages(), map);
        GraphQLModelHelpers.put("is_available", iGReelsHeroWithExtensionCommerceVariant.isAvailable(), map);
        GraphQLModelHelpers.putList("option_values", iGReelsHeroWithExtensionCommerceVariant.getOptionValues(), map);
        GraphQLModelHelpers.put("product_item_id", iGReelsHeroWithExtensionCommerceVariant.getProductItemId(), map);
        GraphQLModelHelpers.put("product_url", iGReelsHeroWithExtensionCommerceVariant.getProductUrl(), map);
        // Unlike the other entries, this key is not a literal; it comes from StringTable.get(333)
        // and is placed before title.
        GraphQLModelHelpers.put(StringTable.get(333), iGReelsHeroWithExtensionCommerceVariant.getAdditionalInfo(), map);
        // The title entry is added last through putAndReturn, and its Map result is what toMap
        // returns.
        return ModelHelpers.putAndReturn("title", iGReelsHeroWithExtensionCommerceVariant.getTitle(), map);
    }
}
