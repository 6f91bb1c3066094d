/*
 * Logs how a session-states request finished: the number of states on success, or a description of
 * the result on failure.
 */
package app.ui;

import java.util.List;

public final class SessionStatesCallback implements EventDispatcher {
    public final SessionStateLogger logger;

    public SessionStatesCallback(SessionStateLogger sessionStateLogger) {
        this.logger = sessionStateLogger;
    }

    @Override
    public final void dispatch(ServiceResult serviceResult) {
        String str;
        Preconditions.checkIndex(serviceResult, 0);
        if (serviceResult.isSuccessful()) {
            Object result = serviceResult.getResult();
            // A successful result must hold a list. A null result throws the helper's null error
            // instead of logging.
            if (result != null) {
                // The list size becomes the count text that fills the log format.
                str = StringUtils.formatCount(((List) result).size(), " states");
            } else {
                throw ViewUtils.createNullError();
            }
        } else {
            str = SessionStateLogger.describeResult(serviceResult);
        }
        this.logger.log("getSessionStates completed: %s ", str);
    }
}
