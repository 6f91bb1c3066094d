/*
 * Reads the fields of an IGReelsHeroWithExtensionCommerceImage. getImageValue returns height, url
 * or width for a matching integer key, and toMap copies all three into an ordered map under their
 * plain names.
 */
package app.ui;

import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceImage;

import java.util.LinkedHashMap;

public abstract class ReelsHeroImageMapper {
    public static Object getImageValue(IGReelsHeroWithExtensionCommerceImage iGReelsHeroWithExtensionCommerceImage, int i) {
        Object obj;
        if (i == -1221029593) {
            obj = iGReelsHeroWithExtensionCommerceImage.getHeight();
        } else if (i == 116079) {
            obj = iGReelsHeroWithExtensionCommerceImage.getUrl();
        } else if (i == 113126854) {
            obj = iGReelsHeroWithExtensionCommerceImage.getWidth();
        } else {
            // An unknown key throws the exception HashUtils3.invalidKey builds; there is no null
            // or default result.
            throw HashUtils3.invalidKey(i);
        }
        return obj;
    }

    public static java.util.Map toMap(IGReelsHeroWithExtensionCommerceImage iGReelsHeroWithExtensionCommerceImage) {
        // Entries go in as height, url, then width, and the LinkedHashMap keeps that order.
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.put("height", iGReelsHeroWithExtensionCommerceImage.getHeight(), map);
        GraphQLModelHelpers.put("url", iGReelsHeroWithExtensionCommerceImage.getUrl(), map);
        return ModelHelpers.putAndReturn("width", iGReelsHeroWithExtensionCommerceImage.getWidth(), map);
    }
}
