/*
 * Records project analytics events for one user session, each method building a named event from
 * the logger that ViewMathUtils.loggerFor derives from analyticsClient. Every method first asks
 * the event whether it is sampled and does nothing more when it is not, so no fields are filled
 * and nothing is dispatched for unsampled events. Most events go out through
 * ActionBarBinder.logAnalytics, while the thumbnail impression calls send itself. Error reporting
 * funnels through logError, which can relabel a server error as a network error before recording
 * it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProjectsEventLogger {
    public UserSession userSession;
    /**
     * Every logging method derives its event logger from this value; nothing in this class assigns
     * it.
     */
    public LazyValue3 analyticsClient;
    /**
     * Substring markers checked by logError; a server error whose message or detail contains
     * either one is reported with type network.
     */
    public static final List networkErrorMessages = ViewUtils.listOf("network error: TransientError", "network error: FatalError");

    /**
     * Rejects a null session, then obtains the instance through CommonUtils.getScoped with this
     * class and the session, handing it a RepositoryFactory built from the same session.
     */
    public static final ProjectsEventLogger getInstance(UserSession userSession) {
        NullChecks.requireNonNull(userSession);
        return (ProjectsEventLogger) CommonUtils.getScoped(userSession, ProjectsEventLogger.class, new RepositoryFactory(userSession, 35));
    }

    /**
     * topicCount and projectId are optional and their keys are left out when null, while topic,
     * topicSource and recommendationPosition are written as given; a topicCount of 3 is stored as
     * the long 3.
     */
    public final void logProjectCardClick(Integer topicCount, String projectId, String topic, String topicSource, String recommendationPosition, boolean suggested) {
        AnalyticsEvent3 newEvent = ViewMathUtils.loggerFor(this.analyticsClient).newEvent("ig_projects_card_click");
        if (newEvent.isSampled()) {
            newEvent.putBoolean("is_suggested", suggested);
            newEvent.putString("topic", topic);
            newEvent.putString("topic_source", topicSource);
            newEvent.putString("topic_recommendation_position", recommendationPosition);
            if (projectId != null) {
                newEvent.putString("project_id", projectId);
            }
            if (topicCount != null) {
                newEvent.putNumber("topic_count", MapFactory.toLong(topicCount));
            }
            ActionBarBinder.logAnalytics(newEvent);
        }
    }

    public final void logProjectHomeImpression(String projectId) {
        NullChecks.requireNonNull(projectId);
        AnalyticsEvent3 newEvent = ViewMathUtils.loggerFor(this.analyticsClient).newEvent("instagram_project_home_impression");
        if (newEvent.isSampled()) {
            newEvent.putString("project_id", projectId);
            ActionBarBinder.logAnalytics(newEvent);
        }
    }

    public final void logProjectDeleteClick(String projectId) {
        NullChecks.requireNonNull(projectId);
        AnalyticsEvent3 newEvent = ViewMathUtils.loggerFor(this.analyticsClient).newEvent("ig_projects_delete_click");
        if (newEvent.isSampled()) {
            newEvent.putString("project_id", projectId);
            ActionBarBinder.logAnalytics(newEvent);
        }
    }

    public final void logProjectDeleteConfirmClick(String projectId) {
        NullChecks.requireNonNull(projectId);
        AnalyticsEvent3 newEvent = ViewMathUtils.loggerFor(this.analyticsClient).newEvent("ig_projects_delete_confirm_click");
        if (newEvent.isSampled()) {
            newEvent.putString("project_id", projectId);
            ActionBarBinder.logAnalytics(newEvent);
        }
    }

    /**
     * Both arguments are optional: a null entry point skips MiscUtils.logEntryPoint and a null
     * topic omits the topic key, so two nulls still log a bare event.
     */
    public final void logStartProjectClick(String entryPoint, String topic) {
        AnalyticsEvent3 newEvent = ViewMathUtils.loggerFor(this.analyticsClient).newEvent("ig_projects_start_project_click");
        if (newEvent.isSampled()) {
            if (entryPoint != null) {
                MiscUtils.logEntryPoint(newEvent, entryPoint);
            }
            if (topic != null) {
                newEvent.putString("topic", topic);
            }
            ActionBarBinder.logAnalytics(newEvent);
        }
    }

    public final void logMediaPositionEvent(String mediaId, String position) {
        AnalyticsEvent3 newEvent = ViewMathUtils.loggerFor(this.analyticsClient).newEvent(StringTable.getString(1249));
        if (newEvent.isSampled()) {
            newEvent.putString("m_pk", mediaId);
            newEvent.putString("position", position);
            ActionBarBinder.logAnalytics(newEvent);
        }
    }

    /**
     * Unlike the other events, this one adds navigation-chain and device-fold data through
     * FeatureUtils and BitmapScaler and is sent directly with send, not through
     * ActionBarBinder.logAnalytics.
     */
    public final void logThumbnailImpression(String mediaId, String position, String surface) {
        AnalyticsEvent3 newEvent = ViewMathUtils.loggerFor(this.analyticsClient).newEvent("instagram_thumbnail_impression");
        if (newEvent.isSampled()) {
            newEvent.putString("m_pk", mediaId);
            newEvent.putString("position", position);
            newEvent.putString("surface", surface);
            FeatureUtils.logCanonicalNavChain(newEvent);
            BitmapScaler.logDeviceFoldParams(newEvent);
            newEvent.send();
        }
    }

    /**
     * Shorthand for logError with type server, retryable true and no client request id; the server
     * type lets logError turn it into a network error.
     */
    public final void logServerError(String errorContext, String logPoint, String errorMessage, String errorDetail) {
        logError("server", errorContext, logPoint, errorMessage, errorDetail, true, null);
    }

    /**
     * topicCount is a primitive here, so topic_count is always written, unlike in
     * logProjectCardClick where a null count omits it.
     */
    public final void logProjectPillImpression(String topic, String topicSource, String recommendationPosition, String projectId, int topicCount, boolean suggested) {
        AnalyticsEvent3 newEvent = ViewMathUtils.loggerFor(this.analyticsClient).newEvent("ig_projects_pill_impression");
        if (newEvent.isSampled()) {
            newEvent.putBoolean("is_suggested", suggested);
            newEvent.putString("topic", topic);
            newEvent.putString("topic_source", topicSource);
            newEvent.putString("topic_recommendation_position", recommendationPosition);
            if (projectId != null) {
                newEvent.putString("project_id", projectId);
            }
            newEvent.putNumber("topic_count", BundleUtils2.boxLong(topicCount));
            ActionBarBinder.logAnalytics(newEvent);
        }
    }

    /**
     * logPoint and errorMessage are checked up front, and errorType is dereferenced with equals,
     * so it must not be null either; relabelling and every field write happen only for sampled
     * events.
     */
    public final void logError(String errorType, String errorContext, String logPoint, String errorMessage, String errorDetail, boolean retryable, String clientRequestId) {
        NullChecks.requireNonNullString(logPoint);
        NullChecks.requireNonNullValue(errorMessage);
        AnalyticsEvent3 newEvent = ViewMathUtils.loggerFor(this.analyticsClient).newEvent(StringTable.getString(1228));
        if (newEvent.isSampled()) {
            // Server errors whose message carries a known network failure are reported as network errors.
            if (errorType.equals("server")) {
                List list = networkErrorMessages;
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        String marker = CommonUtils.nextString(iterator);
                        // errorDetail is searched only when present, and the first marker found in
                        // either text ends the scan; a message containing network error:
                        // FatalError turns type server into network.
                        if (TextMatch.contains(errorMessage, marker) || errorDetail != null && TextMatch.contains(errorDetail, marker)) {
                            errorType = "network";
                            break;
                        }
                    }
                }
            }
            newEvent.putString("error_type", errorType);
            newEvent.putString("error_message", errorMessage);
            newEvent.putString(StringTable.getString(1151), errorContext);
            // The stored flag is what ViewUtils.resolveRetryable returns for this event, the
            // logPoint and the caller's value, not the raw argument.
            newEvent.putBoolean("is_retryable", ViewUtils.resolveRetryable(newEvent, StringTable.getString(1149), logPoint, retryable));
            // Detail and client request id are optional and written only when non-null.
            if (errorDetail != null) {
                newEvent.putString(ExtraStrings.getString(47), errorDetail);
            }
            if (clientRequestId != null) {
                newEvent.putString("client_request_id", clientRequestId);
            }
            ActionBarBinder.logAnalytics(newEvent);
        }
    }
}
