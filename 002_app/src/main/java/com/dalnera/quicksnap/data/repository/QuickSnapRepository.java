/*
 * Repository for the quick-snap feature, holding the session, settings, API, fetcher and many
 * state flows and observers. The shown code covers three paths. logCreation records a creation
 * event at most once per non-null request key and reports failures with known codes.
 * sendInteraction is a two-state suspending method that logs an attempt, calls the API and, while
 * the caller is still active, logs the outcome and error category. getNetworkType serves both
 * interaction events: it blanks three settings fields on the event and maps the connectivity code
 * to a NetworkType.
 */
package com.dalnera.quicksnap.data.repository;

import X.AnalyticsEvent;
import X.ArgChecks;
import X.AudienceInfo;
import X.AudienceType;
import X.BaseRepository;
import X.CommonUtils;
import X.ContextUtils;
import X.Continuation;
import X.ContinuationUtils;
import X.Controller;
import X.CoroutineSingletons;
import X.CreationSource;
import X.ErrorCategory;
import X.ErrorReporter;
import X.EventBus;
import X.EventListener;
import X.EventType;
import X.EventUtils;
import X.FailureCodes;
import X.FailureLogArgs;
import X.FailureResult;
import X.Flow;
import X.IdHelper;
import X.InteractionAction;
import X.InteractionLogger;
import X.ListUtils;
import X.ListenerEvent;
import X.LogHelper;
import X.MediaType;
import X.MediaWrapper;
import X.MutableStateFlow;
import X.NetworkBackend;
import X.NetworkStateProvider;
import X.NetworkType;
import X.Observer;
import X.Outcome;
import X.PrefetchHelper;
import X.QuickSnapRequest;
import X.QuickSnapSettings;
import X.ReportLevel;
import X.RepositoryConfig;
import X.ReshareHelper;
import X.ReshareIdentity;
import X.ResultHelper;
import X.SendInteractionContinuation;
import X.SendResult;
import X.SessionStore;
import X.SourceHelper;
import X.StateHelper;
import X.StateHolder;
import X.SuccessResult;
import X.ViewInflater;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.quicksnap.data.api.QuickSnapApi;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class QuickSnapRepository extends BaseRepository {
    /**
     * The bus and listener pair is unregistered in onCleared.
     */
    public EventBus eventBus;
    public EventListener eventListener;
    /**
     * Used for config lookups here and by the preview flow lambda, which reads it directly.
     */
    public UserSession userSession;
    public QuickSnapSettings quickSnapSettings;
    public InteractionLogger interactionLogger;
    public StateHelper stateHelper;
    public PrefetchHelper prefetchHelper;
    public QuickSnapApi quickSnapApi;
    public NetworkBackend networkBackend;
    public LogHelper logHelper;
    /**
     * Its pendingState is read by the preview flow to decide whether a placeholder is shown.
     */
    public QuickSnapFetcher fetcher;
    public ReshareHelper reshareHelper;
    public QuickSnapPendingReshare pendingReshare;
    public SessionStore sessionStore;
    public SourceHelper sourceHelper;
    public HashMap cacheMap;
    public LinkedHashMap orderedMap;
    public Map mediaMap;
    /**
     * Request keys already logged by logCreation; entries are added there and are not removed in
     * the shown code.
     */
    public Set seenIds;
    public ConcurrentHashMap concurrentCacheA;
    public ConcurrentHashMap concurrentCacheB;
    public Flow previewFlow;
    public Flow resultFlow;
    public Flow stateFlow;
    public Controller controllerA;
    public Controller controllerB;
    public MutableStateFlow stateA;
    public MutableStateFlow stateB;
    public MutableStateFlow stateC;
    public MutableStateFlow stateD;
    public MutableStateFlow stateE;
    public MutableStateFlow stateF;
    public MutableStateFlow stateG;
    public MutableStateFlow stateH;
    public MutableStateFlow stateI;
    public MutableStateFlow stateJ;
    public MutableStateFlow stateK;
    public MutableStateFlow stateL;
    public StateHolder primaryStateHolder;
    public StateHolder secondaryStateHolder;
    public Observer observerA;
    public Observer observerB;
    public Observer observerC;
    public Observer observerD;
    public Observer observerE;
    public Observer observerF;
    public Observer observerG;
    public Observer observerH;

    // Clears the settings fields of the event and returns the current network type
    public static NetworkType getNetworkType(AnalyticsEvent event) {
        event.putEnum(null, "settings_type");
        event.putEnum(null, "save_to_photos_format");
        event.putEnum(null, "consumption_type");
        // Connection codes map as 0 to OFFLINE, 1 to WIFI and 2 to CELLULAR; any other value, e.g.
        // 3, gives UNKNOWN.
        int connectionType = NetworkStateProvider.getState(NetworkStateProvider.getInstance()).connectionType.intValue();
        if (connectionType != 0) {
            if (connectionType != 1) {
                if (connectionType != 2) {
                    return NetworkType.UNKNOWN;
                }
                return NetworkType.CELLULAR;
            }
            return NetworkType.WIFI;
        }
        return NetworkType.OFFLINE;
    }

    // Logs a creation event once per request key and reports known failure codes
    public static final void logCreation(QuickSnapRequest request, MediaWrapper wrapper, QuickSnapRepository repository, boolean failed) {
        String key = request.key;
        // A null key always logs. For a non-null key, Set.add returns false on repeats, so a
        // second call with the same key does nothing.
        if (key == null || repository.seenIds.add(key)) {
            Boolean hasMedia = null;
            ReshareIdentity identity = request.identity;
            // The reshare identity is kept only when a config switch is on; otherwise it is
            // treated as absent for label, media type and failure reporting.
            if (identity == null || !MobileConfigUnsafeContext.A02(CommonUtils.getConfigContext(repository.userSession), 36331347402190341L)) {
                identity = null;
            }
            // An explicit request value wins; otherwise the type is read from the wrapped medium,
            // and it stays null when no medium is present.
            Boolean isVideo = request.isVideo;
            if (isVideo == null) {
                if (wrapper != null) {
                    Medium medium = wrapper.medium;
                    if (medium != null) {
                        isVideo = ViewInflater.isVideo(medium.getMediaType());
                    } else {
                        isVideo = null;
                    }
                } else {
                    isVideo = null;
                }
            }
            InteractionLogger logger = repository.interactionLogger;
            CreationSource source = request.source;
            if (source == null) {
                source = CreationSource.OTHER;
            }
            String label;
            // With an identity the label is domain, a colon and the code, plus a bar and the
            // detail when one exists. For example, domain "d", code "c" and detail "x" give
            // "d:c|x", and without the detail "d:c". Without an identity, the request's fallback
            // label is used.
            if (identity != null) {
                String detail = identity.detail;
                String domain = identity.domain;
                String code = identity.code;
                StringBuilder builder = CommonUtils.newStringBuilder(domain);
                builder.append(":");
                if (detail == null) {
                    builder.append(code);
                } else {
                    builder.append(code);
                    builder.append("|");
                    builder.append(detail);
                }
                label = builder.toString();
            } else {
                label = request.fallbackLabel;
            }
            int index = request.index;
            // The media type is set only when both the identity and the video flag are known;
            // otherwise it is logged as null.
            MediaType mediaType = identity != null && isVideo != null ? isVideo.booleanValue() ? MediaType.VIDEO : MediaType.PHOTO : null;
            Integer mediaCount;
            // mediaCount is the size of mediaIds when that list exists. hasMedia is true only for
            // a non-empty list and is null, never false, otherwise.
            mediaCheck: {
                List mediaIds;
                if (wrapper != null && (mediaIds = wrapper.mediaIds) != null) {
                    mediaCount = ListUtils.boxedSize(mediaIds);
                } else {
                    mediaCount = null;
                    if (wrapper == null || wrapper.mediaIds == null) {
                        break mediaCheck;
                    }
                }
                hasMedia = CommonUtils.boxedTrue();
                if (wrapper.mediaIds.isEmpty()) {
                    hasMedia = null;
                }
            }
            String extra = request.extra;
            Integer boxedIndex = index;
            Boolean boxedFailed = failed;
            InteractionLogger.logCreationEvent(null, EventType.CREATION, mediaType, source, logger, hasMedia, boxedFailed, boxedIndex, mediaCount, null, null, label, extra);
            // Reporting needs a failure, a kept identity and a code listed in
            // FailureCodes.REPORTABLE; other failures are only logged as the event above.
            if (failed && identity != null) {
                Throwable error = request.error;
                if (FailureCodes.REPORTABLE.contains(identity.code)) {
                    ErrorReporter.INSTANCE.report(ReportLevel.WARNING, "quicksnap_creation_failure", error, new FailureLogArgs(8, identity, isVideo), 94844106);
                    return;
                }
            }
        }
    }

    @Override
    public final void onCleared() {
        // The listener is removed before the base cleanup so that it receives no bus events once
        // the repository is cleared.
        eventBus.removeListener(eventListener, ListenerEvent.class);
        super.onCleared();
    }

    // Suspending call: logs the attempt, sends the interaction and logs its outcome
    public final Object sendInteraction(AudienceInfo audience, String mediaId, Continuation continuation) {
        // Reuses the caller's continuation only when it is this method's own kind (tag 18) and its
        // top bit is set, which marks a resume; the bit is then cleared. Any other continuation is
        // wrapped in a new one starting at label 0.
        SendInteractionContinuation state;
        int label;
        if (continuation instanceof SendInteractionContinuation && (state = (SendInteractionContinuation) continuation).$t == 18 && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new SendInteractionContinuation(this, continuation, 18);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Label 0 is the first entry and label 1 is the resume after the API call; any other label
        // is an illegal state.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CommonUtils.illegalState();
            }
            audience = (AudienceInfo) state.savedAudience;
            // On resume, the audience and media id saved before the call are restored, because the
            // locals from the first pass are gone.
            mediaId = ContinuationUtils.restoreString(state.savedMediaId, result);
        } else {
            ResultHelper.throwOnFailure(result);
            InteractionLogger logger = interactionLogger;
            ArgChecks.checkNotNull(mediaId);
            ArgChecks.checkNotNullAt(audience, 1);
            InteractionAction action = InteractionAction.ATTEMPT;
            AudienceType audienceType = InteractionLogger.toAudienceType(audience);
            AnalyticsEvent event = logger.analyticsLogger.createEvent("ig_quicksnap_interaction");
            // Fields are filled and the event committed only when the event is sampled; an
            // unsampled attempt sends nothing.
            if (event.isSampled()) {
                event.putEnum(action, "action_name");
                event.putString("corner_stack_prompt_id", null);
                event.putString("corner_stack_prompt_text", null);
                event.putString("react_emoji", null);
                event.putLong("media_id", IdHelper.toLongOrNull(mediaId));
                InteractionLogger.putSessionFields(event, logger);
                event.putLong("swipe_from_author_id", null);
                event.putLong("swipe_to_author_id", null);
                event.putLong("number_of_quicksnaps", null);
                event.putEnum(null, "entry_point");
                event.putDouble(null, "dwell_time");
                event.putLong("index", null);
                event.putLong("author_index", null);
                event.putLong("author_count", null);
                event.putLong("number_of_quicksnaps_for_current_author", null);
                // getNetworkType also blanks the three settings fields on this same event before
                // the network type is written.
                event.putEnum(getNetworkType(event), "network_type");
                event.putLong("mention_count", null);
                event.putEnum(null, "mention_surface");
                event.putBoolean("can_reshare", null);
                event.putEnum(null, "initial_audience_type");
                event.putEnum(null, "previous_audience_type");
                event.putEnum(audienceType, "audience_type");
                event.putEnum(null, "outcome");
                event.putEnum(null, "error_category");
                EventUtils.commit(event);
            }
            QuickSnapApi api = quickSnapApi;
            // Saves the media id and audience and sets label 1 before the call, so a suspended
            // call resumes into the result branch.
            SendInteractionContinuation.saveState(mediaId, audience, state, 1);
            result = api.sendInteraction(audience, mediaId, state);
            // Returning the marker hands control back; the method is re-entered later with the API
            // result.
            if (result == suspended) {
                return suspended;
            }
        }
        SendResult sendResult = (SendResult) result;
        // The outcome is logged only if the coroutine is still active. The success check at the
        // end runs either way.
        if (ContextUtils.isActive(state.getContext())) {
            InteractionLogger logger = interactionLogger;
            ArgChecks.checkNotNull(mediaId);
            ArgChecks.checkNotNullAt(audience, 1);
            ArgChecks.checkResultNotNull(sendResult);
            InteractionAction action = InteractionAction.RESULT;
            AudienceType audienceType = InteractionLogger.toAudienceType(audience);
            Outcome outcome;
            // Only SuccessResult and FailureResult are expected; any other result type throws.
            if (sendResult.equals(SuccessResult.INSTANCE)) {
                outcome = Outcome.SUCCESS;
            } else {
                if (!(sendResult instanceof FailureResult)) {
                    throw CommonUtils.noWhenBranchMatched();
                }
                outcome = Outcome.FAILURE;
            }
            boolean isFailure = sendResult instanceof FailureResult;
            ErrorCategory errorCategory = null;
            if (isFailure) {
                // A failure reason maps as 0 to NETWORK, 1 to GRAPHQL_ERROR, 2 to
                // SERVER_REJECTED_OR_MISSING_RESULT and 3 to UNKNOWN; other values throw. A null
                // reason, like success, leaves the category null.
                Number reason = ((FailureResult) sendResult).reason;
                if (reason != null) {
                    int reasonValue = reason.intValue();
                    if (reasonValue != 0) {
                        if (reasonValue != 1) {
                            if (reasonValue != 2) {
                                if (reasonValue != 3) {
                                    throw CommonUtils.noWhenBranchMatched();
                                }
                                errorCategory = ErrorCategory.UNKNOWN;
                            } else {
                                errorCategory = ErrorCategory.SERVER_REJECTED_OR_MISSING_RESULT;
                            }
                        } else {
                            errorCategory = ErrorCategory.GRAPHQL_ERROR;
                        }
                    } else {
                        errorCategory = ErrorCategory.NETWORK;
                    }
                }
            }
            AnalyticsEvent event = logger.analyticsLogger.createEvent("ig_quicksnap_interaction");
            if (event.isSampled()) {
                event.putEnum(action, "action_name");
                event.putString("corner_stack_prompt_id", null);
                event.putString("corner_stack_prompt_text", null);
                event.putString("react_emoji", null);
                event.putLong("media_id", IdHelper.toLongOrNull(mediaId));
                InteractionLogger.putSessionFields(event, logger);
                event.putLong("swipe_from_author_id", null);
                event.putLong("swipe_to_author_id", null);
                event.putLong("number_of_quicksnaps", null);
                event.putEnum(null, "entry_point");
                event.putDouble(null, "dwell_time");
                event.putLong("index", null);
                event.putLong("author_index", null);
                event.putLong("author_count", null);
                event.putLong("number_of_quicksnaps_for_current_author", null);
                event.putEnum(getNetworkType(event), "network_type");
                event.putLong("mention_count", null);
                event.putEnum(null, "mention_surface");
                event.putBoolean("can_reshare", null);
                event.putEnum(null, "initial_audience_type");
                event.putEnum(null, "previous_audience_type");
                event.putEnum(audienceType, "audience_type");
                event.putEnum(outcome, "outcome");
                event.putEnum(errorCategory, "error_category");
                EventUtils.commit(event);
            }
        }
        // The result is true only when the API returned SuccessResult; every failure gives false.
        return ArgChecks.areEqual(sendResult, SuccessResult.INSTANCE);
    }

    public QuickSnapRepository(RepositoryConfig config, String name) {
        super(config, name);
    }
}
