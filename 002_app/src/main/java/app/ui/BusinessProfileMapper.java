/*
 * Reads a business profile's fields in two ways. selectField returns one field picked by an
 * integer key. toProfileMap builds an insertion-ordered map of the id, picture URL and display
 * text, and skips the id and the picture when they are absent.
 */
package app.ui;

import com.dalnera.api.schemas.BusinessProfileDict;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.LinkedHashMap;

public abstract class BusinessProfileMapper {
    public static String selectField(BusinessProfileDict businessProfileDict, int i) {
        String url;
        if (i == -265713450) {
            return businessProfileDict.getDisplayText();
        }
        // Only three keys are handled: -265713450 for the display text, 3355 for the id and
        // 1782139044 for the picture URL. Any other key throws the exception built by
        // HashUtils3.newUnsupportedIndex.
        if (i != 3355) {
            if (i != 1782139044) {
                throw HashUtils3.newUnsupportedIndex(i);
            }
            ImageUrl ImageUrl = businessProfileDict.getProfilePicUrl();
            // A profile with no picture gives null here instead of failing.
            if (ImageUrl != null) {
                url = ImageUrl.getUrl();
            } else {
                url = null;
            }
            return url;
        }
        return businessProfileDict.getId();
    }

    public static java.util.Map toProfileMap(BusinessProfileDict businessProfileDict) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("id", businessProfileDict.getId(), map);
        ImageUrl profilePicUrl = businessProfileDict.getProfilePicUrl();
        if (profilePicUrl != null) {
            SerializationHelpers.putImageUrlValue(profilePicUrl, "profile_pic_url", map);
        }
        // The display text is added last, under the key from ProfileKeys.getKey().
        return ModelHelpers.copyUnmodifiableMap(ProfileKeys.getKey(), businessProfileDict.getDisplayText(), map);
    }
}
