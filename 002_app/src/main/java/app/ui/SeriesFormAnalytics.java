/*
 * Logs form exit and impression events for a series form along two paths. The eventLogger callback
 * always receives a "Form" event with a string parameter map, whatever the logging setting. Only
 * when isLoggingEnabled is true is an analytics event created through analyticsProvider, and it is
 * filled and sent only if it is sampled. All three fields must be set before either method is
 * called.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SeriesFormAnalytics {
    public Function0 analyticsProvider;
    public Function3 eventLogger;
    public boolean isLoggingEnabled;

    public final void logFormExit(
            DraftAction action,
            ExitReason reason,
            ReviewStatus reviewStatus,
            FormSession session,
            Boolean hasCoverImage,
            Long titleLength,
            Long descriptionLength,
            List dirtyFieldsList,
            List textReviewBlockedFieldsList,
            boolean isDirty) {
        // Only session, action and reason are checked here. dirtyFieldsList is used without a
        // check and must be non-null, while textReviewBlockedFieldsList may be null.
        CollectionUtils4.checkParamsNotNull(session, action, reason);

        Function3 logger = this.eventLogger;
        ParamMapBuilder params = ComposeUtils2.newMapBuilder();
        params.put("action", action.name());
        params.put("reason", reason.name());
        ViewHelper.putBoolean("isDirty", params, isDirty);

        String sessionId = session.flowAttemptId;
        params.put("flowAttemptId", sessionId);

        // The dirty field names are joined with commas after each element is mapped through
        // DefaultNameRes. For example, two dirty fields become two mapped names separated by one
        // comma; an empty list leaves the key out.
        if (!dirtyFieldsList.isEmpty()) {
            DefaultNameRes mapper = new DefaultNameRes(158);
            String formattedFields = SessionProvider5.joinToString(",", dirtyFieldsList, mapper);
            params.put("dirtyFields", formattedFields);
        }

        Long seriesId = session.seriesId;
        FeatureUtils.putSeriesId(seriesId, params);

        // The callback event is sent before, and regardless of, the isLoggingEnabled check.
        logger.invoke("Form", "EXIT", params.build());

        if (this.isLoggingEnabled) {
            Function0 analyticsProvider = this.analyticsProvider;
            // The provider function is called anew on each log, and only when logging is enabled.
            AnalyticsProvider2 provider = (AnalyticsProvider2) analyticsProvider.invoke();
            AnalyticsEvent3 analytics = provider.createEvent("ig_series_form_exit");

            // When the event is not sampled, nothing is set or sent, including the optional fields
            // below.
            if (analytics.isSampled()) {
                FormSession.logFlowAttempt(analytics, session, sessionId);
                analytics.setEnum(action, "form_action");
                // The key for the reason comes from the string table rather than from a literal.
                analytics.setEnum(reason, StringTable5.getString(6));
                analytics.setBoolean("is_dirty", isDirty);
                analytics.setStringList("dirty_fields", dirtyFieldsList);
                FeatureUtils.logSeriesId(analytics, seriesId);

                // Each optional value is added only when it is non-null. The boxed lengths are
                // converted to long through CoreUtils.toLong.
                if (titleLength != null) {
                    long length = CoreUtils.toLong(titleLength);
                    analytics.setLong("title_length", length);
                }

                if (descriptionLength != null) {
                    long length = CoreUtils.toLong(descriptionLength);
                    analytics.setLong("description_length", length);
                }

                if (hasCoverImage != null) {
                    analytics.setBoolean("has_cover_image", hasCoverImage);
                }

                if (reviewStatus != null) {
                    analytics.setEnum(reviewStatus, "text_review_status");
                }

                if (textReviewBlockedFieldsList != null) {
                    analytics.setStringList("text_review_blocked_fields", textReviewBlockedFieldsList);
                }

                ActionBarBinder.send(analytics);
            }
        }
    }

    /**
     * This method has no null checks, yet action, session, and the session's surface and
     * entryPoint are all dereferenced, so each must be non-null. reviewStatus and the
     * blocked-fields list are optional.
     */
    public final void logFormImpression(
            DraftAction action,
            ReviewStatus reviewStatus,
            FormSession session,
            List textReviewBlockedFieldsList) {
        Function3 logger = this.eventLogger;
        ParamMapBuilder params = ComposeUtils2.newMapBuilder();
        params.put("action", action.name());

        FormSurfaceEnum surface = session.surface;
        params.put("surface", surface.name());

        FormEntryEnum entryPoint = session.entryPoint;
        params.put("entry", entryPoint.name());

        String sessionId = session.flowAttemptId;
        params.put("flowAttemptId", sessionId);

        Long seriesId = session.seriesId;
        FeatureUtils.putSeriesId(seriesId, params);

        if (reviewStatus != null) {
            params.put("textReviewStatus", reviewStatus.name());
        }

        logger.invoke("Form", "IMPRESSION", params.build());

        if (this.isLoggingEnabled) {
            Function0 analyticsProvider = this.analyticsProvider;
            AnalyticsProvider2 provider = (AnalyticsProvider2) analyticsProvider.invoke();
            AnalyticsEvent3 analytics = provider.createEvent("ig_series_form_impression");

            if (analytics.isSampled()) {
                // Unlike the exit event, which passes through FormSession.logFlowAttempt, the
                // impression sets flow_attempt_id directly.
                analytics.setString("flow_attempt_id", sessionId);
                analytics.setEnum(surface, "surface");
                analytics.setEnum(entryPoint, "entry_point");
                analytics.setEnum(action, "form_action");
                FeatureUtils.logSeriesId(analytics, seriesId);

                if (reviewStatus != null) {
                    analytics.setEnum(reviewStatus, "text_review_status");
                }

                if (textReviewBlockedFieldsList != null) {
                    analytics.setStringList("text_review_blocked_fields", textReviewBlockedFieldsList);
                }

                ActionBarBinder.send(analytics);
            }
        }
    }
}
