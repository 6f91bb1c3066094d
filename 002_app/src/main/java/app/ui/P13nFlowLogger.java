/*
 * Tracks QuickLog flow ids in activeFlowIds and closes those flows. endFlowWithStatus ends one
 * fixed flow with a status annotation. Session end first clears pending handler work, then cancels
 * every tracked flow that is still ongoing. Both paths lock this object.
 */
package app.ui;

import android.os.Handler;

import com.facebook.quicklog.reliability.UserFlowLoggerImpl;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.Set;

/**
 * Ends P13n QuickLog user flows with a status and cancels all ongoing flows
 * when the session ends.
 */
public final class P13nFlowLogger implements AppLifecycleListener3 {

    public UserSession userSession;

    public SessionUserFlowLogger flowLogger;

    public Handler handler;

    public Set activeFlowIds;

    public boolean loggingEnabled;

    public final synchronized void endFlowWithStatus(Integer statusCode) {
        UserFlowLoggerImpl logger = this.flowLogger;
        // The arguments are fixed, so every call targets the same flow id.
        long flowId = logger.generateFlowId(974457404, 12);
        if (this.loggingEnabled && logger.isOngoingFlow(flowId)) {
            // statusCode is unboxed, so it must be non-null; 0 annotates SUCCESS and any other
            // value annotates RULE_PARSING_VALIDATION_ERROR.
            logger.flowAnnotate(flowId, "p13n_flow_status", statusCode.intValue() != 0 ? "RULE_PARSING_VALIDATION_ERROR" : "SUCCESS");
            logger.flowEndSuccess(flowId);
            this.activeFlowIds.remove(flowId);
        }
    }

    @Override
    public final void onSessionWillEnd() {
        // This runs before the lock is taken, so queued handler work is removed before any flow is
        // cancelled.
        this.handler.removeCallbacksAndMessages(null);
        synchronized (this) {
            Set flowIds = this.activeFlowIds;
            Iterator it = flowIds.iterator();
            while (it.hasNext()) {
                long flowId = AppHelpers.nextLong(it);
                UserFlowLoggerImpl logger = this.flowLogger;
                if (logger.isOngoingFlow(flowId)) {
                    logger.flowAnnotate(flowId, "cancel_reason", "SESSION_END");
                    logger.flowEndCancel(flowId, "SESSION_END");
                }
            }
            flowIds.clear();
        }
    }
}
