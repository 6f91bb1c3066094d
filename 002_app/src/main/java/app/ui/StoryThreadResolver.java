/*
 * Checks whether a cached ad payload forms an eligible story thread for a session and a page.
 * hasEligibleStory loads the payload by id, converts it to an AdModel2 and resolves it through
 * resolveNestedThread. That step lets an ad whose own cards are empty borrow the cards of its
 * first carousel item that has any. The page name must then match, and isEligibleThread must pass,
 * combining URL gating, an exclusion check, a non-blank body, non-empty cards and a mobile config
 * flag.
 */
package app.ui;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.List;

public final class StoryThreadResolver {
    public static final StoryThreadResolver INSTANCE = new StoryThreadResolver(0);

    public StoryThreadResolver() {}

    /**
     * Returns the input unchanged when it already has cards, has no carousel, or has no carousel
     * item with cards. Otherwise it builds a copy that takes the cards, and the brand name when
     * present, from the first carousel item with cards. Every other field, including the carousel
     * itself, comes from the outer ad.
     */
    public static final AdModel2 resolveNestedThread(AdModel2 adModel2) {
        Object adModel22;
        SubListableList subListableList = adModel2.cards;
        if (!(subListableList == null || subListableList.isEmpty())) {
            return adModel2;
        }
        SubListableList subListableList2 = adModel2.carouselItems;
        if (subListableList2 != null) {
            Iterator it = subListableList2.iterator();
            // The loop ends with adModel22 null once the iterator is exhausted; null items and
            // items with empty cards are skipped.
            while (true) {
                if (!it.hasNext()) {
                    adModel22 = null;
                    break;
                }
                adModel22 = it.next();
                AdModel2 adModel23 = (AdModel2) adModel22;
                if (adModel23 != null) {
                    List list = adModel23.cards;
                    if (!(list == null || list.isEmpty())) {
                        break;
                    }
                }
            }
            AdModel2 adModel24 = (AdModel2) adModel22;
            if (adModel24 == null) {
                return adModel2;
            }
            SubListableList list2 = adModel24.cards;
            String str2 = adModel24.brandName;
            // Falls back to the outer ad's brand name when the carousel item has none.
            if (str2 == null) {
                str2 = adModel2.brandName;
            }
            String adId = adModel2.adId;
            String label = adModel2.label;
            String headline = adModel2.headline;
            String body = adModel2.body;
            String callToAction = adModel2.callToAction;
            String displayUrl = adModel2.displayUrl;
            SubListableList thumbnails = adModel2.thumbnails;
            Integer mediaType = adModel2.mediaType;
            AdSlot slot = adModel2.slot;
            AppInstallInfo appInstallInfo = adModel2.appInstall;
            WebInfo webInfo = adModel2.webInfo;
            BrandInfo brandInfo = adModel2.brandInfo;
            CatalogInfo catalogInfo = adModel2.catalogInfo;
            IABAdsContext adsContext = adModel2.adsContext;
            boolean isVerified = adModel2.isVerified;
            boolean isSponsored = adModel2.isSponsored;
            boolean hasAudio = adModel2.hasAudio;
            boolean isSkippable = adModel2.isSkippable;
            boolean isMuted = adModel2.isMuted;
            String imageUrl = adModel2.imageUrl;
            String videoUrl = adModel2.videoUrl;
            String thumbnailUrl = adModel2.thumbnailUrl;
            LinkInfo linkInfo = adModel2.linkInfo;
            String pageName = adModel2.pageName;
            String trackingToken = adModel2.trackingToken;
            String ctaLabel = adModel2.ctaLabel;
            Boolean shouldShow = adModel2.shouldShow;
            boolean isLooping = adModel2.isLooping;
            boolean isPinned = adModel2.isPinned;
            String ctaUrl = adModel2.ctaUrl;
            String warningMessage = adModel2.warningMessage;
            // adId and headline are checked before construction. Argument order in the call below
            // must match the constructor exactly, because many adjacent arguments share a type and
            // would still compile if swapped.
            ParamChecks.checkArgument(adId);
            ParamChecks.checkNotNull(headline);
            return new AdModel2(adsContext, slot, brandInfo, catalogInfo, linkInfo, appInstallInfo, webInfo, shouldShow, mediaType, adId, label, headline, body, callToAction, displayUrl, str2, imageUrl, videoUrl, thumbnailUrl, pageName, trackingToken, ctaLabel, ctaUrl, warningMessage, list2, thumbnails, subListableList2, isVerified, isSponsored, hasAudio, isSkippable, isMuted, isLooping, isPinned);
        }
        return adModel2;
    }

    public static final boolean isEligibleThread(AdModel2 adModel2, UserSession userSession, String str) {
        UrlResolver urlResolver = UrlResolver.INSTANCE;
        boolean z = true;
        // Either URL check passing is enough, and only both failing returns false.
        if (!(urlResolver.isEnabledFor(userSession, str) || urlResolver.isAllowedFor(userSession, str))) {
            return false;
        }
        if (AdEligibility.isExcluded(adModel2)) {
            return false;
        }
        String str2 = adModel2.body;
        if (str2 == null || StringUtils3.isBlank(str2)) {
            return false;
        }
        List list = adModel2.cards;
        if (list == null || list.isEmpty()) {
            z = false;
        }
        // z stays true only when cards is non-empty, and the mobile config boolean must also be
        // true.
        if (!z || !CollectionUtils4.getBoolean(MobileConfigProvider.get(userSession, false), 36331768307019981L)) {
            return false;
        }
        return true;
    }

    public final boolean hasEligibleStory(UserSession userSession, String str, String str2) {
        MediaPayload2 payload = (MediaPayload2) AdsCache.forSession(userSession).get(MediaPayload2.KEY, str);
        if (payload != null) {
            AdModel2 adModel2 = AdModel2.fromPayload(payload);
            if (adModel2 != null) {
                AdModel2 resolved = resolveNestedThread(adModel2);
                String str3 = resolved.pageName;
                // str2 must be non-blank and equal the resolved ad's page name. Because
                // resolveNestedThread copies pageName from the outer ad, the outer ad's page name
                // is what gets compared.
                if (!StringUtils3.isBlank(str2) && str2.equals(str3) && isEligibleThread(resolved, userSession, str)) {
                    return true;
                }
            }
        }
        return false;
    }

    public StoryThreadResolver(int i) {}
}
