/*
 * Builds a quote post picker action event for the session and logs it only if it is sampled. A
 * sampled event gets the navigation chain, the action enum, the media id and the composer session
 * id before log is called.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class QuotePostPickerLogger {
    public static final void logAction(TabTapEvent tabTapEvent, ModuleInfo moduleInfo, UserSession userSession, Long l, String str) {
        AnalyticsEvent5 pointInstance = ActionStateHelper.createSessionAccess(moduleInfo, userSession).createEvent("threads_client_quote_post_picker_action");
        if (pointInstance.isSampled()) {
            MathUtil.setNavChain(pointInstance, FieldHelpers.navChainFor(pointInstance, moduleInfo));
            pointInstance.putEnum(tabTapEvent, "action");
            pointInstance.putLong("media_id", l);
            pointInstance.putString("composer_session_id", str);
            pointInstance.log();
        }
    }
}
