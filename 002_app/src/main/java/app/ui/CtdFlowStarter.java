/*
 * Starts the CTD user flow for a session, tagging it with a flow type chosen from an entry code.
 * FeedBottomSheetLauncher derives the flow id with the same arguments when it ends the flow.
 */
package app.ui;

import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.dalnera.common.session.UserSession;

public final class CtdFlowStarter {
    public static final CtdFlowStarter INSTANCE = new CtdFlowStarter(0);

    public CtdFlowStarter() {}

    public final void startFlow(UserSession userSession, Integer num) {
        UserFlowLoggerImpl flowLogger = SessionHash.getFlowLogger(userSession);
        long flowId = flowLogger.generateFlowId(619065665, SessionKeys.toSessionKey(userSession.userId));
        // A null num throws here on unboxing.
        int entry = num.intValue();
        String flowType;
        // 0 gives CTD_BOTTOMSHEET, 1 gives CTD_ACTIVE_BOTTOMSHEET, and any other value gives
        // CTD_INBOX.
        switch (entry) {
            case 0:
                flowType = "CTD_BOTTOMSHEET";
                break;
            case 1:
                flowType = "CTD_ACTIVE_BOTTOMSHEET";
                break;
            default:
                flowType = "CTD_INBOX";
                break;
        }
        UserFlowConfig config = new UserFlowConfig(flowType, true);
        flowLogger.flowStart(flowId, config);
    }

    public CtdFlowStarter(int i) {}
}
