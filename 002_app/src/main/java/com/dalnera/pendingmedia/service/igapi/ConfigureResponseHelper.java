/*
 * Turns the server's reply to a media configure step into either a recorded upload failure or a
 * finished publish for one pending media item. The constructor stores the publish parameters,
 * upload callback, event logger and publish target that the instance methods share, and those
 * methods read and change the media item held in the publish parameters. Thrown errors, error
 * replies and async polling errors each become a CreationFailure that is handed to the event sink
 * and returned, except on the reupload path, which returns the factory's reupload failure
 * directly. A successful reply goes through onConfigureResponse, a suspending state machine that
 * either delegates to async publish handling or runs handleConfigureSuccess.
 * handleConfigureSuccess updates the item's ids, timing, status, provenance records, analytics and
 * rendered video file, then ends by logging publish success.
 */
package com.dalnera.pendingmedia.service.igapi;

import X._02bn;
import X._02ed;
import X._034U;
import X._03ml;
import X._04gL;
import X._0549;
import X._06mN;
import X.AdLogger;
import X.AdLookup;
import X.AnalyticsEvent;
import X.AnalyticsFactory;
import X.AnalyticsProvider;
import X.AnalyticsProviderRef;
import X.AnalyticsScope;
import X.AnalyticsSessionRegistry;
import X.AppContextProvider;
import X.BooleanHelpers;
import X.ByteUtils;
import X.CacheConfig;
import X.CameraDestination;
import X.CarouselUpload;
import X.ChildConfigureResult;
import X.ChildFile;
import X.ChildFileCollector;
import X.ChildMediaEntry;
import X.CleanUpEventLogger;
import X.CleanUpEventSink;
import X.ClipsShareEvent;
import X.CollectionFactory;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.CollectionUtils2;
import X.CompositionInfo;
import X.ConfigureEligibility;
import X.ConfigureError;
import X.ConfigureLogAction;
import X.ConfigureResponse;
import X.CoroutineHelper;
import X.CoverConfig;
import X.CrashReporter;
import X.CropConfig;
import X.DataSource;
import X.EarlyAccessChecker;
import X.EarlyAccessMapper;
import X.EligibilityInfo;
import X.EntryHelpers;
import X.EntryPoint;
import X.ErrorFactory;
import X.ErrorPayload;
import X.ErrorSeverity;
import X.EventBus;
import X.EventLogger;
import X.EventParamsBuilder;
import X.FailureBuilder;
import X.FailureFactory;
import X.FileLocationEnum;
import X.FileUploadSource;
import X.GraphQLHelpers;
import X.GraphQLNode;
import X.IndexOverflowHandler;
import X.InvalidMediaAction;
import X.KeyBuilder;
import X.ListTruncator;
import X.LogLevel;
import X.Logger;
import X.LookupHelper;
import X.MapHelpers;
import X.MapToList;
import X.MapUtils;
import X.MediaInfo;
import X.MediaItem;
import X.MediaPropertyReader;
import X.MediaStatusHelper;
import X.MediaSupport;
import X.MediaTypeEnum;
import X.MobileConfigProvider;
import X.PackageChecks;
import X.Preconditions;
import X.ProvenanceRecorder;
import X.PublishParams;
import X.PublishTarget;
import X.QueryNormalizer;
import X.RenderedVideoFiles;
import X.Request;
import X.RequestBuilder;
import X.RequestListener;
import X.RequestParams;
import X.RequestType;
import X.ResultUnwrapper;
import X.RetryAllowed;
import X.ReuploadRetryPolicy;
import X.RuploadRequest;
import X.RuploadSession;
import X.SecretReelsChecker;
import X.SecretReelsLogger;
import X.SecretReelsMapper;
import X.SessionHelper;
import X.ShareAnalytics;
import X.ShareEventLogger;
import X.ShareSuccessChecker;
import X.StringNormalizer;
import X.StringSplitter;
import X.StringTable2;
import X.SuspendContinuation;
import X.TimingState;
import X.UploadCallback;
import X.UploadFinishShareTarget;
import X.UploadParamsBuilder;
import X.UploadStep;
import X.UriFileCopier;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.model.mediatype.ProductType;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;
import com.dalnera.pendingmedia.model.PublishState;
import com.dalnera.pendingmedia.model.Status;
import com.dalnera.pendingmedia.model.constants.ShareType;
import com.dalnera.pendingmedia.service.common.AsyncPublishStatusPollingException;
import com.dalnera.pendingmedia.service.common.LoggingUtil;
import com.dalnera.pendingmedia.store.PendingMediaStoreSerializer;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Keeps no mutable fields of its own; every instance method works on the media item reached
 * through publishParams, so its effects land on that shared item.
 */
public final class ConfigureResponseHelper {
    public final EventLogger eventLogger;
    /**
     * Passed as the source value of the share-sheet success event that handleConfigureSuccess
     * logs.
     */
    public final String shareSource;
    public final PublishParams publishParams;
    /**
     * May be null, as the null check before setConfigured allows. Its runtime type also selects
     * behaviour: a CarouselUpload gets a target index on multi-target items, and an
     * UploadFinishShareTarget suppresses the publish-success sink call.
     */
    public final UploadCallback uploadCallback;
    /**
     * Decides in handleConfigureSuccess whether the configured media is kept, and is also handed
     * to async publish handling.
     */
    public final PublishTarget eligibilityChecker;

    /**
     * Only eventLogger and eligibilityChecker are checked for null here; the remaining arguments
     * are stored as given.
     */
    public ConfigureResponseHelper(PublishTarget eligibilityChecker, UploadCallback uploadCallback, EventLogger eventLogger, PublishParams publishParams, String shareSource) {
        Preconditions.checkNotNull(eventLogger);
        Preconditions.requireNonNull(eligibilityChecker);
        this.eventLogger = eventLogger;
        this.shareSource = shareSource;
        this.publishParams = publishParams;
        this.uploadCallback = uploadCallback;
        this.eligibilityChecker = eligibilityChecker;
    }

    /**
     * Static, so it needs no helper instance. With a ConfigureError, the failure type comes from
     * the error's status code and the message carries the error body. Without one, the generic
     * failure builder is used with status -1. Either way the failure goes through
     * AsyncPublishHelper.adjustFailure, and that adjusted value is both sent to onFailure and
     * returned. For example, a throwable message "timeout" with status 503 and body "b" gives the
     * text "Failed on configure:timeout: b" and a type derived from 503.
     */
    public static final CreationFailure handleConfigureException(ConfigureError error, UploadCallback uploadCallback, PublishParams publishParams, Throwable throwable) {
        Preconditions.checkParameter(publishParams, 0);
        Logger.reportError("media_uploader", "MediaUploader Failed configure step", throwable);
        String message = QueryNormalizer.format("%s:%s", "Failed on configure", throwable.getMessage());
        CreationFailure creationFailure;
        if (error != null) {
            int statusCode = error.statusCode;
            creationFailure = new CreationFailure(ErrorType.Companion.fromStatusCode(statusCode), null, KeyBuilder.concat3(message, ": ", error.body), null, null, null, throwable, statusCode, false, false);
        } else {
            creationFailure = FailureBuilder.INSTANCE.build(publishParams.failureContext, message, throwable, -1);
        }
        CreationFailure adjustedFailure = AsyncPublishHelper.INSTANCE.adjustFailure(publishParams.userSession, creationFailure);
        publishParams.eventSink.onFailure(adjustedFailure, publishParams.media, uploadCallback);
        return adjustedFailure;
    }

    /**
     * Tries the reupload path first. It applies when the error message equals
     * "media_needs_reupload" ignoring case, or when needsReupload is true, and the retry budget
     * still allows another try; it then returns the factory's reupload failure without the logging
     * below. Any other reply becomes a classified CreationFailure, which is logged, passed to
     * onFailure and returned. error must be non-null, because its statusCode is read without a
     * check.
     */
    public final CreationFailure handleErrorResponse(ConfigureError error, ConfigureResponse response) {
        FailureFactory failureFactory = FailureFactory.INSTANCE;
        if (response.getErrorMessage() != null) {
            String reuploadMessage = response.getErrorMessage();
            if (reuploadMessage != null && reuploadMessage.equalsIgnoreCase("media_needs_reupload") || CollectionHelpers.booleanEquals(response.needsReupload, true)) {
                MediaItem retryMedia = publishParams.media;
                UserSession retrySession = publishParams.userSession;
                // Under the fixed limit, stored attempt counts 0 through 9 allow a reupload, and a
                // count of 10 or more falls through to the ordinary failure path.
                int attempts = retryMedia.publishState.retryInfo.attemptCount;
                // The retry budget comes either from the retry policy or from a fixed limit of 10 attempts
                if (CollectionHelpers.getBooleanFlag(MobileConfigProvider.get(retrySession, false), 36329749672584922L)
                        ? ReuploadRetryPolicy.INSTANCE.evaluate(retrySession, LogLevel.REUPLOAD_RETRY, attempts, false).decision instanceof RetryAllowed
                        : attempts < 10) {
                    // reuploadEnabled is a config flag forwarded unchanged. The cover-photo
                    // argument is true only when mediaSubType equals "cover_photo_needs_reupload"
                    // ignoring case, and false when mediaSubType is null.
                    boolean reuploadEnabled = CollectionHelpers.getBooleanFlag(CollectionHelpers.getConfig(retrySession, false), 36325961512866556L);
                    String describedError = describeError(response);
                    int statusCode = error.statusCode;
                    String mediaSubType = response.mediaSubType;
                    return failureFactory.createReuploadFailure(uploadCallback, publishParams, describedError, statusCode, false, reuploadEnabled,
                            mediaSubType != null ? mediaSubType.equalsIgnoreCase("cover_photo_needs_reupload") : false);
                }
            }
        }
        // describeError yields "Title: T, Message: M", or just "Message: M" when there is no
        // title, so the log text reads like "Failed on configure Message: M".
        String logMessage = KeyBuilder.concat2("Failed on configure ", describeError(response));
        MediaItem mediaItem = publishParams.media;
        String text = KeyBuilder.concat2("Failed on configure ", describeError(response));
        String status = response.getStatus();
        String errorMessage = response.getErrorMessage();
        String errorBody = response.getErrorBody();
        CreationFailure creationFailure;
        // An empty status together with a missing or empty error message counts as an unreadable
        // reply. The failure is then typed only by status code, and the raw body is appended after
        // ": Invalid reply ".
        if (status.length() == 0 && (errorMessage == null || errorMessage.length() == 0)) {
            int statusCode = error.statusCode;
            creationFailure = new CreationFailure(ErrorType.Companion.fromStatusCode(statusCode), null, KeyBuilder.concat3(text, ": Invalid reply ", error.body), null, null, null, null, statusCode, false, false);
        } else {
            int statusCode = error.statusCode;
            // A missing message becomes empty so the substring checks below can run without null
            // handling.
            if (errorMessage == null) {
                errorMessage = "";
            }
            // Message substrings are checked first, case-insensitively, and the first match wins.
            // Only then does the status code decide: 400–499 goes to fromClientError with the
            // category, reason and detail; 500–599 is transient; anything else is blocking,
            // including codes under 400. For example, status 413 with "Upload is too old" gives
            // UPLOAD_EXPIRED because messages take precedence, and status 502 with message "oops"
            // gives TRANSIENT_SERVER_ERROR.
            ErrorType errorType = StringSplitter.contains(errorMessage, "Upload is too old", true) ? ErrorType.UPLOAD_EXPIRED : StringSplitter.contains(errorMessage, "Invalid coauthor request, exceeded maximum coauthors allowed", true) || StringSplitter.contains(errorMessage, "exceeded_maximum_coauthors", true) || StringSplitter.contains(errorMessage, "Maximum collaborators reached", true) ? ErrorType.TOO_MANY_COLLABORATORS : StringSplitter.contains(errorMessage, "something went wrong during media publish", true) ? ErrorType.GENERIC_PUBLISH_ERROR : StringSplitter.contains(errorMessage, "something went wrong with configure", true) ? ErrorType.CONFIGURE_GENERIC_ERROR : StringSplitter.contains(errorMessage, "server got invalid reshared story request", true) ? ErrorType.INVALID_RESHARE_REQUEST : StringSplitter.contains(errorMessage, "reshared media not accessible", true) ? ErrorType.RESHARED_MEDIA_NOT_ACCESSIBLE : StringSplitter.contains(errorMessage, "original media does not exist", true) ? ErrorType.ORIGINAL_MEDIA_MISSING : StringSplitter.contains(errorMessage, "media_needs_reupload", true) ? ErrorType.MEDIA_NEEDS_REUPLOAD : statusCode >= 400 ? statusCode < 500 ? ErrorType.Companion.fromClientError(statusCode, response.getErrorCategory(), response.getErrorReason(), response.getErrorDetail()) : statusCode < 600 ? ErrorType.TRANSIENT_SERVER_ERROR : ErrorType.BLOCKING_SERVER_ERROR : ErrorType.BLOCKING_SERVER_ERROR;
            // The user-facing message from the server is dropped only for transient server errors.
            // Every other type carries it together with the error body and mediaSubType.
            creationFailure = new CreationFailure(errorType, null, text, errorBody, response.mediaSubType, errorType == ErrorType.TRANSIENT_SERVER_ERROR ? null : response.getUserFacingMessage(), null, statusCode, false, false);
        }
        response.getErrorMessage();
        // Logs the response through the configure log action before the failure reaches the event
        // sink and the event logger.
        new ConfigureLogAction(9, response, this, mediaItem).invoke();
        publishParams.eventSink.onFailure(creationFailure, mediaItem, uploadCallback);
        eventLogger.log("configure_error_response", logMessage);
        return creationFailure;
    }

    /**
     * Uses the exception's cause, or the exception itself when there is no cause, for the message
     * text and the fallback failure. AsyncPublishHelper maps the exception first, taking into
     * account whether the app is in the foreground. A null mapping falls back to the generic
     * builder with status -1.
     */
    public final CreationFailure handlePollingError(AsyncPublishStatusPollingException exception) {
        Throwable cause = exception.getCause();
        if (cause == null) {
            cause = exception;
        }
        String message = KeyBuilder.concat2("Failed on configure polling: ", cause.getMessage());
        MediaItem mediaItem = publishParams.media;
        CreationFailure creationFailure = AsyncPublishHelper.failureFromPollingException(exception, PackageChecks.isForeground(publishParams.context));
        if (creationFailure == null) {
            creationFailure = FailureBuilder.INSTANCE.build(publishParams.failureContext, message, cause, -1);
        }
        cause.getMessage();
        // Logs the cause before the failure is dispatched and recorded under the same
        // "configure_error_response" event as error replies.
        new ConfigureLogAction(8, mediaItem, this, cause).invoke();
        publishParams.eventSink.onFailure(creationFailure, mediaItem, uploadCallback);
        eventLogger.log("configure_error_response", message);
        return creationFailure;
    }

    /**
     * Returns COROUTINE_SUSPENDED whenever a callee suspends. On resumption it re-enters through
     * the same state object and returns that callee's outcome. isAsync picks between the async
     * publish helper and handleConfigureSuccess. A state label other than 0, 1 or 2 throws
     * IllegalStateException.
     */
    public final Object onConfigureResponse(ConfigureResponse configureResponse, _02bn continuation, boolean isAsync) {
        // Suspend state: label 1 resumes after async publish handling, label 2 after the success handling
        SuspendContinuation state;
        int label;
        // Reuses the incoming continuation only when it is this method's own state object and its
        // sign bit is set; the bit is cleared before use. Any other continuation is wrapped in a
        // fresh state.
        if (continuation instanceof SuspendContinuation && (state = (SuspendContinuation) continuation).variant == 62 && ((label = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new SuspendContinuation(this, continuation, 62, 42);
        }
        Object result = state.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2) {
                    throw CollectionHelpers.newIllegalStateException();
                }
                ResultUnwrapper.throwOnFailure(result);
                return null;
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            // The reply's publish flag is copied on both paths; a null flag leaves the item's
            // current value in place.
            Boolean publishFlag = configureResponse.publishFlag;
            if (publishFlag != null) {
                publishParams.media.publishFlag = publishFlag;
            }
            if (!isAsync) {
                // The label is set before the success call so that, after a suspension, execution
                // resumes in the branch that just checks the result and returns null.
                state.label = 2;
                MediaItem mediaItem = publishParams.media;
                DataSource media = configureResponse.media;
                // Without media in the reply, the item keeps its current id and timing. With
                // media, the id is copied and the timing state (if present) is updated from the
                // reply's tree.
                if (media != null) {
                    mediaItem.mediaId = media.getId();
                    GraphQLNode tree = media.getTree(1705176238, "itas-android");
                    TimingState timingState = mediaItem.timingState;
                    if (timingState != null) {
                        // A false or missing boolean marks async distribution complete: the stage
                        // progress is set to 1.0, the timing state is advanced and the item is
                        // requeued. Only an explicit true leads to reading a delay, and then the
                        // expiry is set to the current time plus that delay.
                        if (!CollectionHelpers.booleanEquals(tree.getBoolean(1322794946), true)) {
                            mediaItem.setStageProgress(UploadStep.ASYNC_DISTRIBUTION, 1.0);
                            timingState.state = LogLevel.ASYNC_DISTRIBUTION_STATE;
                            ByteUtils.requeue(mediaItem);
                        } else {
                            Number delaySeconds = tree.getInt(-1567081863);
                            if (delaySeconds != null) {
                                long delayMs = CollectionUtils2.secondsToMillis(delaySeconds.intValue());
                                timingState.delayMs = delayMs;
                                timingState.expiresAtMs = System.currentTimeMillis() + delayMs;
                            }
                        }
                    }
                }
                Boolean responseFlag = configureResponse.publishFlag;
                if (responseFlag != null) {
                    mediaItem.publishFlag = responseFlag;
                }
                // Passes this method's state as the continuation, so a suspension inside success
                // handling resumes here at label 2.
                if (handleConfigureSuccess(media, state) == suspended) {
                    return suspended;
                }
                return null;
            }
            // Async path. Only the first eligibility entry is used; its crop, cover and message
            // become null when the entry or its info is absent.
            List list = configureResponse.eligibilities;
            ConfigureEligibility configureEligibility = list != null ? (ConfigureEligibility) CollectionUtils.firstOrNull(list) : null;
            DataSource dataSource = null;
            MediaItem mediaItem = publishParams.media;
            List childResults = configureResponse.childResults;
            // For a carousel item, the child result whose uploadId equals the item's uploadId
            // supplies the media. Otherwise the first child result does. No children or no match
            // leaves dataSource null for the async helper.
            if (mediaItem.isCarousel()) {
                if (childResults != null) {
                    Iterator it = childResults.iterator();
                    Object match;
                    // Scans until an uploadId match is found; running out of results sets match to
                    // null, and the null check below treats that as not found.
                    do {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                    } while (!Preconditions.areEqual(((ChildConfigureResult) match).uploadId, mediaItem.uploadId));
                    ChildConfigureResult childConfigureResult = (ChildConfigureResult) match;
                    if (childConfigureResult != null) {
                        dataSource = childConfigureResult.media;
                    }
                }
            } else if (childResults != null) {
                ChildConfigureResult firstResult = (ChildConfigureResult) CollectionUtils.firstOrNull(childResults);
                if (firstResult != null) {
                    dataSource = firstResult.media;
                }
            }
            AsyncPublishHelper asyncPublishHelper = AsyncPublishHelper.INSTANCE;
            UploadCallback uploadCallback = this.uploadCallback;
            PublishTarget publishTarget = this.eligibilityChecker;
            PublishParams publishParams = this.publishParams;
            CropConfig cropConfig = configureEligibility != null ? configureEligibility.crop : null;
            EligibilityInfo eligibilityInfo = configureEligibility != null ? configureEligibility.info : null;
            CoverConfig coverConfig = eligibilityInfo != null ? eligibilityInfo.cover : null;
            String eligibilityMessage = eligibilityInfo != null ? eligibilityInfo.message : null;
            // Label 1 is set before the call so that a resumed run returns the async helper's
            // result through the label-1 branch.
            state.label = 1;
            result = asyncPublishHelper.handleAsyncPublish(coverConfig, cropConfig, dataSource, publishTarget, uploadCallback, publishParams, eligibilityMessage, state, true);
            if (result == suspended) {
                return suspended;
            }
        }
        return result;
    }

    /**
     * Puts the title prefix in only when the title is non-empty. Title "Bad" and message "x" give
     * "Title: Bad, Message: x"; a null message is printed as "null" by Java string concatenation.
     */
    public static final String describeError(ErrorPayload error) {
        StringBuilder sb = new StringBuilder();
        String title = error.getErrorTitle();
        if (title != null && title.length() != 0) {
            sb.append("Title: " + error.getErrorTitle() + ", ");
        }
        sb.append("Message: " + error.getErrorMessage());
        return sb.toString();
    }

    /**
     * Runs in a fixed order: timing and media id, the configured flag on the callback, provenance
     * capture, status, the publish-success sink call, the keep-media decision, analytics, the
     * optional photo re-upload, share logging, the validation check, the clips event, storing the
     * configured media, renaming the rendered video, persistence and the camera event. It ends
     * with the suspending publish-success log.
     */
    public final Object handleConfigureSuccess(DataSource dataSource, _02bn continuation) {
        Long delay;
        long mediaPk = 0L;
        int intValue;
        GraphQLData graphQLData = null;
        DataSource publishedMedia = dataSource;
        PublishParams publishParams = this.publishParams;
        MediaItem mediaItem = publishParams.media;
        TimingState timingState = mediaItem.timingState;
        // A missing publish delay counts as 0. The delay is stored only when a timing state
        // exists, no delay is recorded yet and the value is positive, so a delay set earlier by
        // onConfigureResponse is not overwritten.
        Number number = dataSource != null ? dataSource.info.publishDelaySeconds : null;
        if (number != null) {
            intValue = number.intValue();
        } else {
            intValue = 0;
        }
        long delayMs = CollectionUtils2.secondsToMillis(intValue);
        if (timingState == null) {
            delay = null;
        } else {
            delay = timingState.delayMs;
        }
        if (delay == null && delayMs > 0) {
            if (timingState != null) {
                timingState.delayMs = EntryHelpers.boxLong(delayMs);
            }
            if (timingState != null) {
                timingState.expiresAtMs = EntryHelpers.boxLong((delayMs + System.currentTimeMillis()));
            }
        }
        if (dataSource != null) {
            mediaItem.mediaId = dataSource.getId();
        }
        UploadCallback uploadCallback = this.uploadCallback;
        if (uploadCallback != null) {
            uploadCallback.setConfigured(true);
        }
        // False only for multi-target items that still have pending targets or have not configured
        // every target; a single-target item is always fully configured.
        boolean fullyConfigured = !(mediaItem.multiTarget && (mediaItem.hasPendingTargets() || !mediaItem.configuredAllTargets));
        // Provenance capture needs media in the reply and every target configured. Any Throwable
        // raised inside is reported as a warning, and success handling carries on.
        if (dataSource != null && fullyConfigured) {
            try {
                if (mediaItem.isCarousel()) {
                    // Collects the response's carousel child ids in response order, with a
                    // fallback list when the response has none.
                    List children = StringNormalizer.getCarouselChildren(dataSource);
                    if (children == null) {
                        children = _06mN.A00;
                    }
                    ArrayList childIds = CollectionHelpers.newSizedList(children);
                    Iterator it = children.iterator();
                    while (it.hasNext()) {
                        childIds.add(((DataSource) it.next()).getId());
                    }
                    ProvenanceRecorder provenanceRecorder = ProvenanceRecorder.INSTANCE;
                    List<MediaItem> childMedia = mediaItem.getChildren();
                    String manifestJson = mediaItem.carouselInfo.manifestJson;
                    Map map;
                    Preconditions.checkParameter(childMedia, 0);
                    // Maps upload ids from the carousel manifest to their slot in the response
                    if (manifestJson != null) {
                        // Turns the manifest into uploadId→response-position entries. Slots are
                        // capped at the first 36. A slot count that differs from the response
                        // child count, or unreadable JSON, makes it log a warning and use a fixed
                        // fallback map. For example, slots [supported u1, unsupported u2,
                        // supported u3] against three children give u1→0 and u3→2, so u2's child
                        // is later skipped.
                        int size = childIds.size();
                        try {
                            JSONArray jsonArray = new JSONArray(manifestJson);
                            int length = jsonArray.length();
                            AbstractCollection slots = EntryHelpers.newArrayList(length);
                            for (int i = 0; i < length; i++) {
                                slots.add(jsonArray.getJSONObject(i));
                            }
                            List<JSONObject> manifest = ListTruncator.take(slots, 36);
                            if (manifest.size() != size) {
                                Logger.warnf("ProvenanceManifestCapture", "Ultra Carousel manifest has %d slots but the response has %d children", CoroutineHelper.boxedSize(manifest), Integer.valueOf(size));
                                map = _04gL.A00;
                            } else {
                                _03ml builder = CollectionFactory.newMapBuilder();
                                int slotIndex = 0;
                                for (JSONObject jsonObject : manifest) {
                                    int nextIndex = slotIndex + 1;
                                    if (slotIndex >= 0) {
                                        String uploadId = jsonObject.optString("upload_id");
                                        // A slot is mapped only when its kind is one of the
                                        // supported kinds and its upload_id is non-empty, but its
                                        // index still advances so later positions stay aligned.
                                        if (ProvenanceRecorder.SUPPORTED_KINDS.contains(jsonObject.optString("kind")) && CoroutineHelper.lengthOf(uploadId) > 0) {
                                            builder.put(uploadId, Integer.valueOf(slotIndex));
                                        }
                                        slotIndex = nextIndex;
                                    } else {
                                        IndexOverflowHandler.throwIndexOverflow();
                                        throw ErrorFactory.createAndThrow();
                                    }
                                }
                                map = builder.A06();
                            }
                        } catch (JSONException e) {
                            Logger.warnf("ProvenanceManifestCapture", "Unreadable Ultra Carousel manifest: %s", CollectionHelpers.describeThrowable(e));
                            map = _04gL.A00;
                        }
                    } else {
                        // A null map means no manifest, and children are matched to response ids
                        // purely by position below.
                        map = null;
                    }
                    ArrayList entries = CollectionHelpers.newArrayList();
                    int childIndex = 0;
                    for (MediaItem child : childMedia) {
                        int nextIndex = childIndex + 1;
                        if (childIndex >= 0) {
                            // Picks the response position either by index (no manifest) or by the
                            // child's uploadId. A missing mapping, an out-of-range position or an
                            // empty id skips the child, and the number skipped is logged
                            // afterwards.
                            Integer responseIndex = map == null ? Integer.valueOf(childIndex) : (Integer) map.get(child.uploadId);
                            if (responseIndex != null) {
                                String childId = (String) CollectionFactory.getOrNull(childIds, responseIndex.intValue());
                                if (childId != null && childId.length() != 0) {
                                    Preconditions.checkParameter(child, 1);
                                    ChildMediaEntry childMediaEntry = new ChildMediaEntry();
                                    childMediaEntry.mediaId = childId;
                                    childMediaEntry.media = child;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    entries.add(childMediaEntry);
                                }
                            }
                            childIndex = nextIndex;
                        } else {
                            IndexOverflowHandler.throwIndexOverflow();
                            throw ErrorFactory.createAndThrow();
                        }
                    }
                    if (entries.size() < childMedia.size()) {
                        Logger.warnf("ProvenanceManifestCapture", "Skipping %d album children without configured media IDs", Integer.valueOf(childMedia.size() - entries.size()));
                    }
                    // Each matched child gets its own record: its media type, its configured child
                    // id and the paths of its collected files.
                    Iterator entryIterator = entries.iterator();
                    while (entryIterator.hasNext()) {
                        ChildMediaEntry entry = (ChildMediaEntry) entryIterator.next();
                        UserSession userSession = publishParams.userSession;
                        String childMediaId = entry.mediaId;
                        MediaItem entryMedia = entry.media;
                        MediaType mediaType = entryMedia.getMediaType();
                        AbstractCollection files = ChildFileCollector.collectFiles(entryMedia);
                        ArrayList paths = CollectionHelpers.newSizedList(files);
                        Iterator fileIterator = files.iterator();
                        while (fileIterator.hasNext()) {
                            paths.add(((ChildFile) fileIterator.next()).path);
                        }
                        provenanceRecorder.record(userSession, mediaType, childMediaId, paths);
                    }
                } else {
                    // Non-carousel media is recorded under the item's mediaId, which was just
                    // copied from the reply above.
                    ProvenanceRecorder provenanceRecorder = ProvenanceRecorder.INSTANCE;
                    UserSession userSession = publishParams.userSession;
                    String mediaId = mediaItem.mediaId;
                    MediaType mediaType = mediaItem.getMediaType();
                    AbstractCollection files = ChildFileCollector.collectFiles(mediaItem);
                    ArrayList paths = CollectionHelpers.newSizedList(files);
                    Iterator fileIterator = files.iterator();
                    while (fileIterator.hasNext()) {
                        paths.add(((ChildFile) fileIterator.next()).path);
                    }
                    provenanceRecorder.record(userSession, mediaType, mediaId, paths);
                }
            } catch (Throwable e) {
                Logger.reportWarning("ConfigureResponseHelper", "Provenance manifest capture failed", e);
            }
        }
        // With a multi-target state, an incomplete item is marked pending with
        // CONFIGURING_MULTIPLE_TARGETS, and a complete one is requeued only when its state is
        // PENDING_TARGET. Without it, a timing state is marked done and the status returns to
        // pendingStatus. Otherwise the status becomes CONFIGURED or CONFIGURING_MULTIPLE_TARGETS
        // depending on fullyConfigured.
        Integer multiTargetState = mediaItem.multiTargetState;
        if (multiTargetState != null) {
            if (!fullyConfigured) {
                MediaStatusHelper.markPending(mediaItem);
                mediaItem.publishState.setStatus(Status.CONFIGURING_MULTIPLE_TARGETS);
            } else if (multiTargetState == LogLevel.PENDING_TARGET) {
                ByteUtils.requeue(mediaItem);
            }
        } else if (mediaItem.timingState != null) {
            TimingState currentTimingState = mediaItem.timingState;
            if (currentTimingState != null) {
                currentTimingState.state = LogLevel.DONE;
            }
            PublishState publishState = mediaItem.publishState;
            publishState.setStatus(publishState.pendingStatus);
        } else {
            PublishState publishState = mediaItem.publishState;
            if (fullyConfigured) {
                publishState.setStatus(Status.CONFIGURED);
            } else {
                publishState.setStatus(Status.CONFIGURING_MULTIPLE_TARGETS);
            }
        }
        CleanUpEventSink cleanUpEventSink = publishParams.eventSink;
        // The sink's publish-success call runs for any callback that is not an
        // UploadFinishShareTarget, including a null callback.
        if (!(uploadCallback instanceof UploadFinishShareTarget)) {
            Logger.warn("ConfigureResponseHelper", "not firing publish_success event for UploadFinishShareTarget");
            cleanUpEventSink.onPublishSuccess(null, mediaItem, uploadCallback);
        }
        PublishTarget publishTarget = this.eligibilityChecker;
        UserSession userSession = publishParams.userSession;
        Context context = publishParams.context;
        // When the publish target declines to keep the media, publishedMedia becomes null. That
        // skips the secret-reel and early-access events, the photo re-upload, the clips event,
        // storing the configured media and renaming the rendered video.
        if (!publishTarget.shouldKeepMedia(context, userSession, dataSource, mediaItem)) {
            publishedMedia = null;
        }
        if (publishedMedia != null) {
            if (SecretReelsChecker.isSecretReel(SecretReelsMapper.from(publishedMedia))) {
                AnalyticsScope analyticsScope = AnalyticsScope.INSTANCE;
                String pk = publishedMedia.getPk();
                if (pk == null) {
                    pk = "";
                }
                String waterfallId = mediaItem.getWaterfallId();
                Preconditions.checkStringNotNull(waterfallId);
                SecretReelsLogger.logPurgeTarget("android_purge_26_q2_ClipsSecretReelsLoggingUtil_logSecretReelsSecretReelPublished");
                AnalyticsEvent event = AnalyticsFactory.getLogger(analyticsScope, userSession).createEvent("ig_secret_reels_secret_reel_published");
                if (event.isSampled()) {
                    event.putString("waterfall_id", waterfallId);
                    event.putLong("media_id", BooleanHelpers.toLongOrNull(pk));
                    event.log();
                }
            }
            // A missing or unparsable pk leaves mediaPk at its initial 0, so the early-access
            // event is logged with media id 0 rather than failing.
            if (EarlyAccessChecker.isEarlyAccess(EarlyAccessMapper.from(publishedMedia))) {
                AnalyticsScope analyticsScope = AnalyticsScope.INSTANCE;
                try {
                    String pk = publishedMedia.getPk();
                    mediaPk = Long.parseLong(pk == null ? "" : pk);
                } catch (NumberFormatException unused) {
                }
                String waterfallId = mediaItem.getWaterfallId();
                Long boxedPk = EntryHelpers.boxLong(mediaPk);
                Preconditions.checkStringNotNull(waterfallId);
                AnalyticsEvent event = AnalyticsFactory.getLogger(analyticsScope, userSession).createEvent("ig_early_access_creation");
                if (event.isSampled()) {
                    event.putString("waterfall_id", waterfallId);
                    event.putString("action", "early_access_created");
                    event.putLong("media_id", boxedPk);
                    event.log();
                }
            }
        }
        String originalMediaId = publishedMedia != null ? publishedMedia.info.originalMediaId : null;
        String photoFilePath = mediaItem.photoFilePath;
        // The photo re-upload needs four things: an original media id in the reply, a local photo
        // path, PHOTO media type and an enabled config flag. The request carries the re-upload
        // parameters as JSON in a header, caches under the app's cache directory, and is submitted
        // with the waterfall id and original media id.
        if (originalMediaId != null && photoFilePath != null && mediaItem.mediaType == MediaType.PHOTO && CollectionHelpers.getBooleanFlag(CollectionHelpers.getConfig(userSession, false), 36316937784991561L)) {
            LinkedHashMap ruploadParams = UploadParamsBuilder.buildRuploadParams(userSession, mediaItem, mediaItem.uploadId);
            Map headers = EntryHelpers.newHashMap();
            headers.put("X-Instagram-Rupload-Params", ArrayHelper.toJson(ruploadParams));
            RequestBuilder requestBuilder = new RequestBuilder(RequestType.UPLOAD);
            requestBuilder.headers = headers;
            // A second config flag chooses which of two upload hosts receives the request.
            requestBuilder.host = CollectionHelpers.getBooleanFlag(CollectionHelpers.getConfig(userSession, false), 36325961512276727L) ? "rupload.dalnera.com" : "i.dalnera.com";
            Request request = new Request(requestBuilder);
            File cacheDir = context.getCacheDir();
            Preconditions.checkExpressionNotNull(cacheDir);
            CacheConfig cacheConfig = new CacheConfig();
            cacheConfig.cacheDir = cacheDir;
            cacheConfig.path = photoFilePath;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            RuploadSession ruploadSession = new RuploadSession(userSession);
            FileUploadSource fileUploadSource = new FileUploadSource();
            fileUploadSource.session = ruploadSession;
            fileUploadSource.path = photoFilePath;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Map featureFlags = MediaPropertyReader.getFeatureFlags(mediaItem);
            // Only feature keys that are non-null and whose flag value is true are sent.
            ArrayList enabledFeatures = CollectionHelpers.newArrayList();
            Iterator it = CollectionHelpers.entryIterator(featureFlags);
            while (it.hasNext()) {
                Map.Entry entry = CollectionHelpers.nextEntry(it);
                if (CollectionHelpers.isTrue(entry.getValue())) {
                    Object key = entry.getKey();
                    if (key != null) {
                        enabledFeatures.add(key);
                    }
                }
            }
            String shareType = mediaItem.getShareType().toString();
            Preconditions.requireNonNull(shareType);
            RuploadRequest ruploadRequest = new RuploadRequest();
            ruploadRequest.cacheConfig = cacheConfig;
            ruploadRequest.source = fileUploadSource;
            ruploadRequest.features = enabledFeatures;
            ruploadRequest.extra = null;
            ruploadRequest.shareType = shareType;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String waterfallId = mediaItem.getWaterfallId();
            RequestParams requestParams = new RequestParams(userSession, null, null, null, null, null, null, 510, 0L);
            ruploadRequest.start(request, new RequestListener(requestParams), null, LogLevel.DONE, waterfallId, originalMediaId).submit();
        }
        String shareSource = this.shareSource;
        AnalyticsScope analyticsScope = AnalyticsScope.INSTANCE;
        // Reads the configured media already stored on the item; the reply's media is stored on
        // the item only further below, so this tree reflects the earlier value.
        DataSource configuredMedia = mediaItem.configuredMedia;
        boolean hasConfiguredMedia;
        if (configuredMedia != null) {
            graphQLData = configuredMedia.getTree(127099081, "itas-android");
            hasConfiguredMedia = true;
        } else {
            hasConfiguredMedia = false;
        }
        // The share-sheet success event uses the surface name from the configured media tree, or
        // "" when the item has no configured media.
        if (ShareSuccessChecker.shouldLogShareSuccess(mediaItem, uploadCallback)) {
            ShareAnalytics.INSTANCE.logSuccess(userSession, mediaItem.getShareType(), mediaItem.shareSessionId, CleanUpEventLogger.getShareSurface(mediaItem), mediaItem.getWaterfallId());
            ShareEventLogger.log(userSession, "success", mediaItem.shareSessionId, CleanUpEventLogger.getShareSurface(mediaItem), mediaItem.getWaterfallId());
            String surfaceName = hasConfiguredMedia ? GraphQLHelpers.getString(graphQLData, 694) : "";
            MapHelpers.logEvent(EventParamsBuilder.build(analyticsScope, userSession, mediaItem.mediaType.analyticsName, shareSource, surfaceName), userSession, "event", KeyBuilder.concat2("fb_ig_client_success_", "share_sheet"));
        }
        // Applies to multi-target items whose share type needs media validation. Unless a
        // distribution job is pending, a reply missing the user or the image versions is reported.
        // This also happens when publishedMedia is null, because both null checks then pass. The
        // report is a warning, a sink event with has-user, has-image and has-video flags, and a
        // soft error.
        if (mediaItem.multiTargetState != null && (ShareType.MEDIA_VALIDATION_TYPES.contains(mediaItem.getShareType()) || mediaItem.requiresMediaValidation())) {
            boolean distributionPending = mediaItem.multiTargetState != null && mediaItem.distributionState.pendingJob != null;
            if (!distributionPending && ((publishedMedia != null ? publishedMedia.info.user : null) == null || publishedMedia.info.imageVersions == null)) {
                boolean hasUser = CollectionHelpers.isNotNull(publishedMedia != null ? publishedMedia.info.user : null);
                boolean hasImageVersions = CollectionHelpers.isNotNull(publishedMedia != null ? publishedMedia.info.imageVersions : null);
                List videoVersions = publishedMedia != null ? publishedMedia.info.videoVersions : null;
                boolean hasVideoVersions = videoVersions != null && !videoVersions.isEmpty();
                Logger.warn("ConfigureResponseHelper", SessionHelper.appendAndBuild(", media_has_video_versions=", AdLookup.builderWith("Config returns invalid media, media_has_user=", hasUser).append(", media_has_image_versions2=").append(hasImageVersions), hasVideoVersions));
                _034U mediaIdPair = CollectionHelpers.pairOf("media_id", mediaItem.mediaId);
                String userValue = String.valueOf(CollectionHelpers.isNotNull(publishedMedia != null ? publishedMedia.info.user : null));
                _034U userPair = CollectionHelpers.pairOf(LookupHelper.lookup(764), userValue);
                String imageValue = String.valueOf(CollectionHelpers.isNotNull(publishedMedia != null ? publishedMedia.info.imageVersions : null));
                _034U imagePair = CollectionHelpers.pairOf(LookupHelper.lookup(763), imageValue);
                List videoList = publishedMedia != null ? publishedMedia.info.videoVersions : null;
                String videoValue = String.valueOf(!(videoList == null || videoList.isEmpty()));
                cleanUpEventSink.onEvent(mediaItem, "config_return_invalid_media", MapUtils.mapOf(ArrayHelper.pairArrayOf(LookupHelper.lookup(765), videoValue, mediaIdPair, userPair, imagePair)), 0);
                AdLogger.INSTANCE.report(LogLevel.SOFT_ERROR, "ConfigureResponseHelper Config returns invalid media", new InvalidMediaAction(10, mediaItem, publishedMedia), 817891604);
            }
        }
        // Posts the clips share event only for kept media with the CLIPS share type.
        if (publishedMedia != null && mediaItem.getShareType() == ShareType.CLIPS) {
            EventBus eventBus = EventBus.getInstance(userSession);
            ClipsShareEvent clipsShareEvent = new ClipsShareEvent();
            clipsShareEvent.pendingMedia = mediaItem;
            clipsShareEvent.media = publishedMedia;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            eventBus.post(clipsShareEvent);
        }
        // The reply's media is stored only when no distribution job is pending. A missing or blank
        // alt text is first replaced with a table string.
        if (publishedMedia != null && !(mediaItem.multiTargetState != null && mediaItem.distributionState.pendingJob != null)) {
            MediaInfo mediaInfo = publishedMedia.info;
            String altText = mediaInfo.altText;
            if (altText == null || StringSplitter.isBlank(altText)) {
                publishedMedia.setAltText(StringTable2.lookup(362));
            }
            mediaItem.configuredMedia = publishedMedia;
            // Gives a multi-target CarouselUpload the next free target index: one more than the
            // highest existing index, and at least 1. For example, existing targets 1 and 3 give
            // 4; no targets give 1. The media is also stored under that index as a string key.
            if (mediaItem.multiTarget && uploadCallback instanceof CarouselUpload) {
                int targetIndex = 1;
                Iterator it = mediaItem.getShareTargets(CarouselUpload.class).iterator();
                while (it.hasNext()) {
                    targetIndex = Math.max(targetIndex, ((CarouselUpload) it.next()).targetIndex + 1);
                }
                ((CarouselUpload) uploadCallback).targetIndex = targetIndex;
                mediaItem.configuredMediaByTarget.put(String.valueOf(targetIndex), publishedMedia);
            }
            String renderedVideoPath = mediaItem.renderedVideoPath;
            if (renderedVideoPath != null) {
                ProductType productType = StringNormalizer.getProductType(publishedMedia);
                // Renaming needs a known product type, no request to keep the original file and no
                // keepRenderedVideo flag. Camera media always qualifies; other media qualifies by
                // product ordinal, one of them only behind a config flag.
                if (productType != null && !MediaPropertyReader.shouldKeepOriginalFile(mediaItem) && !mediaItem.keepRenderedVideo) {
                    _0549 lazy = RenderedVideoFiles.CAMERA_DIR;
                    boolean fromCamera = mediaItem.creationInfo.fromCamera;
                    boolean renameFile = true;
                    if (!fromCamera) {
                        int ordinal = productType.ordinal();
                        if (ordinal != 9) {
                            renameFile = ordinal != 13 ? false : CollectionHelpers.getBooleanFlag(MobileConfigProvider.getDefault(userSession), 36320047341253656L);
                        }
                    }
                    if (renameFile) {
                        String pk = mediaInfo.pk;
                        boolean useCameraDir = mediaItem.creationInfo.fromCamera;
                        Preconditions.checkParameter(renderedVideoPath, 1);
                        UriFileCopier uriFileCopier = new UriFileCopier();
                        FileLocationEnum fileLocationEnum = FileLocationEnum.IN_APP_FILES;
                        uriFileCopier.setSource(fileLocationEnum.resolve(AppContextProvider.get()), renderedVideoPath);
                        File renderedFile = uriFileCopier.toFile();
                        File file = null;
                        // Only a file recognized as a rendered video is moved. It goes to the
                        // camera directory for camera media, the clips directory for CLIPS, and
                        // the default directory otherwise, named "<pk>.mp4"; pk "123" gives
                        // ".../123.mp4".
                        if (RenderedVideoFiles.isRenderedVideo(renderedFile)) {
                            try {
                                File directory = useCameraDir ? (File) RenderedVideoFiles.CAMERA_DIR.getValue()
                                        : productType == ProductType.CLIPS ? (File) RenderedVideoFiles.CLIPS_DIR.getValue()
                                        : (File) RenderedVideoFiles.DEFAULT_DIR.getValue();
                                UriFileCopier targetCopier = new UriFileCopier();
                                targetCopier.setSource(fileLocationEnum.resolve(AppContextProvider.get()), KeyBuilder.concat4(CollectionUtils2.absolutePath(directory), "/", pk, ".mp4"));
                                File targetFile = targetCopier.toFile();
                                // A failed rename leaves file null, so the item keeps its old
                                // path. Exceptions are reported as crash-like and also leave the
                                // path unchanged.
                                if (renderedFile.renameTo(targetFile)) {
                                    ByteUtils.logExposure(MobileConfigProvider.getDefault(userSession), 36330372442647114L);
                                    RenderedVideoFiles.onRenamed();
                                    file = targetFile;
                                }
                            } catch (Exception e) {
                                String message = e.getMessage();
                                CrashReporter.report(ErrorSeverity.CRASH_LIKE, "VideoOutputLocalFileUtil::updateRenderedVideoFileNameWithMediaId", message == null ? "null" : message, e);
                            }
                        }
                        if (file != null) {
                            mediaItem.setRenderedVideoPath(file.getPath());
                        }
                    }
                }
            }
        }
        // Multi-target items are written back to the pending media store after the updates above.
        if (mediaItem.multiTarget) {
            PendingMediaStoreSerializer.getInstance(userSession).persist();
        }
        // The camera publish event is logged for camera media or items created from the camera.
        // compositionId falls back to the item's own compositionId, containerModule to "", and
        // entryPoint to UNKNOWN when they are missing.
        if (MediaSupport.isCameraMedia(mediaItem) || mediaItem.creationInfo.fromCamera) {
            // Maps the enum ordinals to the camera logging values
            int mediaOrdinal = mediaItem.mediaType.ordinal();
            MediaTypeEnum mediaTypeEnum = mediaOrdinal != 0 ? mediaOrdinal != 1 ? mediaOrdinal != 4 ? MediaTypeEnum.OTHER : MediaTypeEnum.ALBUM : MediaTypeEnum.VIDEO
                    : MediaTypeEnum.PHOTO;
            int shareOrdinal = mediaItem.getShareType().ordinal();
            CameraDestination cameraDestination = shareOrdinal != 0 ? shareOrdinal != 4 ? shareOrdinal != 9 ? CameraDestination.NONE : CameraDestination.CLIPS : CameraDestination.STORY
                    : CameraDestination.FEED;
            CompositionInfo compositionInfo = mediaItem.compositionInfo;
            String compositionId;
            if (compositionInfo == null || (compositionId = compositionInfo.compositionId) == null) {
                compositionId = mediaItem.compositionId;
            }
            AnalyticsProviderRef analyticsProviderRef = AnalyticsSessionRegistry.getInstance(userSession).publishLogger;
            String containerModule = mediaItem.containerModule;
            EntryPoint entryPoint = mediaItem.entryPoint;
            String navChain = mediaItem.navChain;
            String exportSessionId = mediaItem.exportSessionId;
            AnalyticsEvent event = ((AnalyticsProvider) analyticsProviderRef).logger.createEvent("ig_camera_publish_media_success");
            if (event.isSampled()) {
                ByteUtils.putContainerModule(event, containerModule == null ? "" : containerModule);
                event.putEnum(entryPoint == null ? EntryPoint.UNKNOWN : entryPoint, "entry_point");
                ByteUtils.putInt(event, "event_type", 1);
                event.putEnum(mediaTypeEnum, "media_type");
                MapToList.putSessionInfo(event, analyticsProviderRef.sessionInfo);
                event.putString("composition_str_id", compositionId);
                event.putString("nav_chain", navChain);
                event.putEnum(cameraDestination, "camera_destination");
                event.putString("export_session_id", exportSessionId);
                event.log();
            }
        }
        // Returns Unit when logging finishes without suspending; otherwise it returns the
        // suspended marker so the caller's continuation resumes later.
        Object logResult = LoggingUtil.INSTANCE.logPublishSuccess(userSession, mediaItem, continuation);
        return logResult != _02ed.COROUTINE_SUSPENDED ? Unit.INSTANCE : logResult;
    }
}
