/*
 * Logs quick promotion events, each in the quick_promotion namespace. Every method first parses
 * token1 as a base-10 long and returns silently when that yields null. Only sampled events are
 * filled and logged.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class QuickPromotionLogger {
    public static final QuickPromotionLogger INSTANCE = new QuickPromotionLogger(0);

    public QuickPromotionLogger() {
    }

    /**
     * token2 is written unchanged as action_type.
     */
    public static final void logPromotionAction(UserSession session, String token1, String token2) {
        Long numId = NumberParser.parseLongWithRadix(token1, 10);
        if (numId == null) return;

        RequestBuilder5 builder = new RequestBuilder5(session);
        builder.namespace = "quick_promotion";
        AnalyticsEventFactory4 factory = builder.build();
        NavigationEventBuilder e = ObjectHelpers.createEntry(factory.withEvent("qp_action"), 665);
        if (!ObjectHelpers.isSampled(e)) return;

        AnalyticsUtils.logPromotion(e, numId);
        e.putString("action_type", token2);
        e.logEvent();
    }

    /**
     * token2 must also parse as a long, or nothing is logged. The context surface id is a fixed
     * constant, and extra_data is written only when map is non-null.
     */
    public final void logCandidateImpression(PromotionEvent event, UserSession session, String token1, String token2, java.util.Map map) {
        Long numId = NumberParser.parseLongWithRadix(token1, 10);
        if (numId == null) return;
        Long candidateId = NumberParser.parseLong(token2);
        if (candidateId == null) return;

        RequestBuilder5 builder = new RequestBuilder5(session);
        builder.namespace = "quick_promotion";
        AnalyticsEventFactory4 factory = builder.build();
        AnalyticsEvent3 e = factory.withEvent("qp_candidate_impression");
        if (!e.isSampled()) return;

        e.putLong("promotion_id", numId);
        e.putLong("context_surface_id", 13113L);
        e.putLong("candidate_id", candidateId);
        e.putEnum(event, "event_name");
        if (map != null) {
            e.putMap("extra_data", map);
        }
        e.logEvent();
    }

    /**
     * Logs the bare impression; promotion fields are added by logPromotion.
     */
    public final void logPromotionImpression(UserSession session, String token1) {
        Long numId = NumberParser.parseLongWithRadix(token1, 10);
        if (numId == null) return;

        RequestBuilder5 builder = new RequestBuilder5(session);
        builder.namespace = "quick_promotion";
        AnalyticsEventFactory4 factory = builder.build();
        NavigationEventBuilder e = ObjectHelpers.createEntry(factory.withEvent("qp_impression"), 669);
        if (!ObjectHelpers.isSampled(e)) return;

        AnalyticsUtils.logPromotion(e, numId);
        e.logEvent();
    }

    public QuickPromotionLogger(int i) {
    }
}
