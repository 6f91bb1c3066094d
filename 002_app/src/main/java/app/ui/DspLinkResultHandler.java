/*
 * Handles the result of a DSP account link. It reads a partner name and a status from the first
 * two arguments, maps them to a linked, cancelled or unknown result, and posts that result as an
 * OrderEvent on the session's event bus. An unrecognized partner and a missing session are both
 * reported through Logger8 with the raw values. The method always returns null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class DspLinkResultHandler {
    public static final Object handleDspLinkResult(Dispatcher3 dispatcher, ArrayCursor arguments) {
        // A missing or non-string argument becomes null instead of failing.
        Object partnerArg = arguments.count > 0 ? 
                arguments.array[arguments.offset] : null;
        String rawPartnerId = partnerArg instanceof String stringId ? stringId : null;
        Object statusArg = arguments.count > 1 ? 
                arguments.array[arguments.offset + 1] : null;
        String rawStatus = statusArg instanceof String stringStatus ? stringStatus : null;
        BinderContext context = dispatcher.binderContext;
        ShareTarget4 partner = null;
        if (rawPartnerId != null) {
            String trimmedPartnerId = ComposeUtils.trimOrNull(rawPartnerId);
            // The partner name is trimmed and looked up through DspCategoryHolder. A null from
            // fromName sends the case to UnknownDspResult(null).
            partner = ShareTarget4.fromName(DspCategoryHolder.fromKey(trimmedPartnerId));
        }
        VenueEvent result;
        if (partner != null) {
            String normalizedStatus = null;
            if (rawStatus != null) {
                String trimmedStatus = ComposeUtils.trimOrNull(rawStatus);
                // The status is trimmed and upper-cased, so " linked " matches LINKED. Any other
                // status with a known partner gives UnknownDspResult carrying that partner.
                normalizedStatus = trimmedStatus == null ? null : ObjectHelpers.toUpperCaseLocale(trimmedStatus);
            }
            if ("LINKED".equals(normalizedStatus)) {
                LinkedDspResult linkedResult = new LinkedDspResult();
                linkedResult.partner = partner;
                result = linkedResult;
            } else {
                result = "CANCELLED".equals(normalizedStatus) ? new CancelledDspResult(partner) :
                        new UnknownDspResult(partner);
            }
        } else {
            result = new UnknownDspResult(null);
        }
        // Only an unknown result without a partner is reported here; a known partner with an
        // unexpected status is posted without a report.
        if (result instanceof UnknownDspResult unknownResult && unknownResult.partner == null) {
            Logger8.reportError(context, "bk.action.ig.music.NotifyDSPLinkResult", 
                    StringUtils.buildMessage("Unrecognized or unsupported DSP link partner (partner=", 
                            rawPartnerId, ", status=", rawStatus, ")"), null);
        }
        // Without a binder context or a session, the event is dropped and reported. This report
        // comes after any partner report above.
        if (context != null) {
            UserSession session = SessionProvider3.getSession(context);
            if (session != null) {
                EventBus6 eventBus = EventBus6.getInstance(session);
                OrderEvent event = new OrderEvent();
                event.result = result;
                eventBus.post(event);
                return null;
            }
        }
        Logger8.reportError(context, "bk.action.ig.music.NotifyDSPLinkResult", 
                StringUtils.buildMessage("Missing session, dropping NotifyDSPLinkResult (partner=", 
                        rawPartnerId, ", status=", rawStatus, ")"), null);
        return null;
    }
}
