/*
 * Helpers for FanClubInfoDict values: merging two instances field by field, reading a single field
 * by an integer key, and flattening an instance into a map keyed by snake_case names. The merge
 * gives the second argument priority wherever its field is non-null and falls back to the first
 * otherwise, so a partial update can be layered over a full record. The key lookup and the map
 * builder read the same twelve getters, so a field added to the dict must be added to all three
 * methods to keep them consistent.
 */
package app.ui;

import com.dalnera.api.schemas.FanClubFanConsiderationPageFeatureEligibilityResponse;
import com.dalnera.api.schemas.FanClubFanConsiderationPageFeatureEligibilityResponseImpl;
import com.dalnera.api.schemas.FanClubInfoDict;
import com.dalnera.api.schemas.FanClubInfoDictImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FanClubInfoUtils {
    /**
     * Builds a new FanClubInfoDictImpl rather than changing either input; neither argument may be
     * null, since getters are called on both unconditionally. A null in the second dict never
     * clears a value from the first: base subscriberCount 120 with update subscriberCount null
     * yields 120, while update 150 yields 150.
     */
    public static FanClubInfoDictImpl mergeFanClubInfo(FanClubInfoDict fanClubInfoDict, FanClubInfoDict fanClubInfoDict2) {
        // All twelve fields of the first dict are read up front as the fallback values.
        Boolean autosaveToExclusiveHighlight = fanClubInfoDict.getAutosaveToExclusiveHighlight();
        Integer connectedMemberCount = fanClubInfoDict.getConnectedMemberCount();
        String fanClubId = fanClubInfoDict.getFanClubId();
        String fanClubName = fanClubInfoDict.getFanClubName();
        FanClubFanConsiderationPageFeatureEligibilityResponse fanConsiderationPageRevampEligibility = fanClubInfoDict.getFanConsiderationPageRevampEligibility();
        Boolean hasCreatedSsc = fanClubInfoDict.getHasCreatedSsc();
        Boolean hasEnoughSubscribersForSsc = fanClubInfoDict.getHasEnoughSubscribersForSsc();
        Boolean isFanClubGiftingEligible = fanClubInfoDict.getIsFanClubGiftingEligible();
        Boolean isFanClubReferralEligible = fanClubInfoDict.getIsFanClubReferralEligible();
        String largestPublicBcId = fanClubInfoDict.getLargestPublicBcId();
        Boolean shouldShowPlaylistsInProfileTab = fanClubInfoDict.getShouldShowPlaylistsInProfileTab();
        Integer subscriberCount = fanClubInfoDict.getSubscriberCount();
        Boolean autosaveToExclusiveHighlight2 = fanClubInfoDict2.getAutosaveToExclusiveHighlight();
        Boolean mergedAutosave = autosaveToExclusiveHighlight;
        // Most blocks below follow this same pattern: read the update's field, and if it is
        // non-null, call the getter again and take that value.
        if (autosaveToExclusiveHighlight2 != null) {
            mergedAutosave = fanClubInfoDict2.getAutosaveToExclusiveHighlight();
        }
        Integer connectedMemberCount2 = fanClubInfoDict2.getConnectedMemberCount();
        Integer mergedMemberCount = connectedMemberCount;
        if (connectedMemberCount2 != null) {
            mergedMemberCount = fanClubInfoDict2.getConnectedMemberCount();
        }
        String fanClubId2 = fanClubInfoDict2.getFanClubId();
        String mergedFanClubId = fanClubId;
        if (fanClubId2 != null) {
            mergedFanClubId = fanClubInfoDict2.getFanClubId();
        }
        String fanClubName2 = fanClubInfoDict2.getFanClubName();
        String mergedFanClubName = fanClubName;
        if (fanClubName2 != null) {
            mergedFanClubName = fanClubInfoDict2.getFanClubName();
        }
        FanClubFanConsiderationPageFeatureEligibilityResponse mergedEligibility = fanConsiderationPageRevampEligibility;
        // The eligibility sub-object is the one field that is not a plain value. When the update
        // has one, the result carries the update's page and revamp flags; if the base also has
        // one, those flags go into a new FanClubFanConsiderationPageFeatureEligibilityResponseImpl
        // instead of reusing the update's object.
        if (fanClubInfoDict2.getFanConsiderationPageRevampEligibility() != null) {
            FanClubFanConsiderationPageFeatureEligibilityResponse fanConsiderationPageRevampEligibility2 = fanClubInfoDict2.getFanConsiderationPageRevampEligibility();
            if (fanConsiderationPageRevampEligibility != null && fanConsiderationPageRevampEligibility2 != null) {
                fanConsiderationPageRevampEligibility.isPageEligible();
                fanConsiderationPageRevampEligibility.isRevampEligible();
                fanConsiderationPageRevampEligibility2 = new FanClubFanConsiderationPageFeatureEligibilityResponseImpl(fanConsiderationPageRevampEligibility2.isPageEligible(), fanConsiderationPageRevampEligibility2.isRevampEligible());
            }
            mergedEligibility = fanConsiderationPageRevampEligibility2;
        }
        Boolean hasCreatedSsc2 = fanClubInfoDict2.getHasCreatedSsc();
        Boolean mergedHasCreatedSsc = hasCreatedSsc;
        if (hasCreatedSsc2 != null) {
            mergedHasCreatedSsc = fanClubInfoDict2.getHasCreatedSsc();
        }
        Boolean hasEnoughSubscribersForSsc2 = fanClubInfoDict2.getHasEnoughSubscribersForSsc();
        Boolean mergedHasEnoughSubscribers = hasEnoughSubscribersForSsc;
        if (hasEnoughSubscribersForSsc2 != null) {
            mergedHasEnoughSubscribers = fanClubInfoDict2.getHasEnoughSubscribersForSsc();
        }
        Boolean isFanClubGiftingEligible2 = fanClubInfoDict2.getIsFanClubGiftingEligible();
        Boolean mergedGiftingEligible = isFanClubGiftingEligible;
        if (isFanClubGiftingEligible2 != null) {
            mergedGiftingEligible = fanClubInfoDict2.getIsFanClubGiftingEligible();
        }
        Boolean isFanClubReferralEligible2 = fanClubInfoDict2.getIsFanClubReferralEligible();
        Boolean mergedReferralEligible = isFanClubReferralEligible;
        if (isFanClubReferralEligible2 != null) {
            mergedReferralEligible = fanClubInfoDict2.getIsFanClubReferralEligible();
        }
        String largestPublicBcId2 = fanClubInfoDict2.getLargestPublicBcId();
        String mergedLargestPublicBcId = largestPublicBcId;
        if (largestPublicBcId2 != null) {
            mergedLargestPublicBcId = fanClubInfoDict2.getLargestPublicBcId();
        }
        Boolean shouldShowPlaylistsInProfileTab2 = fanClubInfoDict2.getShouldShowPlaylistsInProfileTab();
        Boolean mergedShowPlaylists = shouldShowPlaylistsInProfileTab;
        if (shouldShowPlaylistsInProfileTab2 != null) {
            mergedShowPlaylists = fanClubInfoDict2.getShouldShowPlaylistsInProfileTab();
        }
        Integer subscriberCount2 = fanClubInfoDict2.getSubscriberCount();
        Integer mergedSubscriberCount = subscriberCount;
        if (subscriberCount2 != null) {
            mergedSubscriberCount = fanClubInfoDict2.getSubscriberCount();
        }
        // Arguments are grouped by type rather than in getter order, and several neighbours share
        // a type, so a misplaced argument still compiles; match the constructor's parameter order
        // carefully when editing.
        return new FanClubInfoDictImpl(mergedEligibility, mergedAutosave, mergedHasCreatedSsc, mergedHasEnoughSubscribers, mergedGiftingEligible, mergedReferralEligible, mergedShowPlaylists, mergedMemberCount, mergedSubscriberCount, mergedFanClubId, mergedFanClubName, mergedLargestPublicBcId);
    }

    /**
     * Returns one field selected by an integer key, boxed as Object and null when that field is
     * unset. Keys are fixed constants matched exactly, so key 1871614584 returns
     * getSubscriberCount(). Any other key, including zero, throws the exception built by
     * HashUtils3.newUnknownFieldException.
     */
    public static Object getFieldValue(FanClubInfoDict fanClubInfoDict, int fieldKey) {
        switch (fieldKey) {
            case -2056597344:
                return fanClubInfoDict.getConnectedMemberCount();
            case -1755178424:
                return fanClubInfoDict.getFanClubName();
            case -1428488931:
                return fanClubInfoDict.getFanConsiderationPageRevampEligibility();
            case -600279422:
                return fanClubInfoDict.getAutosaveToExclusiveHighlight();
            case -437875759:
                return fanClubInfoDict.getIsFanClubReferralEligible();
            case -121204217:
                return fanClubInfoDict.getHasCreatedSsc();
            case 229563654:
                return fanClubInfoDict.getLargestPublicBcId();
            case 339805228:
                return fanClubInfoDict.getIsFanClubGiftingEligible();
            case 655636601:
                return fanClubInfoDict.getShouldShowPlaylistsInProfileTab();
            case 1479814607:
                return fanClubInfoDict.getHasEnoughSubscribersForSsc();
            case 1490909208:
                return fanClubInfoDict.getFanClubId();
            case 1871614584:
                return fanClubInfoDict.getSubscriberCount();
            // An unknown key is an error rather than a null result, so a caller cannot confuse a
            // missing field with a field that is merely unset.
            default:
                throw HashUtils3.newUnknownFieldException(fieldKey);
        }
    }

    /**
     * Builds the map in a fixed insertion order; the LinkedHashMap keeps iteration in the order of
     * the calls below. Fields written with putIfNotNull are left out when null rather than stored
     * as null values.
     */
    public static Map mapOf(FanClubInfoDict fanClubInfoDict) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("autosave_to_exclusive_highlight", fanClubInfoDict.getAutosaveToExclusiveHighlight(), map);
        GraphQLModelHelpers.putIfNotNull("connected_member_count", fanClubInfoDict.getConnectedMemberCount(), map);
        GraphQLModelHelpers.putIfNotNull("fan_club_id", fanClubInfoDict.getFanClubId(), map);
        GraphQLModelHelpers.putIfNotNull("fan_club_name", fanClubInfoDict.getFanClubName(), map);
        // The eligibility sub-object goes through putModelIfPresent, whose argument order (value,
        // key, map) differs from putIfNotNull (key, value, map).
        GraphQLModelHelpers.putModelIfPresent(fanClubInfoDict.getFanConsiderationPageRevampEligibility(), "fan_consideration_page_revamp_eligiblity", map);
        GraphQLModelHelpers.putIfNotNull("has_created_ssc", fanClubInfoDict.getHasCreatedSsc(), map);
        GraphQLModelHelpers.putIfNotNull("has_enough_subscribers_for_ssc", fanClubInfoDict.getHasEnoughSubscribersForSsc(), map);
        GraphQLModelHelpers.putIfNotNull("is_fan_club_gifting_eligible", fanClubInfoDict.getIsFanClubGiftingEligible(), map);
        GraphQLModelHelpers.putIfNotNull("is_fan_club_referral_eligible", fanClubInfoDict.getIsFanClubReferralEligible(), map);
        GraphQLModelHelpers.putIfNotNull("largest_public_bc_id", fanClubInfoDict.getLargestPublicBcId(), map);
        GraphQLModelHelpers.putIfNotNull("should_show_playlists_in_profile_tab", fanClubInfoDict.getShouldShowPlaylistsInProfileTab(), map);
        // The subscriber count is not put separately. It is passed with its key to
        // ModelHelpers.copyUnmodifiableMap, and that call's result, not the map built above, is
        // what the method returns.
        return ModelHelpers.copyUnmodifiableMap("subscriber_count", fanClubInfoDict.getSubscriberCount(), map);
    }
}
