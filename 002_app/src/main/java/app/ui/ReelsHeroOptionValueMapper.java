/*
 * Reads the string fields of an IGReelsHeroWithExtensionCommerceOptionValue. getOptionValueField
 * returns the value id, label or thumbnail for a matching integer key, and toMap copies all three
 * into an ordered map.
 */
package app.ui;

import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceOptionValue;

import java.util.LinkedHashMap;

public abstract class ReelsHeroOptionValueMapper {
    public static String getOptionValueField(IGReelsHeroWithExtensionCommerceOptionValue iGReelsHeroWithExtensionCommerceOptionValue, int i) {
        String str;
        if (i == -1410163031) {
            str = iGReelsHeroWithExtensionCommerceOptionValue.getValueId();
        } else if (i == 102727412) {
            str = iGReelsHeroWithExtensionCommerceOptionValue.getLabel();
        } else if (i == 1330532588) {
            str = iGReelsHeroWithExtensionCommerceOptionValue.getThumbnail();
        } else {
            // Unknown keys throw from HashUtils3.invalidKey rather than returning null.
            throw HashUtils3.invalidKey(i);
        }
        return str;
    }

    public static java.util.Map toMap(IGReelsHeroWithExtensionCommerceOptionValue iGReelsHeroWithExtensionCommerceOptionValue) {
        // Entries go in as label, thumbnail, then value_id. The final put goes through
        // putAndReturn, and its Map result is what toMap returns.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.put("label", iGReelsHeroWithExtensionCommerceOptionValue.getLabel(), map);
        GraphQLModelHelpers.put("thumbnail", iGReelsHeroWithExtensionCommerceOptionValue.getThumbnail(), map);
        return ModelHelpers.putAndReturn("value_id", iGReelsHeroWithExtensionCommerceOptionValue.getValueId(), map);
    }
}
