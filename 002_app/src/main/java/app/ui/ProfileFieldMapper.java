/*
 * Converts a profile summary into a key map and reads single fields by integer id. The four counts
 * are always present, boxed as Integer, while the optional flags, attribute and picture URL are
 * skipped when null; public_count is added last by LayoutInflaterUtils.putAndBuild, whose result
 * is returned.
 */
package app.ui;

import java.util.AbstractMap;

public abstract class ProfileFieldMapper {
    public static java.util.Map toMap(ProfileSummary object) {
        AbstractMap map = CollectionUtils4.newLinkedHashMap();
        // Bio links go through putModelList rather than putIfNotNull, since they are a list of
        // models.
        GraphQLModelHelpers.putModelList("bio_links", object.getBioLinks(), map);
        // Biography bypasses the null check that the optional fields use.
        map.put("biography", object.getBiography());
        map.put("following", Integer.valueOf(object.getFollowingCount()));
        // The profile attribute key comes from StringTable2 instead of a literal.
        GraphQLModelHelpers.putIfNotNull(StringTable2.getString(173), object.getProfileAttribute(), map);
        GraphQLModelHelpers.putIfNotNull("is_meta_verified", object.isMetaVerified(), map);
        GraphQLModelHelpers.putIfNotNull("is_private_on_ig", object.isPrivateOnIg(), map);
        map.put("pre_following", Integer.valueOf(object.getPreFollowingCount()));
        map.put("private_count", Integer.valueOf(object.getPrivateCount()));
        GraphQLModelHelpers.putIfNotNull("profile_pic_url", object.getProfilePicUrl(), map);
        return LayoutInflaterUtils.putAndBuild("public_count", object.getPublicCount(), map);
    }

    public static Object getValueById(ProfileSummary object, int id) {
        switch (id) {
            case -1038277839:
                return object.getProfileAttribute();
            case -527647379:
                return object.isMetaVerified();
            case -318747795:
                return object.isPrivateOnIg();
            case -173979198:
                return object.getBioLinks();
            case 60358643:
                return object.getBiography();
            case 765915793:
                // Int counts are boxed so every case can return Object; a following count of 42
                // returns Integer 42.
                return Integer.valueOf(object.getFollowingCount());
            case 862073785:
                return Integer.valueOf(object.getPublicCount());
            case 950365011:
                return Integer.valueOf(object.getPrivateCount());
            case 1502670837:
                return Integer.valueOf(object.getPreFollowingCount());
            case 1782139044:
                return object.getProfilePicUrl();
            default:
                throw HashUtils3.unknownFieldException(id);
        }
    }
}
