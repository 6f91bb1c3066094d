/*
 * Logs two analytics events, an inline tap and an invalid-request message impression, through the
 * stateless shared INSTANCE. Each method builds its named event from a logger made for the given
 * analytics logger and session, then wraps it with a fixed id. Only when the wrapped event passes
 * ObjectHelpers.isSampled does the method attach the module from the analytics logger and call
 * log.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class InlineTapLogger {
    public static final InlineTapLogger INSTANCE = new InlineTapLogger(0);

    public InlineTapLogger() {
    }

    public final void logInlineTap(AnalyticsLogger10 analyticsLogger, UserSession userSession) {
        NavigationEventBuilder event =
                ObjectHelpers.wrapEvent(CoreUtils.loggerFor(analyticsLogger, userSession).createEvent(
                                                                                    "threads_dear_algo_mimicry_inline_tap"),780);

        // Events that fail the sampling check are dropped here, with no module attached and
        // nothing logged.
        if(ObjectHelpers.isSampled(event)) {
            CoreUtils.attachModule(event, analyticsLogger);
            event.log();
        }
    }

    public final void logInvalidRequestImpression(AnalyticsLogger10 analyticsLogger,
                                                  UserSession userSession, boolean clientErr) {
        // Unlike logInlineTap, this method gets its event logger from ComposeHelpers2.createLogger
        // rather than CoreUtils.loggerFor.
        NavigationEventBuilder event = ObjectHelpers.wrapEvent(ComposeHelpers2.createLogger(analyticsLogger,
                                                                               userSession).createEvent(
                                                                                                  "threads_dear_algo_invalid_request_message_impression"),774);
        if(ObjectHelpers.isSampled(event)) {
            CoreUtils.attachModule(event, analyticsLogger);

            // clientErr is recorded only on sampled events, after the module is attached and
            // before log.
            event.addBoolean("error_source_is_client", clientErr);
            event.log();
        }
    }

    public InlineTapLogger(int ignored) {
    }
}
