/*
 * Exposes a facepile user's fields one by one by integer key, or as an unmodifiable parameter map.
 * getField returns strings only and throws for any unknown key. buildParams adds the pk, then the
 * profile picture when present, then the subtitle.
 */
package app.ui;

import com.dalnera.api.schemas.VIFUSocialContextFacepileUser;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class SocialContextFacepileParams {
    public static String getField(VIFUSocialContextFacepileUser vIFUSocialContextFacepileUser, int i) {
        if (i != -265713450) {
            if (i != 3579) {
                if (i != 1782139044) {
                    throw ModelFieldErrors.unknownValue(i);
                }
                // For the picture key, the URL string is returned rather than the ImageUrl object,
                // and null when there is no picture.
                ImageUrl profilePicImage = vIFUSocialContextFacepileUser.getProfilePicImage();
                if (profilePicImage != null) {
                    return profilePicImage.getUrl();
                }
                return null;
            }
            return vIFUSocialContextFacepileUser.getPk();
        }
        return vIFUSocialContextFacepileUser.getSubtitle();
    }

    public static Map buildParams(VIFUSocialContextFacepileUser vIFUSocialContextFacepileUser) {
        LinkedHashMap newLinkedHashMap = CollectionFactory.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("", vIFUSocialContextFacepileUser.getPk(), newLinkedHashMap);
        ImageUrl profilePicImage = vIFUSocialContextFacepileUser.getProfilePicImage();
        // The picture entry is written through the image-URL helper under profile_pic_url only
        // when a picture exists.
        if (profilePicImage != null) {
            SerializationHelpers.putImageUrlValue(profilePicImage, "profile_pic_url", newLinkedHashMap);
        }
        // The subtitle is added last, under the default key from SocialKeys, and the helper
        // returns an unmodifiable copy.
        return ModelHelpers.copyUnmodifiableMap(SocialKeys.getDefault(), vIFUSocialContextFacepileUser.getSubtitle(), newLinkedHashMap);
    }
}
