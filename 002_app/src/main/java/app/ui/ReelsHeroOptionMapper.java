/*
 * Reads the fields of an IGReelsHeroWithExtensionCommerceOption. getOptionValue maps an integer
 * key to the dimension id, values or label. toMap builds an ordered map, adding values through the
 * list helper.
 */
package app.ui;

import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceOption;

import java.util.LinkedHashMap;

public abstract class ReelsHeroOptionMapper {
    public static Object getOptionValue(IGReelsHeroWithExtensionCommerceOption iGReelsHeroWithExtensionCommerceOption, int i) {
        Object obj;
        // The label key here is the same one ReelsHeroOptionValueMapper uses for its label. Any
        // unlisted key throws from HashUtils3.invalidKey.
        if (i == -1256111468) {
            obj = iGReelsHeroWithExtensionCommerceOption.getDimensionId();
        } else if (i == -823812830) {
            obj = iGReelsHeroWithExtensionCommerceOption.getValues();
        } else if (i == 102727412) {
            obj = iGReelsHeroWithExtensionCommerceOption.getLabel();
        } else {
            throw HashUtils3.invalidKey(i);
        }
        return obj;
    }

    public static java.util.Map toMap(IGReelsHeroWithExtensionCommerceOption iGReelsHeroWithExtensionCommerceOption) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.put("dimension_id", iGReelsHeroWithExtensionCommerceOption.getDimensionId(), map);
        GraphQLModelHelpers.put("label", iGReelsHeroWithExtensionCommerceOption.getLabel(), map);
        return SerializationHelpers.putListAndReturn("values", iGReelsHeroWithExtensionCommerceOption.getValues(), map);
    }
}
