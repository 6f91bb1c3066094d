/*
 * Handles one tap callback in one of two modes chosen by variant, and every call returns Unit. A
 * nonzero variant takes a RepostTapEvent, logs a repost tap for DEFAULT events and forwards any
 * action string to the listener. Variant 0 takes a BadgeKind, may log a gem badge tap analytics
 * event, and then reports the tap to the listener. The four Object fields change type with the
 * mode, so each must hold what that branch casts it to.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GemBadgeTapHandler extends LambdaBase implements Function1 {
    public final int variant;
    public final Object session;
    public final Object extra;
    public final String primaryId;
    public final Object source;
    public final String secondaryId;
    public final Object delegate;

    /**
     * Arguments are stored out of order: the first goes to source, the second to delegate, the
     * third to session and the fourth to extra.
     */
    public GemBadgeTapHandler(Object obj, Object obj2, Object obj3, Object obj4, String str, String str2, int i) {
        super(1);
        this.variant = i;
        this.session = obj3;
        this.extra = obj4;
        this.primaryId = str;
        this.source = obj;
        this.secondaryId = str2;
        this.delegate = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.variant != 0) {
            RepostTapEvent event = (RepostTapEvent) obj;
            Preconditions.requireNonNull(event);
            if (event.type == EnumValues.DEFAULT) {
                UserSession userSession = (UserSession) this.session;
                AnalyticsModule module = (AnalyticsModule) this.extra;
                int position = ((PositionProvider) this.source).getPosition().index;
                BarcelonaPostLogger.INSTANCE.logRepostTap(module, userSession, this.primaryId, event.itemId, this.secondaryId, position);
            }
            String str2 = event.action;
            // With no action nothing is dispatched, though the tap may already have been logged
            // above.
            if (str2 != null) {
                ((GemBadgeListener) this.delegate).dispatch(HelperUtils.toPayload(str2));
            }
        } else {
            BadgeKind badgeKind = (BadgeKind) obj;
            Preconditions.requireNonNull(badgeKind);
            AccountInfo accountInfo = (AccountInfo) this.session;
            AnalyticsModule module = (AnalyticsModule) this.delegate;
            String str3 = this.primaryId;
            Integer num = (Integer) this.extra;
            String str4 = this.secondaryId;
            Preconditions.checkNotNull(module);
            Long threadId = StringParsing.toLongOrNull(str3);
            // Only logged when the id parses as a number and the event is sampled
            if (threadId != null) {
                AnalyticsEvent analyticsEvent = HelperUtils.wrapEvent(LoggerProvider.get(module, accountInfo).eventFor("threads_gem_badge_tap"), 807);
                if (HelperUtils.isSampled(analyticsEvent)) {
                    analyticsEvent.setThreadId(threadId);
                    AnalyticsSessionHelper.logModuleName(analyticsEvent, module);
                    analyticsEvent.addValue(badgeKind, "interaction_source");
                    // The ranking token field is always written as null.
                    analyticsEvent.addString("ranking_info_token", null);
                    EventFieldHelper.addPosition(analyticsEvent, num, null);
                    // A null secondaryId gives a null message id without parsing.
                    MessageFieldHelper.addMessageId(analyticsEvent, str4 != null ? StringParsing.toLongOrNull(str4) : null);
                    analyticsEvent.log();
                }
            }
            ((GemBadgeListener) this.source).onBadgeTap(badgeKind, str3);
        }
        return Unit.INSTANCE;
    }
}
