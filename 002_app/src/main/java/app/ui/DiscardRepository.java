/*
 * Logs an impression for a media item and submits a lead-ads multi form for it, reading GraphQL
 * data from the item's media model under the "itas-android" tag. logItasImpression turns one
 * boolean check into a 0/1 value and passes it to several calls. submitLeadAdsMulti logs a submit
 * event before submitting, and it falls back to a surface classified from the module name when the
 * given origin is unknown.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.ExtendedImageUrl;

public final class DiscardRepository {
    public static final DiscardRepository INSTANCE = new DiscardRepository(0);

    public DiscardRepository() {
    }

    public static final void logItasImpression(UserSession userSession, ActionBarConfigurable actionBarConfigurable, MediaItem13 mp) {
        // The 0/1 value goes to the carousel-child lookup, to the child-node lookup and to several
        // arguments of logImpression, so each of them sees the same value.
        int isEnabled = ComposerHelpers.isEnabled(userSession, actionBarConfigurable) ? 1 : 0;
        MediaModel4 mediaModel4 = mp.mediaField;
        GraphQLData data = mediaModel4.getGraphQLData(2064721532, "itas-android");
        LayoutInflaterUtils.logFieldAccess(2064721532, "itas-android");
        MediaModel4 carouselChild = MediaUtils.getCarouselChild(mediaModel4, isEnabled);
        ExtendedImageUrl url;
        String str;
        // The URL string stays null when there is no carousel child or the child has no extended
        // image URL, and the impression is then logged without one.
        if (carouselChild != null && (url = carouselChild.extendedImageUrl) != null) {
            str = url.urlString;
        } else {
            str = null;
        }
        ItasLogger.logImpression(ObjectHelpers.getChildAt(LayoutInflaterUtils.getField(data, 616056526), 37103736, isEnabled), userSession, actionBarConfigurable, Integer.valueOf(isEnabled), null, "impression", str, isEnabled);
    }

    public final void submitLeadAdsMulti(UserSession userSession, ActionBarConfigurable actionBarConfigurable, MediaItem13 mp, OriginSurface originSurface) {
        OriginSurface classifyFeedSurface = originSurface;
        MediaModel4 mediaModel4 = mp.mediaField;
        MediaLoggingData loggingData = MediaLoggingData.fromMedia(mediaModel4);
        ItasLogger.logSubmit(userSession, MediaLoggingData.fromSession(userSession, mediaModel4), actionBarConfigurable, loggingData, null, "lead_ads_multi_submit", "leadads", null);
        ItasAndroidParamI itasAndroidParamI = new ItasAndroidParamI(mediaModel4.getGraphQLData(1567800662, "itas-android"));
        // Only an UNKNOWN origin is replaced. The replacement is classified from the module name,
        // and any other origin is submitted as given.
        if (originSurface == OriginSurface.UNKNOWN) {
            String str = actionBarConfigurable.getModuleName();
            classifyFeedSurface = SurfaceClassifier.classifyFeedSurface(str, 0);
        }
        ItasSubmitter.submit(userSession, itasAndroidParamI, classifyFeedSurface, actionBarConfigurable.getModuleName(), "lead_ads_multi_submit", null, null, -1);
    }

    public DiscardRepository(int i) {
    }
}
