/*
 * Logs one sampled analytics event for a slide quick-promotion filter check. The event records the
 * module, the device session id as the nav chain, the FILTER action, and a context bundle with the
 * filter name, the promotion id and whether the filter passed.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SlideQpLogger {

    public static final void logSlideQp(UserSession userSession, String clientFilterName, String promotionId, boolean passedFilter) {
        AnalyticsEvent9 event = AnalyticsFactory2.get(userSession).createEvent("barcelona_slide_quick_promotion");
        AnalyticsEvent8 c = new AnalyticsEvent8(event, 115);
        boolean status = c.analyticsEvent.isSampled();
        // An unsampled event is dropped before any field is set.
        if (!status) return;
        c.setModule("slide_qp");
        String sessionId = DeviceInfo.instance.getSessionId();
        // A missing session id is logged as an empty nav chain instead of null.
        String str = sessionId == null ? "" : sessionId;
        c.setNavChain(str);
        QpActionType action = QpActionType.FILTER;
        c.setParam(action, "action");
        DoubleParamWriter bundle = new TaskBase(0);
        bundle.putBoolean("has_passed_filter", passedFilter);
        bundle.putString("client_filter_name", clientFilterName);
        bundle.putString("promotion_id", promotionId);
        c.setParams(bundle, "qp_context");
        c.logEvent();
    }
}
