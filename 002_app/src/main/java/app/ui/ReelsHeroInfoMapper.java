/*
 * Reads the fields of an IGReelsHeroWithExtensionCommerceInfo. getInfoValue switches on an integer
 * key to pick one of six getters. toMap copies all six into an ordered map under snake_case names,
 * using list helpers for the list fields.
 */
package app.ui;

import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceInfo;

import java.util.LinkedHashMap;

public abstract class ReelsHeroInfoMapper {
    public static Object getInfoValue(IGReelsHeroWithExtensionCommerceInfo iGReelsHeroWithExtensionCommerceInfo, int i) {
        Object obj;
        switch (i) {
            case -1862727917:
                obj = iGReelsHeroWithExtensionCommerceInfo.getPrimaryAction();
                break;
            case -1630713346:
                obj = iGReelsHeroWithExtensionCommerceInfo.getRequiredOptions();
                break;
            case -1249574770:
                obj = iGReelsHeroWithExtensionCommerceInfo.getVariants();
                break;
            case -1185250696:
                // This images key is the same one ReelsHeroVariantMapper uses for its images, and
                // the title key below matches there as well.
                obj = iGReelsHeroWithExtensionCommerceInfo.getImages();
                break;
            case 109965481:
                obj = iGReelsHeroWithExtensionCommerceInfo.getSeedProductItemId();
                break;
            case 110371416:
                obj = iGReelsHeroWithExtensionCommerceInfo.getTitle();
                break;
            default:
                // Keys outside the six cases throw the exception returned by
                // HashUtils3.invalidKey.
                throw HashUtils3.invalidKey(i);
        }
        return obj;
    }

    public static java.util.Map toMap(IGReelsHeroWithExtensionCommerceInfo iGReelsHeroWithExtensionCommerceInfo) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // images, required_options and variants go through putList helpers and the rest through
        // put. The map keeps the alphabetical insertion order.
        GraphQLModelHelpers.putList("images", iGReelsHeroWithExtensionCommerceInfo.getImages(), map);
        GraphQLModelHelpers.put("primary_action", iGReelsHeroWithExtensionCommerceInfo.getPrimaryAction(), map);
        GraphQLModelHelpers.putList("required_options", iGReelsHeroWithExtensionCommerceInfo.getRequiredOptions(), map);
        GraphQLModelHelpers.put("seed_product_item_id", iGReelsHeroWithExtensionCommerceInfo.getSeedProductItemId(), map);
        GraphQLModelHelpers.put("title", iGReelsHeroWithExtensionCommerceInfo.getTitle(), map);
        return SerializationHelpers.putListAndReturn("variants", iGReelsHeroWithExtensionCommerceInfo.getVariants(), map);
    }
}
