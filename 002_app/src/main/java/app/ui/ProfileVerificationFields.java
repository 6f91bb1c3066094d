/*
 * Reads a ProfilePicInfo's verified flag, picture URL and username, either one at a time by an int
 * code or together into a map.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;

public abstract class ProfileVerificationFields {

    /**
     * Three fixed codes select getters, and any other code throws what HashUtils3.unknownValue
     * builds.
     */
    public static Object getProfileValue(ProfilePicInfo profile, int featureCode) {
        switch (featureCode) {
            case 1565553213:
                return profile.isVerified();
            case 1782139044:
                return profile.getProfilePicUrl();
            case -265713450:
                return profile.getUsername();
            default:
                throw HashUtils3.unknownValue(featureCode);
        }
    }

    public static Map toProfileMap(ProfilePicInfo profile) {
        AbstractMap resultMap = CollectionUtils4.newLinkedMap();
        // is_verified is always present, while profile_pic_url is added only when it is non-null.
        resultMap.put("is_verified", profile.isVerified());
        GraphQLModelHelpers.putIfNotNull("profile_pic_url", profile.getProfilePicUrl(), resultMap);
        // The username key comes from FieldNames.getUsernameKey() rather than a literal, and the
        // helper's return value is the result.
        return LayoutInflaterUtils.putEntryAndReturn(FieldNames.getUsernameKey(), profile.getUsername(), resultMap);
    }
}
