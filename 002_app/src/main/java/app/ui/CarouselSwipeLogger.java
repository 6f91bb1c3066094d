/*
 * Logs a carousel first-swipe analytics event through a sampled, user-aware logger; the post id,
 * carousel position and module are filled in only when the event is sampled, and only then is it
 * sent.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class CarouselSwipeLogger {
    public static final void logCarouselSwipe(CarouselPosition carouselPosition, ModuleInfo moduleInfo, UserSession userSession, long pageCarouselId) {
        AnalyticsEvent8 analyticsEvent8 = BundleUtils2.newSampledEntry(AnalyticsFactory2.createUserAware(moduleInfo, userSession).newEvent("barcelona_carousel_first_swipe"), 46);
        if (BundleUtils2.isSampled(analyticsEvent8)) {
            analyticsEvent8.putLong("root_post_id", pageCarouselId);
            analyticsEvent8.putValue(carouselPosition, ArgKeyTable.lookupString(516));
            CommonUtils.logModule(analyticsEvent8, moduleInfo);
            analyticsEvent8.logEvent();
        }
    }
}
