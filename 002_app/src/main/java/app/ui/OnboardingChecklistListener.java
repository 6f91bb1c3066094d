/*
 * Wraps another BaseCallback and adds onboarding-checklist analytics to two of its callbacks. Each
 * of the four overridden callbacks passes its argument on to nextListener when one is set. Before
 * forwarding, onStepComplete and onStepSkipped send a ChecklistEvent tagged onboarding_checklist,
 * with the surface and entry point, to the business flow logger if one was given. The logger and
 * the next listener may each be null, and each callback checks them separately.
 */
package app.ui;

import com.dalnera.business.analytics.logger.BusinessFlowAnalyticsLogger;

public final class OnboardingChecklistListener extends BaseCallback {
    public final PageTracker pageTracker;
    public final String entryPoint;
    public final BusinessFlowAnalyticsLogger analyticsLogger;
    public final String surface;
    public final BaseCallback nextListener;

    /**
     * The two String parameters are matched by position, entry before surfaceName; swapping them
     * at a call site swaps the two values in every ChecklistEvent.
     */
    public OnboardingChecklistListener(BusinessFlowAnalyticsLogger logger, PageTracker tracker, BaseCallback baseCallback, String entry, String surfaceName) {
        super();
        pageTracker = tracker;
        entryPoint = entry;
        analyticsLogger = logger;
        surface = surfaceName;
        nextListener = baseCallback;
    }

    @Override
    public final void onStepStart(ApiResponse response) {
        int token = ViewUtils.beginTrace(response, -1178467577);
        BaseCallback callback = this.nextListener;
        if (callback != null) {
            callback.onStepStart(response);
        }
        TraceTokens.end(46572183, token);
    }

    @Override
    public final void onStepComplete(ApiResponse response) {
        int token = ViewUtils.beginTrace(response, 1776706819);
        String entry = this.entryPoint;
        BusinessFlowAnalyticsLogger logger = this.analyticsLogger;
        String surfaceName = this.surface;
        // Logging happens before forwarding, so the event is already sent if the next listener
        // then throws.
        if (logger != null) {
            // A null payload leaves title and message null; a payload that is not a Displayable
            // makes the cast throw.
            Displayable displayable = (Displayable) response.getPayload();
            String message = null;
            String title = displayable != null ? displayable.getTitle() : null;
            if (displayable != null) {
                message = displayable.getMessage();
            }
            // Only the first five ChecklistEvent arguments carry values here; the last three are
            // always null.
            logger.logStepComplete(new ChecklistEvent("onboarding_checklist", surfaceName, entry, title, message, null, null, null));
        }
        BaseCallback callback = this.nextListener;
        if (callback != null) {
            callback.onStepComplete(response);
        }
        TraceTokens.end(184302189, token);
    }

    @Override
    public final void onStepEvent(Object event) {
        int token = TraceTokens.begin(586964380);
        int innerToken = ViewUtils.beginTrace(event, -1412888564);
        BaseCallback callback = this.nextListener;
        if (callback != null) {
            callback.onStepEvent(event);
        }
        TraceTokens.end(-2036493202, innerToken);
        TraceTokens.end(1879241187, token);
    }

    @Override
    public final void onStepSkipped(Object event) {
        int token = TraceTokens.begin(-2001649128);
        int innerToken = ViewUtils.beginTrace(event, 284026051);
        String entry = this.entryPoint;
        BusinessFlowAnalyticsLogger logger = this.analyticsLogger;
        String surfaceName = this.surface;
        if (logger != null) {
            // A skipped step logs with title and message null, since no response payload is read
            // on this path.
            logger.logStepSkipped(new ChecklistEvent("onboarding_checklist", surfaceName, entry, null, null, null, null, null));
        }
        BaseCallback callback = this.nextListener;
        if (callback != null) {
            callback.onStepSkipped(event);
        }
        TraceTokens.end(177803924, innerToken);
        TraceTokens.end(-558091539, token);
    }
}
