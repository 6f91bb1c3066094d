/*
 * Static helpers for a community activity badge model: merging two badges into a new BadgeDict,
 * reading one field by an integer key, and turning a badge into a string-keyed map. The three
 * methods are independent and share no state.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class BadgeInfoHelper {
    /**
     * Builds a new BadgeDict in which each non-null field of badgeInfo wins over the same field of
     * badge. For example, a null label in badgeInfo and label "New" in badge give "New".
     */
    public static BadgeDict mergeBadges(ThCommunityActivityBadgeDict badge, ThCommunityActivityBadgeDict badgeInfo) {
        String badgeType = badge.getBadgeType();
        Integer creationTimestamp = badge.getCreationTimestamp();
        badge.getId();
        String label = badge.getLabel();
        String labelV2 = badge.getLabelV2();
        Boolean seen = badge.getSeen();
        String mergedBadgeType = badgeInfo.getBadgeType() != null ? badgeInfo.getBadgeType() : badgeType;
        Integer mergedCreationTimestamp = badgeInfo.getCreationTimestamp() != null ? badgeInfo.getCreationTimestamp() : creationTimestamp;
        String id = badgeInfo.getId();
        // The id comes from badgeInfo alone and is checked here, so there is no fallback to the id
        // of badge.
        Preconditions.requireNonNull(id);
        String mergedLabel = badgeInfo.getLabel() != null ? badgeInfo.getLabel() : label;
        String mergedLabelV2 = badgeInfo.getLabelV2() != null ? badgeInfo.getLabelV2() : labelV2;
        Boolean mergedSeen = badgeInfo.getSeen() != null ? badgeInfo.getSeen() : seen;
        String typeName = StringTable3.lookupString(257);
        BadgeDict badgeDict = new BadgeDict(typeName);
        badgeDict.badgeType = mergedBadgeType;
        badgeDict.creationTimestamp = mergedCreationTimestamp;
        badgeDict.id = id;
        badgeDict.label = mergedLabel;
        badgeDict.labelV2 = mergedLabelV2;
        badgeDict.seen = mergedSeen;
        // This volatile write comes after every field store, so under the Java memory model none
        // of those stores can move past it before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return badgeDict;
    }

    /**
     * Returns one field chosen by an integer key. Any key outside the seven cases goes to
     * HashUtils3.invalidKey, and its result is thrown.
     */
    public static Object getFieldValue(ThCommunityActivityBadgeDict badge, int fieldId) {
        switch (fieldId) {
            case -1959256153:
                return badge.getLabelV2();
            case 3355:
                return badge.getId();
            case 3526267:
                return badge.getSeen();
            case 102727412:
                return badge.getLabel();
            case 356255459:
                return badge.getStrongId();
            case 567396278:
                return badge.getCreationTimestamp();
            case 1080916566:
                return badge.getBadgeType();
            default:
                throw HashUtils3.invalidKey(fieldId);
        }
    }

    /**
     * Builds a map keyed by snake_case names. "strong_id__" and "id" both hold getId and are put
     * directly, while the other fields go through putIfNotNull.
     */
    public static Map toMap(ThCommunityActivityBadgeDict badge) {
        AbstractMap map = CollectionUtils4.newLinkedHashMap();
        map.put("strong_id__", badge.getId());
        GraphQLModelHelpers.putIfNotNull("badge_type", badge.getBadgeType(), map);
        GraphQLModelHelpers.putIfNotNull("creation_timestamp", badge.getCreationTimestamp(), map);
        map.put("id", badge.getId());
        GraphQLModelHelpers.putIfNotNull("label", badge.getLabel(), map);
        GraphQLModelHelpers.putIfNotNull("label_v2", badge.getLabelV2(), map);
        // The last field, "seen", goes to copyUnmodifiableMap together with the map, and that
        // call's result is what the method returns.
        return MapFactory.copyUnmodifiableMap("seen", badge.getSeen(), map);
    }
}
