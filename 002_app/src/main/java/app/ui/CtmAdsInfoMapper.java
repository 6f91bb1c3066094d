/*
 * Merges, reads and serializes three nullable Boolean display flags carried by CtmAdsInfo. The
 * merge builds a new CtmAdsInfoDict in which each flag takes the second argument's value when it
 * is non-null and the base value otherwise. The hash lookup returns one flag. The map writer adds
 * only non-null flags under snake_case keys.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CtmAdsInfoMapper {
    /**
     * The second argument is the override side. For example, a base of TRUE with an override of
     * null gives TRUE, and an override of FALSE gives FALSE. Both arguments are dereferenced, so
     * neither may be null.
     */
    public static CtmAdsInfoDict mergeAdsInfo(CtmAdsInfo base, CtmAdsInfo adsInfoDict) {
        Boolean showChatInMessengerCta;
        Boolean showIgOnlyUserDisclosureThroughCta;
        Boolean showIgOnlyUserDisclosureIn3DotMenu;
        Boolean shouldShowChatInMessengerCta = base.getShouldShowChatInMessengerCta();
        Boolean shouldShowIgOnlyUserDisclosureIn3DotMenu = base.getShouldShowIgOnlyUserDisclosureIn3dotMenu();
        Boolean shouldShowIgOnlyUserDisclosureThroughCta = base.getShouldShowIgOnlyUserDisclosureThroughCtaClick();
        // If both sides are null, the merged flag stays null rather than defaulting to false.
        if (adsInfoDict.getShouldShowChatInMessengerCta() != null) {
            showChatInMessengerCta = adsInfoDict.getShouldShowChatInMessengerCta();
        } else {
            showChatInMessengerCta = shouldShowChatInMessengerCta;
        }
        if (adsInfoDict.getShouldShowIgOnlyUserDisclosureIn3dotMenu() != null) {
            showIgOnlyUserDisclosureIn3DotMenu = adsInfoDict.getShouldShowIgOnlyUserDisclosureIn3dotMenu();
        } else {
            showIgOnlyUserDisclosureIn3DotMenu = shouldShowIgOnlyUserDisclosureIn3DotMenu;
        }
        if (adsInfoDict.getShouldShowIgOnlyUserDisclosureThroughCtaClick() != null) {
            showIgOnlyUserDisclosureThroughCta = adsInfoDict.getShouldShowIgOnlyUserDisclosureThroughCtaClick();
        } else {
            showIgOnlyUserDisclosureThroughCta = shouldShowIgOnlyUserDisclosureThroughCta;
        }

        // The method always returns a fresh dict, and the two inputs are only read.
        CtmAdsInfoDict mergedAdsInfo = new CtmAdsInfoDict("XDTCtmAdsInfoDict");
        mergedAdsInfo.shouldShowChatInMessengerCta = showChatInMessengerCta;
        mergedAdsInfo.shouldShowIgOnlyUserDisclosureIn3dotMenu = showIgOnlyUserDisclosureIn3DotMenu;
        mergedAdsInfo.shouldShowIgOnlyUserDisclosureThroughCtaClick = showIgOnlyUserDisclosureThroughCta;
        return mergedAdsInfo;
    }

    /**
     * Returns one flag chosen by its integer hash, and the value may be null.
     */
    public static Boolean getAdsFlagByHash(CtmAdsInfo ctmAdsInfo, int i) {
        switch (i) {
            case -1984342151:
                return ctmAdsInfo.getShouldShowIgOnlyUserDisclosureThroughCtaClick();
            case -1038335212:
                return ctmAdsInfo.getShouldShowIgOnlyUserDisclosureIn3dotMenu();
            case 1664371099:
                return ctmAdsInfo.getShouldShowChatInMessengerCta();
            default:
                // Any other hash throws the exception returned by ChangeTracker.invalidFieldId.
                throw ChangeTracker.invalidFieldId(i);
        }
    }

    public static Map toAdsInfoMap(CtmAdsInfo ctmAdsInfo) {
        LinkedHashMap adsInfoMap = ComposerUtils.newLinkedHashMap();
        // A null flag is left out, so its key is absent rather than holding a false value.
        JsonMapHelper.putIfNotNull("should_show_chat_in_messenger_cta", ctmAdsInfo.getShouldShowChatInMessengerCta(), adsInfoMap);
        JsonMapHelper.putIfNotNull("should_show_ig_only_user_disclosure_in_3dot_menu", ctmAdsInfo.getShouldShowIgOnlyUserDisclosureIn3dotMenu(), adsInfoMap);
        Boolean throughCtaClick = ctmAdsInfo.getShouldShowIgOnlyUserDisclosureThroughCtaClick();
        String key = "should_show_ig_only_user_disclosure_through_cta_click";
        // The last flag and its key are passed with the map to MapFactory.copyUnmodifiableMap, and
        // its return value is the result.
        return MapFactory.copyUnmodifiableMap(key, throughCtaClick, adsInfoMap);
    }
}
