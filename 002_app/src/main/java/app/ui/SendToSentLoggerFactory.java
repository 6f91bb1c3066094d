/*
 * Creates or looks up send-to-sent flow loggers for a session. createLogger builds a
 * SendToSentFlowLogger by hand. It makes one Marker9 for SEND_TO_SENT_MARKER in the NOT_STARTED
 * state and fills the inherited AbstractFlowLogger fields with that marker, the controller service
 * and the session. It then sets the subclass fields: the reliability marker, counters starting at
 * 0, two flags starting true, a new state, and a timeout task bound to the logger.
 * getSendToSentLogger builds nothing and instead asks the controller service for its logger.
 */
package app.ui;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.dalnera.common.session.UserSession;
import com.meta.foa.instagram.performancelogging.s2s.IGFOAMessagingSendToSentLogger;
import com.meta.foa.instagram.performancelogging.s2s.IGFOAMessagingSendToSentLoggingController;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public final class SendToSentLoggerFactory {
    public static final SendToSentLoggerFactory INSTANCE = new SendToSentLoggerFactory(0);
    public static final MarkerDefinition SEND_TO_SENT_MARKER = new MarkerDefinition(20130765, "IG_DIRECT_OPEN_MESSAGE_MEDIA_SEND_TO_SENT");
    public static final MarkerDefinition RELIABILITY_MARKER = new MarkerDefinition(20135754, "IG_DIRECT_OPEN_MESSAGE_MEDIA_RELIABILITY");

    public SendToSentLoggerFactory() {
    }

    public static final SendToSentFlowLogger createLogger(UserSession userSession, int i) {
        MarkerDefinition markerDefinition = SEND_TO_SENT_MARKER;
        MarkerDefinition markerDefinition2 = RELIABILITY_MARKER;
        HashMap newHashMap = HashMaps.newHashMap();
        TouchMode touchMode = TouchMode.TOUCH_UP;
        // This is the same service id that getSendToSentLogger casts to the logging controller.
        FlowLoggingController controller = (FlowLoggingController) ServiceLocator3.getService(userSession, 196648);
        SessionFlowHelper flowHelper = new SessionFlowHelper(userSession);
        MarkerType2 markerType2 = MarkerType2.APP;
        Integer markerMode = Constants2.MARKER_MODE;
        ConcurrentHashMap annotations = ConcurrentMaps.newConcurrentHashMap();
        FlowState3 flowState = FlowState3.NOT_STARTED;
        // The caller's i is passed into the marker. The marker starts in NOT_STARTED with the APP
        // type and an empty concurrent annotations map.
        Marker9 marker9 = new Marker9(null, touchMode, markerDefinition, flowState, markerType2, markerMode, null, annotations, i, 0L, false, true, false, false);
        QuickPerformanceLogger logger = QuickPerformanceLoggerProvider.A00();
        // The inherited marker, controller, session and markersByType fields are assigned after
        // this constructor returns, not passed through it. markersByType maps APP to the single
        // marker built above.
        SendToSentFlowLogger flowLogger = new SendToSentFlowLogger(userSession, logger, newHashMap, false, flowHelper, false, null, 104, null);
        ((AbstractFlowLogger) flowLogger).marker = marker9;
        ((AbstractFlowLogger) flowLogger).controller = controller;
        ((AbstractFlowLogger) flowLogger).session = userSession;
        ((AbstractFlowLogger) flowLogger).markersByType = MapFactory2.mapOf(markerType2, marker9);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The session is stored in the subclass field as well as in the inherited session field.
        flowLogger.userSession = userSession;
        flowLogger.reliabilityMarker = markerDefinition2;
        flowLogger.loggerName = "IGFOAMessagingSendToSentLoggerImpl";
        flowLogger.pendingCount = ObjectHelpers2.newCounter(0);
        flowLogger.completedCount = ObjectHelpers2.newCounter(0);
        flowLogger.acceptingEvents = ObjectHelpers.newFlag(true);
        flowLogger.enabled = ObjectHelpers.newFlag(true);
        flowLogger.state = ContinuationSink.newState();
        TimeoutRunnable timeoutRunnable = new TimeoutRunnable(flowLogger);
        // The timeout task wraps a TimeoutRunnable that holds this logger, and it is in place
        // before the logger is returned.
        flowLogger.timeoutTask = new TaskWrapper(timeoutRunnable, 1887904277, 3, false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return flowLogger;
    }

    public static final IGFOAMessagingSendToSentLogger getSendToSentLogger(UserSession userSession, int i) {
        Preconditions.requireNonNullValue(userSession);
        // The controller's getLogger(i) supplies the logger, unlike createLogger, which constructs
        // one.
        return ((IGFOAMessagingSendToSentLoggingController) ServiceLocator3.getService(userSession, 196648)).getLogger(i);
    }

    public SendToSentLoggerFactory(int i) {
    }
}
