/*
 * Sends chat messages and message actions as GraphQL mutations: threads posts, media, text,
 * external media, trend summary shares, multi-media, XMA content, polls, reactions, Q&A answers,
 * edits, unsends and local deletes. Each action method builds a ParamsBuilder of inputs, turns it
 * into a request through GraphQLRequestBuilder or a mutation object, and runs it on queryExecutor.
 * The continuation's state is 0 on first entry and 1 on resumption after the response arrives.
 * Most methods look up a MarkerFlow by offline threading id, start it before the request, and mark
 * it succeeded or failed afterwards; annotateFlowError records GraphQL error details on it. A
 * Success becomes a SendResult, an id, a boolean or Unit, a CaptionFailure becomes a failure
 * wrapper around a Throwable, and any other Result3 is rejected as unsupported.
 */
package com.dalnera.barcelona.messaging.slidesend.api;

import X.StringTable;
import X.StringFormatter;
import X.CoroutineUtils;
import X.LogLevel;
import X.StringConstants;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.Converters;
import X.SessionHelper;
import X.CaptionFailure;
import X.CallInput;
import X.NullSentinel;
import X.CollectionFactory;
import X.LookupHelper;
import X.CardFieldReader;
import X.LogKeys;
import X.ErrorInfo;
import X.ThreadKey;
import X.FieldChecker;
import X.PermissionChecker;
import X.CoroutineFailure;
import X.Continuation;
import X.CoroutineSingletons;
import X.MobileConfigProvider;
import X.GraphQLRequest;
import X.AnalyticsFactory;
import X.Pair;
import X.ResultUnwrapper;
import X.RequestContext;
import X.GraphQLQuery;
import X.GraphQLNode;
import X.ChapterPreviewInput;
import X.AnalyticsEventBuilder;
import X.AnalyticsConfig;
import X.Success;
import X.Result3;
import X.TraceHelper;
import X.ShareTracker;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.GraphQlExecutor;
import X.ExperimentConfig;
import X.ExperimentHolder;
import X.TraceFlags;
import X.ShareEntryPoint;
import X.GraphQlResponse;
import X.ResponseWrapper;
import X.MarkerInfo;
import X.MarkerFlow;
import X.RequestExecutor2;
import X.MediaItem3;
import X.MediaAttribution;
import X.MediaInfo;
import X.SessionUtils;
import X.EditMessageData;
import X.ReactionData;
import X.StickerData;
import X.MediaData;
import X.MultiMediaData;
import X.TrendSummaryData;
import X.TextData;
import X.ShareData;
import X.XmaData;
import X.ReactionResult;
import X.Preconditions;
import X.NumberParser;
import X.StringSplitter;
import X.SendExternalMediaResponse;
import X.SendMediaResponse;
import X.SendMultiMediaResponse;
import X.SendTextResponse;
import X.SendThreadsPostResponse;
import X.GraphQLError;
import X.QueryData;
import X.DataWrapper;
import X.MediaKind;
import X.ActionKind;
import X.MentionInfo;
import X.MarkerFlowImpl;
import X.SendResult;
import X.RemoveReactionMutation;
import X.AddReactionMutation;
import X.MarkerKey;
import X.CreateProjectContinuation;
import X.DeleteMessageContinuation;
import X.RepositoryContinuation;
import X.ContinuationImpl6;
import X.DeleteMessageMapper;
import X.EditMessageMapper;
import X.ExternalMediaMapper;
import X.SendMediaMapper;
import X.MultiMediaMapper;
import X.TrendSummaryMapper;
import X.TextMapper;
import X.ThreadsPostMapper;
import X.XmaMapper;
import X.UnsendMapper;
import X.CreatePollMapper;
import X.EndPollMapper;
import X.UpdatePollMapper;
import X.AnswerQnaMapper;
import X.InventoryReader;
import X.InstanceFactory;
import X.ThreadsPostInput;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.facebook.pando.Summary;
import com.facebook.systrace.Systrace;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;

/**
 * Instances come from getInstance, one per session. Instances hold no per-call state, because
 * everything a suspended call needs is kept in its continuation.
 */
public final class BcnGQLMessageSender {
    /**
     * Runs every request built here, either directly, through executeRequest, or through
     * RequestExecutor2.execute. It is always given the method's continuation, so the call can
     * suspend and later resume.
     */
    public GraphQlExecutor queryExecutor;
    /**
     * Session read for mobile-config gates, share logging, tracking-token resolution and
     * analytics; deleteMessageLocally checks it non-null before logging its event.
     */
    public UserSession userSession;

    /**
     * Puts key and value into params, then builds a fresh logging_data call input holding navChain
     * under nav_chain and attaches it to the builder's input. Returns that input, and callers
     * later take the request's input map from it with A04. Because the value is put here, callers
     * pass their own field (replied_to_message_id, xma_content or a summary id) instead of making
     * a separate put.
     */
    public static ChapterPreviewInput putWithLoggingData(ParamsBuilder params, Object navChain, String key, String value) {
        params.put(key, value);
        CallInput loggingData = GraphQlCallInput.A02.A02();
        CallInput.set(loggingData, navChain, "nav_chain");
        ChapterPreviewInput input = params.input;
        input.A03().A0E(loggingData, "logging_data");
        return input;
    }

    /**
     * Fetches the sender stored for this session through CoroutineUtils.getOrCreate, keyed by the
     * session and this class, and passes an InstanceFactory for the case where it must be created.
     * The session is checked non-null first, so a null session fails here and not inside the
     * factory.
     */
    @NeverInline
    public static final BcnGQLMessageSender getInstance(UserSession session) {
        Preconditions.checkNotNull(session);
        return (BcnGQLMessageSender) CoroutineUtils.getOrCreate(session, BcnGQLMessageSender.class, new InstanceFactory(session, 10));
    }

    /**
     * Looks up the flow registered for this offline threading id. When one exists, sets the
     * default marker level and marks it started. Returns null when nothing is registered, so every
     * caller null-checks before marking success or failure. The send methods that annotate forward
     * or experiment data inline these steps instead of calling this helper.
     */
    public static MarkerFlow getOrStartFlow(String offlineThreadingId) {
        MarkerFlow flow = MarkerFlow.Companion.get(offlineThreadingId);
        if (flow != null) {
            flow.setMarkerLevel(LogLevel.DEFAULT);
            flow.markStart();
        }
        return flow;
    }

    /**
     * Stores the flow in field3 and moves the continuation to state 1 before handing the request
     * to the executor. The caller's state-1 branch then reads the flow back from field3 on
     * resumption. Callers of this helper must read field3 when resuming, while methods that write
     * field2 themselves read field2. Returns either the response or the suspension marker.
     */
    public static Object executeRequest(GraphQLRequest request, BcnGQLMessageSender sender, Object flow, ContinuationImpl6 continuation) {
        GraphQlExecutor executor = sender.queryExecutor;
        continuation.field3 = flow;
        continuation.state = 1;
        return IgGraphQLQueryExecutorExtensionsKt.A01(executor, request, continuation);
    }

    /**
     * Takes the throwable out of a CaptionFailure response's ErrorInfo value and records it on the
     * flow through annotateFlowError. Substitutes an IOException with the generic send message
     * when no throwable is present. The response must be a CaptionFailure, as every caller checks
     * first; anything else fails the cast.
     */
    public static Throwable extractSendError(BcnGQLMessageSender sender, MarkerFlow flow, Object response) {
        Throwable error = ((ErrorInfo) ((CaptionFailure) response).value).getThrowable();
        sender.annotateFlowError(flow, error);
        return error == null ? new IOException("Unknown send failure") : error;
    }

    /**
     * Wraps the text in a ChapterPreviewInput built with the 64 variant and stores it as
     * text_body; editMessage builds the same wrapper but stores it under a different key.
     */
    public static void addTextBody(ParamsBuilder params, String text) {
        params.putInput(new ChapterPreviewInput(text, 64), "text_body");
    }

    /**
     * Marks the flow succeeded and copies the response's summary onto it, and does nothing without
     * a flow. The response must be a Success whose value is a ResponseWrapper. Unlike the success
     * path of sendThreadsPost, it neither completes nor ends the flow.
     */
    public static void onSendSucceeded(MarkerFlow flow, Object response) {
        if (flow != null) {
            flow.markSucceed();
            flow.setSummary(((ResponseWrapper) ((Success) response).value).summary);
        }
    }

    /**
     * Turns a send error into a failure reason and marker annotations on the flow. Anything that
     * is not a GraphQLError, null included, gets the generic reason and no annotations. A
     * GraphQLError counts as transient when its isTransient flag is set, or otherwise when its
     * message contains the text from StringTable entry 209. So flag true gives true whatever the
     * message, and flag false with a null message gives false.
     */
    private final void annotateFlowError(MarkerFlow flow, Throwable error) {
        boolean isGraphQLError = error instanceof GraphQLError;
        String reason;
        if (!isGraphQLError) {
            reason = "Unknown send failure";
        } else {
            GraphQLError graphQLError = (GraphQLError) error;
            boolean transientFlag = graphQLError.isTransient;
            boolean isTransient = true;
            if (!transientFlag) {
                String message = graphQLError.getMessage();
                // A null message counts as non-transient, and so does a message without the marker
                // text.
                if (message == null || !StringSplitter.contains(message, StringTable.get(209))) {
                    isTransient = false;
                }
            }
            // The reason joins four parts, each built from a label, a value and a separator: error
            // code, transient flag, summary (N/A when null) and the description (N/A when null)
            // prefixed by a LogKeys entry.
            String codePart = StringFormatter.formatInt("Error Code: ", ", ", graphQLError.errorCode);
            String transientPart = StringFormatter.formatBoolean("Is Transient: ", ", ", isTransient);
            String summary = graphQLError.summary;
            String summaryPart = StringFormatter.surround("Summary: ", summary == null ? "N/A" : summary, ", ");
            String description = graphQLError.description;
            String descriptionValue = description != null ? description : "N/A";
            reason = StringFormatter.concatAll(codePart, transientPart, summaryPart, StringFormatter.concat(LogKeys.get(486), descriptionValue));
        }
        // The reason is recorded for any error type, but only when a flow exists.
        if (flow != null) {
            flow.annotateFailureReason(reason);
        }
        // Structured annotations need the concrete MarkerFlowImpl for its markerInfo, and the cast
        // assumes every non-null flow is one. The transient test is repeated with the same rule,
        // so the marker value matches the reason text. Summary and description are annotated as
        // they are, possibly null, without the N/A fallback used in the reason.
        if (isGraphQLError && flow != null) {
            GraphQLError graphQLError = (GraphQLError) error;
            int errorCode = graphQLError.errorCode;
            MarkerFlowImpl flowImpl = (MarkerFlowImpl) flow;
            MarkerInfo markerInfo = flowImpl.markerInfo;
            flowImpl.markerAnnotate(markerInfo, MarkerKey.of(LogLevel.ERROR_CODE), errorCode);
            boolean transientFlag = graphQLError.isTransient;
            boolean isTransient = true;
            if (!transientFlag) {
                String message = graphQLError.getMessage();
                if (message == null || !StringSplitter.contains(message, StringTable.get(209))) {
                    isTransient = false;
                }
            }
            flowImpl.markerAnnotate(markerInfo, MarkerKey.of(LogLevel.IS_TRANSIENT), isTransient);
            String summary = graphQLError.summary;
            flowImpl.markerAnnotate(markerInfo, MarkerKey.of(LogLevel.ERROR_SUMMARY), summary);
            String description = graphQLError.description;
            flowImpl.markerAnnotate(markerInfo, MarkerKey.of(LogLevel.ERROR_DESCRIPTION), description);
        }
    }

    /**
     * Shares a threads post's media to a thread or to a list of recipients. Resolves to a
     * SendResult carrying the new message id and a number parsed from the message, or to a
     * failure. Needs a non-blank threadFbid or a non-empty recipientFbids, and media with a
     * normalized id; if either is missing, a failure is returned without any request.
     * offlineThreadingId and xmaContext are checked non-null while the params are built.
     */
    public final Object sendThreadsPost(ThreadsPostInput postInput, String threadFbid, String offlineThreadingId, String navChain,
            String containerModule, String xmaContext, String entryPoint, String forwardedMessageId, String sendAttribution,
            String promptSessionId, List recipientFbids, Continuation continuation, boolean optionEnabled) {
        // matches is 1 only for a ContinuationImpl6 whose label is 14, the label this method
        // creates its own continuations with.
        int matches;
        if (continuation instanceof ContinuationImpl6) {
            int label = ((ContinuationImpl6) continuation).label;
            matches = 1;
            if (label != 14) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        ContinuationImpl6 continuationImpl6;
        // Reuse the caller's continuation when it is resuming this call
        reuse: {
            if (matches != 0) {
                continuationImpl6 = (ContinuationImpl6) continuation;
                int previousState = continuationImpl6.state;
                // The high bit of state is set when the continuation re-enters this method;
                // subtracting Integer.MIN_VALUE clears it, leaving the step number 0 or 1. Without
                // the bit, the continuation belongs to another call, so a new one wrapping it is
                // created.
                if ((previousState & 0x80000000) != 0) {
                    continuationImpl6.state = previousState - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            continuationImpl6 = new ContinuationImpl6(this, continuation, 14);
        }
        // result holds the value delivered on resumption; on first entry it holds no response yet.
        Object result = continuationImpl6.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuationImpl6.state;
        MarkerFlow flow;
        // State 1 means the request already ran and result holds its response; the flow is
        // recovered from field3, where executeRequest put it. Any other non-zero state is invalid
        // and throws.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            flow = (MarkerFlow) continuationImpl6.field3;
            // Rethrows if the resumption carried a failure instead of a response.
            ResultUnwrapper.throwOnFailure(result);
        } else {
            // Even on first entry a failure value in result is rethrown before any work starts.
            ResultUnwrapper.throwOnFailure(result);
            // Blank counts like null, so a threadFbid of spaces with an empty recipient list is
            // rejected. When both targets are given, threadFbid wins later and the recipients are
            // not sent.
            if ((threadFbid == null || StringSplitter.isBlank(threadFbid)) && (recipientFbids == null || recipientFbids.isEmpty())) {
                IllegalArgumentException e = CoroutineUtils.illegalArgument("threadFbid and recipientFbids are both null or empty");
                return new CoroutineFailure(e);
            }
            MediaItem3 media = postInput.media;
            String normalizedId = media.getNormalizedId();
            if (normalizedId == null) {
                IllegalArgumentException e = CoroutineUtils.illegalArgument("Media normalized ID is null");
                return new CoroutineFailure(e);
            }
            PermissionChecker permissionChecker = PermissionChecker.INSTANCE;
            // The media's tracking data and a matching query are wrapped together and resolved
            // against the session and container module into a tracking token for logging_data. A
            // null containerModule becomes an empty module name.
            GraphQLData trackingData = media.getGraphQLData(366231904, "itas-android");
            GraphQLQuery query = CoroutineUtils.createQuery("itas-android", 366231904);
            QueryData queryData = new QueryData(query, trackingData);
            String moduleName = containerModule == null ? "" : containerModule;
            ThreadKey threadKey = new ThreadKey(moduleName);
            UserSession session = userSession;
            String trackingToken = permissionChecker.resolveToken(queryData, session, threadKey);
            boolean traceEnabled = TraceFlags.ENABLED;
            // Request building runs inside a systrace section when tracing is active. The catch
            // ends the section before rethrowing, so a failed build does not leave it open.
            if (Systrace.A0F()) {
                TraceHelper.beginSection("createSendThreadsPostRequest", -1274247445);
            }
            PandoGraphQLRequest request;
            try {
                ParamsBuilder params = CoroutineUtils.newParams();
                ParamsBuilder variables = CoroutineUtils.newParams();
                params.put(StringTable.get(1159), normalizedId);
                Preconditions.checkNotNullWithMessage(offlineThreadingId, 0);
                params.put("offline_threading_id", offlineThreadingId);
                Preconditions.checkNotNullWithMessage(xmaContext, 0);
                params.put("xma_context", xmaContext);
                params.put("forwarded_message_id", forwardedMessageId);
                // logging_data collects the nav chain, ad id, tracking token, container module,
                // ranking token, media pk and type, and several values resolved from the media's
                // GraphQL data against the session.
                CallInput loggingData = CachedFieldReader.withNavChain(GraphQlCallInput.A02, navChain, "nav_chain");
                MediaInfo info = media.info;
                MediaAttribution adInfo = info.adInfo;
                // ad_id is passed as null when the media has no ad attribution.
                CallInput.set(loggingData, adInfo != null ? adInfo.getAdId() : null, "ad_id");
                CallInput.set(loggingData, trackingToken, "tracking_token");
                CallInput.set(loggingData, containerModule, "container_module");
                CallInput.set(loggingData, info.rankingInfoToken, "ranking_info_token_raw");
                CallInput.set(loggingData, info.pk, "m_pk");
                Number mediaType = info.mediaType;
                // m_t is set only when the media type is known.
                if (mediaType != null) {
                    CallInput.set(loggingData, CollectionHelper.boxInt(mediaType.intValue()), "m_t");
                }
                GraphQLData valueData = media.getGraphQLData(130787583, "itas-android");
                CallInput.set(loggingData, SessionUtils.resolve(new DataWrapper(valueData), session), StringTable.get(261));
                Number resolvedNumber = SessionUtils.resolveNumber(media.getGraphQLData(621105832, "itas-android"), session);
                if (resolvedNumber != null) {
                    // The resolved number is narrowed from long to int, so only its low 32 bits
                    // survive: 4294967301 becomes 5.
                    CallInput.set(loggingData, CollectionHelper.boxInt((int) resolvedNumber.longValue()), StringConstants.get(727));
                }
                GraphQLData inventoryData = media.getGraphQLData(1852178294, "itas-android");
                // inventory_source is added only when the inventory data yields a non-null string.
                String inventorySource = new InventoryReader(inventoryData).data.C4O(-1799467938);
                if (inventorySource != null) {
                    CallInput.set(loggingData, inventorySource, "inventory_source");
                }
                boolean flagValue;
                // flagValue equals the media's boolean flag when the media has one, and false
                // otherwise.
                if (media.hasBooleanFlag()) {
                    boolean value = media.getBooleanFlag();
                    flagValue = true;
                    if (!value) {
                        flagValue = false;
                    }
                } else {
                    flagValue = false;
                }
                CallInput.set(loggingData, flagValue, StringTable.get(987));
                GraphQlCallInput input = params.input;
                // The finished logging_data is attached to params.input, the same input whose map
                // is later passed to the request builder.
                CachedFieldReader.attachLogging(loggingData, input, "logging_data");
                params.put("entry_point", entryPoint);
                Boolean boxedFlag = optionEnabled;
                params.putBoolean(LookupHelper.get(299), boxedFlag);
                params.put("send_attribution", sendAttribution);
                params.put("prompt_session_id", promptSessionId);
                // Only one target is sent: the thread when non-blank, otherwise the recipient
                // list, here under the key recipients_fbids.
                if (threadFbid != null && !StringSplitter.isBlank(threadFbid)) {
                    params.put("thread_fbid", threadFbid);
                } else {
                    params.putList("recipients_fbids", recipientFbids);
                }
                String text = postInput.text;
                // The post's text becomes text_body only when present.
                if (text != null) {
                    addTextBody(params, text);
                }
                RequestContext requestContext = CollectionHelper.newRequestContext();
                TreeMap inputMap = input.A04();
                TreeMap variableMap = CoroutineUtils.treeMap(variables);
                ThreadsPostMapper mapper = ThreadsPostMapper.INSTANCE;
                // variables stays empty in this method, so the variable map passed to the builder
                // is empty.
                request = GraphQLRequestBuilder.build(requestContext, "BcnSendThreadsPostMutation", "send_slide_threads_post_share", CoroutineUtils.newArrayList(),
                        inputMap, variableMap, mapper);
            } catch (Throwable e) {
                if (Systrace.A0F()) {
                    TraceHelper.endSection(1345633275);
                }
                throw e;
            }
            if (Systrace.A0F()) {
                TraceHelper.endSection(-1123145362);
            }
            // Unlike the other sends, the flow is started and ended at once here, before the
            // request runs; the success path later also calls markComplete and onEndFlowSucceed.
            flow = MarkerFlow.Companion.get(offlineThreadingId);
            if (flow != null) {
                flow.setMarkerLevel(LogLevel.DEFAULT);
                flow.annotateIsForward(CoroutineUtils.isNotNull(forwardedMessageId));
                flow.markStart();
                flow.markEnd();
            }
            // When the session's mobile-config gate is on, the request purpose is set to 3 before
            // sending; sendTextMessage and sendXmaMessage check the same gate.
            if (CoroutineUtils.isEnabled(MobileConfigProvider.get(session, false), 36321915653340541L)) {
                ((GraphQLRequest) request).setRequestPurpose(3);
            }
            // From here the method may return the suspension marker; the response then arrives
            // through the continuation and execution re-enters at the state-1 branch.
            result = executeRequest(request, this, flow, continuationImpl6);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        // A Success yields a SendResult, a CaptionFailure yields a failure, and any other Result3
        // is rejected as unsupported.
        if (response instanceof Success) {
            Long parsedNumber;
            if (flow != null) {
                flow.markSucceed();
                flow.setSummary(((ResponseWrapper) ((Success) response).value).summary);
                flow.markComplete();
                parsedNumber = null;
                flow.onEndFlowSucceed(null);
            } else {
                parsedNumber = null;
            }
            SendThreadsPostResponse data = (SendThreadsPostResponse) Converters.getData(response);
            String messageFbid;
            // messageFbid comes from the message node's id, and parsedNumber from the same node's
            // 55126294 field via NumberParser.toLongOrNull. With no data both stay null. With data
            // but no message, the id is null and the number lookup is skipped because the node is
            // null.
            parse: {
                ShareData shareData;
                if (data != null && (shareData = data.getMessage()) != null) {
                    messageFbid = FieldChecker.getId(shareData);
                } else {
                    messageFbid = null;
                    if (data == null) {
                        break parse;
                    }
                }
                GraphQLNode node = data.getMessage();
                if (node != null) {
                    String rawValue = node.innerData.COw(55126294);
                    if (rawValue != null) {
                        parsedNumber = NumberParser.toLongOrNull(rawValue);
                    }
                }
            }
            // Either value may be null; the caller receives them exactly as found.
            return new SendResult(messageFbid, parsedNumber);
        }
        if (!(response instanceof CaptionFailure)) {
            throw CoroutineUtils.unsupported();
        }
        // The flow is marked failed before extractSendError annotates it and supplies the
        // throwable.
        if (flow != null) {
            flow.markFailed();
        }
        return ResultUnwrapper.createFailure(extractSendError(this, flow, response));
    }

    /**
     * Sends one existing media item, given by its fbid and type, to a thread or to recipients,
     * optionally with text, a reply target and a forward id. Resolves to a SendResult with the new
     * message id and parsed number, or to a failure. A share event is logged before the request is
     * built, so it is recorded even if the send fails. Label 11 marks continuations owned by this
     * method, and the flow is kept in field2.
     */
    public final Object sendMediaMessage(String offlineThreadingId, String mediaType, String threadFbid, String mediaFbid,
            String repliedToMessageId, String navChain, String trackingId, String forwardedMessageId, String text,
            String sendAttribution, String promptSessionId, List recipientFbids, Continuation continuation, boolean optionEnabled) {
        ContinuationImpl6 continuationImpl6;
        int previousState;
        if (continuation instanceof ContinuationImpl6 && (continuationImpl6 = (ContinuationImpl6) continuation).label == 11
                && ((previousState = continuationImpl6.state) & 0x80000000) != 0) {
            continuationImpl6.state = previousState - Integer.MIN_VALUE;
        } else {
            continuationImpl6 = new ContinuationImpl6(this, continuation, 11);
        }
        Object result = continuationImpl6.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuationImpl6.state;
        Throwable error;
        MarkerFlow flow;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            // The flow comes back from field2, where this method stored it itself before running
            // the request.
            flow = (MarkerFlow) continuationImpl6.field2;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            if ((threadFbid == null || StringSplitter.isBlank(threadFbid)) && (recipientFbids == null || recipientFbids.isEmpty())) {
                error = CoroutineUtils.illegalArgument("threadFbid and recipientFbids are both null or empty");
                return ResultUnwrapper.createFailure(error);
            }
            ShareTracker shareTracker = ShareTracker.INSTANCE;
            UserSession session = userSession;
            // Only the exact string IMAGE counts as a photo; every other value, null included, is
            // logged as video.
            MediaKind mediaKind = "IMAGE".equals(mediaType) ? MediaKind.PHOTO : MediaKind.VIDEO;
            shareTracker.logShare(ShareEntryPoint.SLIDE_SEND, null, mediaKind, session, null, trackingId, threadFbid);
            // mediaType and mediaFbid are wrapped as the media input; sendMultiMediaMessage builds
            // the same shape for each of its items.
            ChapterPreviewInput media = new ChapterPreviewInput(mediaType, mediaFbid, 198);
            ParamsBuilder params = CoroutineUtils.newParams();
            // variables is produced by SessionHelper.newParamsChecked from the offline threading
            // id, not as a blank builder.
            ParamsBuilder variables = SessionHelper.newParamsChecked(offlineThreadingId);
            params.put("offline_threading_id", offlineThreadingId);
            params.putInput(media, "media");
            // Returns params.input, which now also carries logging_data with the nav chain; its
            // map becomes the request input.
            GraphQlCallInput input = putWithLoggingData(params, navChain, "replied_to_message_id", repliedToMessageId);
            params.put("forwarded_message_id", forwardedMessageId);
            Boolean boxedFlag = optionEnabled;
            params.putBoolean(LookupHelper.get(299), boxedFlag);
            params.put("send_attribution", sendAttribution);
            params.put("prompt_session_id", promptSessionId);
            // Text is optional here; null sends no text_body.
            if (text != null) {
                addTextBody(params, text);
            }
            // Recipients go under recipient_fbids only when no usable threadFbid exists.
            if (threadFbid != null && !StringSplitter.isBlank(threadFbid)) {
                params.put("thread_fbid", threadFbid);
            } else {
                params.putList("recipient_fbids", recipientFbids);
            }
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap inputMap = input.A04();
            TreeMap variableMap = CoroutineUtils.treeMap(variables);
            SendMediaMapper mapper = SendMediaMapper.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "BcnSendMediaMessageMutation", "send_slide_media_message",
                    CoroutineUtils.newArrayList(), inputMap, variableMap, mapper);
            // The flow gets the forward annotation and is started, but unlike sendThreadsPost it
            // keeps its existing marker level.
            flow = MarkerFlow.Companion.get(offlineThreadingId);
            if (flow != null) {
                flow.annotateIsForward(CoroutineUtils.isNotNull(forwardedMessageId));
                flow.markStart();
            }
            GraphQlExecutor executor = queryExecutor;
            // Flow and state are saved before dispatch, so after suspension the state-1 branch can
            // finish with the same flow.
            continuationImpl6.field2 = flow;
            continuationImpl6.state = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.A01(executor, request, continuationImpl6);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof Success) {
            // onSendSucceeded marks success and copies the summary without completing the flow.
            onSendSucceeded(flow, response);
            SendMediaResponse data = (SendMediaResponse) Converters.getData(response);
            Long parsedNumber = null;
            String messageFbid;
            parse: {
                MediaData mediaData;
                // Same id-and-number extraction as sendThreadsPost, with MediaData as the typed
                // message.
                if (data != null && (mediaData = data.getMessage()) != null) {
                    messageFbid = FieldChecker.getId(mediaData);
                } else {
                    messageFbid = null;
                    if (data == null) {
                        break parse;
                    }
                }
                GraphQLNode node = data.getMessage();
                if (node != null) {
                    String rawValue = node.innerData.COw(55126294);
                    if (rawValue != null) {
                        parsedNumber = NumberParser.toLongOrNull(rawValue);
                    }
                }
            }
            return new SendResult(messageFbid, parsedNumber);
        }
        if (!(response instanceof CaptionFailure)) {
            throw CoroutineUtils.unsupported();
        }
        if (flow != null) {
            flow.markFailed();
        }
        error = extractSendError(this, flow, response);
        return ResultUnwrapper.createFailure(error);
    }

    /**
     * Sends a text message to a thread or to recipients, with an optional reply target, forward
     * id, mentions and auxiliary ids. Resolves to a SendResult or a failure. Owns
     * CreateProjectContinuation label 4 and keeps the offline threading id in field2 and the flow
     * in field3 across suspension. After the response, success and markFailed go to a flow looked
     * up again by the saved id, while the error annotation goes to the flow saved in field3.
     */
    public final Object sendTextMessage(String threadFbid, String offlineThreadingId, String text, String navChain,
            String repliedToMessageId, String forwardedMessageId, String auxiliaryId, String sendAttribution,
            String promptSessionId, List recipientFbids, List mentions, List auxiliaryIds, Continuation continuation) {
        // Kept separately because the resumed call restores it from the continuation instead of
        // from the argument.
        String savedOfflineThreadingId = offlineThreadingId;
        CreateProjectContinuation projectContinuation;
        int previousState;
        if (continuation instanceof CreateProjectContinuation && (projectContinuation = (CreateProjectContinuation) continuation).label == 4
                && ((previousState = projectContinuation.state) & 0x80000000) != 0) {
            projectContinuation.state = previousState - Integer.MIN_VALUE;
        } else {
            projectContinuation = new CreateProjectContinuation(this, continuation, 4);
        }
        Object result = projectContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = projectContinuation.state;
        Throwable error;
        MarkerFlow flow;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            flow = (MarkerFlow) projectContinuation.field3;
            // The offline threading id is restored from field2 through
            // CollectionFactory.unwrapString, together with the resumption result; this branch
            // does not call throwOnFailure itself.
            savedOfflineThreadingId = CollectionFactory.unwrapString(projectContinuation.field2, result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            if ((threadFbid == null || StringSplitter.isBlank(threadFbid)) && (recipientFbids == null || recipientFbids.isEmpty())) {
                error = CoroutineUtils.illegalArgument("threadFbid and recipientFbids are both null or empty");
                return ResultUnwrapper.createFailure(error);
            }
            ParamsBuilder params = CoroutineUtils.newParams();
            ParamsBuilder variables = CoroutineUtils.newParams();
            // A null offlineThreadingId is rejected here, before any input is stored.
            Preconditions.checkNotNullWithMessage(offlineThreadingId, 0);
            params.put("offline_threading_id", offlineThreadingId);
            addTextBody(params, text);
            GraphQlCallInput input = putWithLoggingData(params, navChain, "replied_to_message_id", repliedToMessageId);
            params.put("forwarded_message_id", forwardedMessageId);
            // An auxiliary id and a list of auxiliary ids go under the keys from StringConstants
            // entries 254 and 255.
            params.put(StringConstants.get(254), auxiliaryId);
            params.putList(StringConstants.get(255), auxiliaryIds);
            params.put("send_attribution", sendAttribution);
            params.put("prompt_session_id", promptSessionId);
            if (threadFbid != null && !StringSplitter.isBlank(threadFbid)) {
                params.put("thread_fbid", threadFbid);
            } else {
                params.putList("recipient_fbids", recipientFbids);
            }
            // Mentions are sent only when the list is non-empty, and each keeps the list's order.
            // For example, a mention of user 42 at offset 6 with length 5 becomes one input
            // holding 42, 6 and 5.
            if (mentions != null && !mentions.isEmpty()) {
                ArrayList mentionInputs = CoroutineUtils.newSizedArrayList(mentions);
                for (MentionInfo mention : (List<MentionInfo>) mentions) {
                    String userId = mention.userId;
                    int offset = mention.offset;
                    int length = mention.length;
                    mentionInputs.add(new ChapterPreviewInput(userId, offset, length, 137));
                }
                params.putList("mentioned_users", mentionInputs);
            }
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap inputMap = input.A04();
            TreeMap variableMap = CoroutineUtils.treeMap(variables);
            TextMapper mapper = TextMapper.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "BcnSendTextMessageMutation", "send_slide_text_message",
                    CoroutineUtils.newArrayList(), inputMap, variableMap, mapper);
            flow = MarkerFlow.Companion.get(offlineThreadingId);
            if (flow != null) {
                flow.setMarkerLevel(LogLevel.DEFAULT);
                // Before the flow starts, it is annotated with the query id registered for this
                // mutation in the default experiment config (null when there is no entry). It is
                // also annotated with whether the session's experiment gate is enabled, and then
                // with the forward flag.
                ExperimentHolder holder = ExperimentConfig.DEFAULT;
                String queryId = holder.get().entries.containsKey("BcnSendTextMessageMutation")
                        ? holder.get().lookup("BcnSendTextMessageMutation") : null;
                MarkerFlowImpl flowImpl = (MarkerFlowImpl) flow;
                MarkerInfo markerInfo = flowImpl.markerInfo;
                flowImpl.markerAnnotate(markerInfo, MarkerKey.of(LogLevel.QUERY_ID), queryId);
                boolean experimentEnabled = CoroutineUtils.isEnabled(MobileConfigProvider.get(userSession, false), 36321915652357492L);
                flowImpl.markerAnnotate(markerInfo, MarkerKey.of(LogLevel.EXPERIMENT_ENABLED), experimentEnabled);
                flow.annotateIsForward(CoroutineUtils.isNotNull(forwardedMessageId));
                flow.markStart();
            }
            if (CoroutineUtils.isEnabled(MobileConfigProvider.get(userSession, false), 36321915653340541L)) {
                ((GraphQLRequest) request).setRequestPurpose(3);
            }
            GraphQlExecutor executor = queryExecutor;
            // The id and the flow are saved before state 1, so the resumed branch can restore
            // both.
            projectContinuation.field2 = offlineThreadingId;
            projectContinuation.field3 = flow;
            projectContinuation.state = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.A01(executor, request, projectContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof Success) {
            // Success is reported to the flow currently registered under the saved id, looked up
            // afresh, not to the flow held in field3.
            onSendSucceeded(MarkerFlow.Companion.get(savedOfflineThreadingId), response);
            SendTextResponse data = (SendTextResponse) Converters.getData(response);
            String messageFbid;
            Long parsedNumber;
            // For a message whose field holds the text 1700, parsedNumber becomes 1700; without
            // data, message or field it is null.
            parse: {
                TextData textData;
                if (data != null && (textData = data.getMessage()) != null) {
                    messageFbid = FieldChecker.getId(textData);
                } else {
                    messageFbid = null;
                    if (data == null) {
                        parsedNumber = null;
                        break parse;
                    }
                }
                GraphQLNode node = data.getMessage();
                String rawValue;
                if (node != null && (rawValue = node.innerData.COw(55126294)) != null) {
                    parsedNumber = NumberParser.toLongOrNull(rawValue);
                } else {
                    parsedNumber = null;
                }
            }
            return new SendResult(messageFbid, parsedNumber);
        }
        if (!(response instanceof CaptionFailure)) {
            throw CoroutineUtils.unsupported();
        }
        // markFailed goes to the flow looked up by the saved id, while extractSendError annotates
        // the flow saved in field3.
        MarkerFlow savedFlow = MarkerFlow.Companion.get(savedOfflineThreadingId);
        if (savedFlow != null) {
            savedFlow.markFailed();
        }
        error = extractSendError(this, flow, response);
        return ResultUnwrapper.createFailure(error);
    }

    /**
     * Sends a sticker or other animated media to a thread or to recipients. When forwarding, it
     * refers to the existing media fbid; otherwise it sends the media id and external URL.
     * Resolves to a SendResult or a CoroutineFailure. The target check and a server error both
     * leave the labelled block and share the single failure return at the end. Owns
     * ContinuationImpl6 label 10 and keeps the flow in field2.
     */
    public final Object sendExternalMediaMessage(String offlineThreadingId, String mediaSource, String threadFbid, String mediaId,
            String externalMediaUrl, String repliedToMessageId, String navChain, String trackingId, String forwardedMessageId,
            List recipientFbids, Continuation continuation, boolean isSticker) {
        ContinuationImpl6 continuationImpl6;
        int previousState;
        if (continuation instanceof ContinuationImpl6 && (continuationImpl6 = (ContinuationImpl6) continuation).label == 10
                && ((previousState = continuationImpl6.state) & 0x80000000) != 0) {
            continuationImpl6.state = previousState - Integer.MIN_VALUE;
        } else {
            continuationImpl6 = new ContinuationImpl6(this, continuation, 10);
        }
        Object result = continuationImpl6.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuationImpl6.state;
        Throwable error;
        failed: {
            MarkerFlow flow;
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineUtils.illegalState();
                }
                flow = (MarkerFlow) continuationImpl6.field2;
                ResultUnwrapper.throwOnFailure(result);
            } else {
                ResultUnwrapper.throwOnFailure(result);
                if ((threadFbid == null || StringSplitter.isBlank(threadFbid)) && (recipientFbids == null || recipientFbids.isEmpty())) {
                    error = CoroutineUtils.illegalArgument("threadFbid and recipientFbids are both null or empty");
                    break failed;
                }
                // isSticker picks the share-log kind and is also passed into the media input.
                MediaKind mediaKind = isSticker ? MediaKind.STICKER : MediaKind.ANIMATED_MEDIA;
                ShareTracker shareTracker = ShareTracker.INSTANCE;
                UserSession session = userSession;
                shareTracker.logShare(ShareEntryPoint.SLIDE_SEND, null, mediaKind, session, null, trackingId, threadFbid);
                GraphQlCallInput externalMedia;
                // Forwarded media points at the existing media instead of the external URL
                if (forwardedMessageId != null && !StringSplitter.isBlank(forwardedMessageId)) {
                    externalMedia = new ChapterPreviewInput(mediaSource, isSticker, 199);
                    externalMedia.A0B("existing_media_fbid", mediaId);
                } else {
                    externalMedia = new ChapterPreviewInput(mediaSource, isSticker, 199);
                    externalMedia.A0B(LookupHelper.get(644), mediaId);
                    externalMedia.A0B("external_media_url", externalMediaUrl);
                }
                ParamsBuilder params = CoroutineUtils.newParams();
                ParamsBuilder variables = SessionHelper.newParamsChecked(offlineThreadingId);
                params.put("offline_threading_id", offlineThreadingId);
                params.putInput(externalMedia, "external_media");
                GraphQlCallInput input = putWithLoggingData(params, navChain, "replied_to_message_id", repliedToMessageId);
                params.put("forwarded_message_id", forwardedMessageId);
                if (threadFbid != null && !StringSplitter.isBlank(threadFbid)) {
                    params.put("thread_fbid", threadFbid);
                } else {
                    params.putList("recipient_fbids", recipientFbids);
                }
                RequestContext requestContext = CollectionHelper.newRequestContext();
                TreeMap inputMap = input.A04();
                TreeMap variableMap = CoroutineUtils.treeMap(variables);
                ExternalMediaMapper mapper = ExternalMediaMapper.INSTANCE;
                ArrayList fragments = CoroutineUtils.newArrayList();
                // The operation name comes from StringTable entry 1297.
                PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, StringTable.get(1297), "send_slide_external_media_message",
                        fragments, inputMap, variableMap, mapper);
                flow = MarkerFlow.Companion.get(offlineThreadingId);
                if (flow != null) {
                    flow.setMarkerLevel(LogLevel.DEFAULT);
                    flow.annotateIsForward(CoroutineUtils.isNotNull(forwardedMessageId));
                    flow.markStart();
                }
                GraphQlExecutor executor = queryExecutor;
                continuationImpl6.field2 = flow;
                continuationImpl6.state = 1;
                result = IgGraphQLQueryExecutorExtensionsKt.A01(executor, request, continuationImpl6);
                if (result == suspended) {
                    return suspended;
                }
            }
            Result3 response = (Result3) result;
            if (response instanceof Success) {
                onSendSucceeded(flow, response);
                SendExternalMediaResponse data = (SendExternalMediaResponse) Converters.getData(response);
                Long parsedNumber = null;
                String messageFbid;
                parse: {
                    StickerData stickerData;
                    if (data != null && (stickerData = data.getMessage()) != null) {
                        messageFbid = FieldChecker.getId(stickerData);
                    } else {
                        messageFbid = null;
                        if (data == null) {
                            break parse;
                        }
                    }
                    GraphQLNode node = data.getMessage();
                    if (node != null) {
                        String rawValue = node.innerData.COw(55126294);
                        if (rawValue != null) {
                            parsedNumber = NumberParser.toLongOrNull(rawValue);
                        }
                    }
                }
                return new SendResult(messageFbid, parsedNumber);
            }
            if (!(response instanceof CaptionFailure)) {
                throw CoroutineUtils.unsupported();
            }
            if (flow != null) {
                flow.markFailed();
            }
            // Error extraction goes through SessionHelper.getError here, then follows the same
            // annotate-and-fallback steps as extractSendError, giving an IOException when no
            // throwable is found.
            error = SessionHelper.getError(response);
            annotateFlowError(flow, error);
            if (error == null) {
                error = new IOException("Unknown send failure");
            }
        }
        // Reached from both the target check and a server error, so every failure of this method
        // is a CoroutineFailure.
        return new CoroutineFailure(error);
    }

    /**
     * Shares a trend summary, given by summaryId, into a thread or to recipients with optional
     * text. Resolves to a SendResult whose id and number come from a child of the response data.
     * Owns label 13 and keeps the flow in field2. Unlike the other sends, it uses getOrStartFlow,
     * so the flow starts before the request is built and gets no forward annotation.
     */
    public final Object sendTrendSummaryShare(String threadFbid, String offlineThreadingId, String summaryId, String text,
            String navChain, String entryPoint, String sendAttribution, String promptSessionId, List recipientFbids,
            Continuation continuation) {
        ContinuationImpl6 continuationImpl6;
        int previousState;
        if (continuation instanceof ContinuationImpl6 && (continuationImpl6 = (ContinuationImpl6) continuation).label == 13
                && ((previousState = continuationImpl6.state) & 0x80000000) != 0) {
            continuationImpl6.state = previousState - Integer.MIN_VALUE;
        } else {
            continuationImpl6 = new ContinuationImpl6(this, continuation, 13);
        }
        Object result = continuationImpl6.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuationImpl6.state;
        Throwable error;
        MarkerFlow flow;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            flow = (MarkerFlow) continuationImpl6.field2;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            if ((threadFbid == null || StringSplitter.isBlank(threadFbid)) && (recipientFbids == null || recipientFbids.isEmpty())) {
                error = CoroutineUtils.illegalArgument("threadFbid and recipientFbids are both null or empty");
                return ResultUnwrapper.createFailure(error);
            }
            ParamsBuilder params = CoroutineUtils.newParams();
            ParamsBuilder variables = CoroutineUtils.newParams();
            Preconditions.checkNotNullWithMessage(offlineThreadingId, 0);
            params.put("offline_threading_id", offlineThreadingId);
            Preconditions.checkNotNullWithMessage(summaryId, 0);
            // summaryId is required and goes in under the key from StringConstants entry 349
            // through putWithLoggingData, which also attaches the nav chain.
            GraphQlCallInput input = putWithLoggingData(params, navChain, StringConstants.get(349), summaryId);
            params.put("entry_point", entryPoint);
            params.put("send_attribution", sendAttribution);
            params.put("prompt_session_id", promptSessionId);
            // Empty text is skipped as well as null, so an empty string sends no text_body.
            if (text != null && text.length() != 0) {
                addTextBody(params, text);
            }
            if (threadFbid != null && !StringSplitter.isBlank(threadFbid)) {
                params.put("thread_fbid", threadFbid);
            } else {
                params.putList("recipient_fbids", recipientFbids);
            }
            flow = getOrStartFlow(offlineThreadingId);
            GraphQlExecutor executor = queryExecutor;
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap inputMap = input.A04();
            TreeMap variableMap = CoroutineUtils.treeMap(variables);
            TrendSummaryMapper mapper = TrendSummaryMapper.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "BcnSendTextAppTrendSummaryShareMutation",
                    "xfb_send_slide_text_app_trend_summary_share", CoroutineUtils.newArrayList(), inputMap, variableMap, mapper);
            continuationImpl6.field2 = flow;
            continuationImpl6.state = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.A01(executor, request, continuationImpl6);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof Success) {
            onSendSucceeded(flow, response);
            // The response data node is read directly; without it both result values stay null.
            GraphQLNode node = SessionHelper.getResponseData(response);
            Long parsedNumber = null;
            String messageFbid;
            if (node != null) {
                GraphQLData innerData = node.innerData;
                Class nodeClass = node.getClass();
                // Child nodes are cached on the parent's data; the sentinel marks a cached null
                Object cached = innerData.BTN(2013295758, nodeClass);
                TrendSummaryData summaryData = null;
                // On a miss, the child field is read, wrapped as TrendSummaryData when present,
                // and stored back under the same key and node class, even when it is null.
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(2013295758);
                    if (data != null) {
                        summaryData = new TrendSummaryData(data);
                    }
                    cached = summaryData;
                    innerData.EP8(nodeClass, summaryData, 2013295758);
                }
                GraphQLNode child = (GraphQLNode) cached;
                // The id and the number both come from the child; a child without its 55126294
                // field yields a null number.
                if (child != null) {
                    messageFbid = FieldChecker.getId(child);
                    String rawValue = child.innerData.COw(55126294);
                    if (rawValue != null) {
                        parsedNumber = NumberParser.toLongOrNull(rawValue);
                    }
                } else {
                    messageFbid = null;
                }
            } else {
                messageFbid = null;
            }
            return new SendResult(messageFbid, parsedNumber);
        }
        if (!(response instanceof CaptionFailure)) {
            throw CoroutineUtils.unsupported();
        }
        if (flow != null) {
            flow.markFailed();
        }
        error = extractSendError(this, flow, response);
        return ResultUnwrapper.createFailure(error);
    }

    /**
     * Sends several existing media items as one message to a thread or to recipients, resolving to
     * a SendResult or a failure. Owns label 12 and relies on executeRequest, so the flow lives in
     * field3. mediaItems must be non-null, since it is iterated without a check; an empty list
     * passes the target check and sends an empty media list.
     */
    public final Object sendMultiMediaMessage(String offlineThreadingId, String threadFbid, String repliedToMessageId, String navChain,
            String trackingId, String forwardedMessageId, List recipientFbids, List mediaItems, Continuation continuation) {
        ContinuationImpl6 continuationImpl6;
        int previousState;
        if (continuation instanceof ContinuationImpl6 && (continuationImpl6 = (ContinuationImpl6) continuation).label == 12
                && ((previousState = continuationImpl6.state) & 0x80000000) != 0) {
            continuationImpl6.state = previousState - Integer.MIN_VALUE;
        } else {
            continuationImpl6 = new ContinuationImpl6(this, continuation, 12);
        }
        Object result = continuationImpl6.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuationImpl6.state;
        Throwable error;
        MarkerFlow flow;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            flow = (MarkerFlow) continuationImpl6.field3;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            if ((threadFbid == null || StringSplitter.isBlank(threadFbid)) && (recipientFbids == null || recipientFbids.isEmpty())) {
                error = CoroutineUtils.illegalArgument("threadFbid and recipientFbids are both null or empty");
                return ResultUnwrapper.createFailure(error);
            }
            ShareTracker shareTracker = ShareTracker.INSTANCE;
            UserSession session = userSession;
            MediaKind mediaKind = MediaKind.MULTI_MEDIA;
            shareTracker.logShare(ShareEntryPoint.SLIDE_SEND, null, mediaKind, session, null, trackingId, threadFbid);
            ArrayList mediaInputs = CoroutineUtils.newSizedArrayList(mediaItems);
            // Each element is read as a pair of media fbid, then media type, and becomes one
            // per-item input in list order. For example, the pair 111 and IMAGE becomes an input
            // of type IMAGE with fbid 111.
            Iterator iterator = mediaItems.iterator();
            while (iterator.hasNext()) {
                Pair pair = CollectionHelper.nextPair(iterator);
                String mediaFbid = (String) pair.first;
                String mediaType = (String) pair.second;
                mediaInputs.add(new ChapterPreviewInput(mediaType, mediaFbid, 198));
            }
            // The item list is wrapped into one media input and stored under media, as
            // sendMediaMessage does with its single item.
            ChapterPreviewInput media = new ChapterPreviewInput(mediaInputs, 138);
            ParamsBuilder params = CoroutineUtils.newParams();
            ParamsBuilder variables = SessionHelper.newParamsChecked(offlineThreadingId);
            params.put("offline_threading_id", offlineThreadingId);
            params.putInput(media, "media");
            GraphQlCallInput input = putWithLoggingData(params, navChain, "replied_to_message_id", repliedToMessageId);
            params.put("forwarded_message_id", forwardedMessageId);
            if (threadFbid != null && !StringSplitter.isBlank(threadFbid)) {
                params.put("thread_fbid", threadFbid);
            } else {
                params.putList("recipient_fbids", recipientFbids);
            }
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap inputMap = input.A04();
            TreeMap variableMap = CoroutineUtils.treeMap(variables);
            MultiMediaMapper mapper = MultiMediaMapper.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "BcnSendMultiMediaMessageMutation",
                    "send_slide_multi_media_message", CoroutineUtils.newArrayList(), inputMap, variableMap, mapper);
            // The flow keeps its marker level, gets the forward flag and is started, and then
            // executeRequest stores it in field3.
            flow = MarkerFlow.Companion.get(offlineThreadingId);
            if (flow != null) {
                flow.annotateIsForward(CoroutineUtils.isNotNull(forwardedMessageId));
                flow.markStart();
            }
            result = executeRequest(request, this, flow, continuationImpl6);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof Success) {
            onSendSucceeded(flow, response);
            SendMultiMediaResponse data = (SendMultiMediaResponse) Converters.getData(response);
            Long parsedNumber = null;
            String messageFbid;
            parse: {
                MultiMediaData multiMediaData;
                if (data != null && (multiMediaData = data.getMessage()) != null) {
                    messageFbid = FieldChecker.getId(multiMediaData);
                } else {
                    messageFbid = null;
                    if (data == null) {
                        break parse;
                    }
                }
                GraphQLNode node = data.getMessage();
                if (node != null) {
                    String rawValue = node.innerData.COw(55126294);
                    if (rawValue != null) {
                        parsedNumber = NumberParser.toLongOrNull(rawValue);
                    }
                }
            }
            return new SendResult(messageFbid, parsedNumber);
        }
        if (!(response instanceof CaptionFailure)) {
            throw CoroutineUtils.unsupported();
        }
        if (flow != null) {
            flow.markFailed();
        }
        error = extractSendError(this, flow, response);
        return ResultUnwrapper.createFailure(error);
    }

    /**
     * Sends XMA content to a thread or to recipients, resolving to a SendResult that holds only
     * the message id; no number is parsed. Owns CreateProjectContinuation label 5. Like
     * sendTextMessage, it saves the offline threading id and flow across suspension and reports
     * success and failure to the flow looked up again by that id.
     */
    public final Object sendXmaMessage(String threadFbid, String offlineThreadingId, String xmaContent, String forwardedMessageId,
            String navChain, List recipientFbids, Continuation continuation) {
        String savedOfflineThreadingId = offlineThreadingId;
        CreateProjectContinuation projectContinuation;
        int previousState;
        if (continuation instanceof CreateProjectContinuation && (projectContinuation = (CreateProjectContinuation) continuation).label == 5
                && ((previousState = projectContinuation.state) & 0x80000000) != 0) {
            projectContinuation.state = previousState - Integer.MIN_VALUE;
        } else {
            projectContinuation = new CreateProjectContinuation(this, continuation, 5);
        }
        Object result = projectContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = projectContinuation.state;
        Throwable error;
        MarkerFlow flow;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            flow = (MarkerFlow) projectContinuation.field3;
            savedOfflineThreadingId = CollectionFactory.unwrapString(projectContinuation.field2, result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            if ((threadFbid == null || StringSplitter.isBlank(threadFbid)) && (recipientFbids == null || recipientFbids.isEmpty())) {
                error = CoroutineUtils.illegalArgument("threadFbid and recipientFbids are both null or empty");
                return ResultUnwrapper.createFailure(error);
            }
            ParamsBuilder params = CoroutineUtils.newParams();
            ParamsBuilder variables = CoroutineUtils.newParams();
            Preconditions.checkNotNullWithMessage(offlineThreadingId, 0);
            params.put("offline_threading_id", offlineThreadingId);
            params.put("forwarded_message_id", forwardedMessageId);
            // The XMA content is stored through putWithLoggingData, which also attaches
            // logging_data with the nav chain.
            GraphQlCallInput input = putWithLoggingData(params, navChain, "xma_content", xmaContent);
            if (threadFbid != null && !StringSplitter.isBlank(threadFbid)) {
                params.put("thread_fbid", threadFbid);
            } else {
                params.putList("recipient_fbids", recipientFbids);
            }
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap inputMap = input.A04();
            TreeMap variableMap = CoroutineUtils.treeMap(variables);
            XmaMapper mapper = XmaMapper.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "BcnSendXMAMessageMutation", "send_slide_xma_message",
                    CoroutineUtils.newArrayList(), inputMap, variableMap, mapper);
            flow = MarkerFlow.Companion.get(offlineThreadingId);
            // Beyond the annotations sendTextMessage makes, the nav chain is also set on the flow.
            if (flow != null) {
                flow.setMarkerLevel(LogLevel.DEFAULT);
                flow.setNavChain(navChain);
                ExperimentHolder holder = ExperimentConfig.DEFAULT;
                String queryId = holder.get().entries.containsKey("BcnSendXMAMessageMutation")
                        ? holder.get().lookup("BcnSendXMAMessageMutation") : null;
                MarkerFlowImpl flowImpl = (MarkerFlowImpl) flow;
                MarkerInfo markerInfo = flowImpl.markerInfo;
                flowImpl.markerAnnotate(markerInfo, MarkerKey.of(LogLevel.QUERY_ID), queryId);
                boolean experimentEnabled = CoroutineUtils.isEnabled(MobileConfigProvider.get(userSession, false), 36321915652357492L);
                flowImpl.markerAnnotate(markerInfo, MarkerKey.of(LogLevel.EXPERIMENT_ENABLED), experimentEnabled);
                flow.annotateIsForward(CoroutineUtils.isNotNull(forwardedMessageId));
                flow.markStart();
            }
            if (CoroutineUtils.isEnabled(MobileConfigProvider.get(userSession, false), 36321915653340541L)) {
                ((GraphQLRequest) request).setRequestPurpose(3);
            }
            GraphQlExecutor executor = queryExecutor;
            projectContinuation.field2 = offlineThreadingId;
            projectContinuation.field3 = flow;
            projectContinuation.state = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.A01(executor, request, projectContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof Success) {
            onSendSucceeded(MarkerFlow.Companion.get(savedOfflineThreadingId), response);
            GraphQLNode node = SessionHelper.getResponseData(response);
            String messageFbid;
            if (node != null) {
                GraphQLData innerData = node.innerData;
                Class nodeClass = node.getClass();
                // Same cached child read as for trend summaries, under a different key, with the
                // child wrapped as XmaData.
                Object cached = innerData.BTN(1755327567, nodeClass);
                XmaData xmaData = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(1755327567);
                    if (data != null) {
                        xmaData = new XmaData(data);
                    }
                    cached = xmaData;
                    innerData.EP8(nodeClass, xmaData, 1755327567);
                }
                GraphQLNode child = (GraphQLNode) cached;
                if (child != null) {
                    messageFbid = FieldChecker.getId(child);
                } else {
                    messageFbid = null;
                }
            } else {
                messageFbid = null;
            }
            // The second value is always null for XMA sends.
            return new SendResult(messageFbid, null);
        }
        if (!(response instanceof CaptionFailure)) {
            throw CoroutineUtils.unsupported();
        }
        MarkerFlow savedFlow = MarkerFlow.Companion.get(savedOfflineThreadingId);
        if (savedFlow != null) {
            savedFlow.markFailed();
        }
        error = extractSendError(this, flow, response);
        return ResultUnwrapper.createFailure(error);
    }

    /**
     * Creates a poll in a thread and resolves to an empty SendResult or a failure; no response
     * data is read on success. threadFbid, pollTitle, pollOptions and pollType must be non-null,
     * and there is no recipient alternative. Owns label 7; the resumption value is read from
     * field2, and the flow from field3, where executeRequest stores it.
     */
    public final Object createLiveChatPoll(String offlineThreadingId, String threadFbid, String pollTitle, String pollType,
            List pollOptions, Continuation continuation) {
        ContinuationImpl6 continuationImpl6;
        int previousState;
        if (continuation instanceof ContinuationImpl6 && (continuationImpl6 = (ContinuationImpl6) continuation).label == 7
                && ((previousState = continuationImpl6.state) & 0x80000000) != 0) {
            continuationImpl6.state = previousState - Integer.MIN_VALUE;
        } else {
            continuationImpl6 = new ContinuationImpl6(this, continuation, 7);
        }
        Object result = continuationImpl6.field2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuationImpl6.state;
        MarkerFlow flow;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            flow = (MarkerFlow) continuationImpl6.field3;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            // The params builder comes from CachedFieldReader.createCallInput, applied to the
            // continuation value read above.
            ParamsBuilder params = CachedFieldReader.createCallInput(result);
            ParamsBuilder variables = CoroutineUtils.newParams();
            Preconditions.checkNotNullWithMessage(threadFbid, 0);
            params.put("thread_fbid", threadFbid);
            Preconditions.checkNotNullWithMessage(pollTitle, 0);
            params.put("poll_title", pollTitle);
            Preconditions.checkNotNullWithMessage(pollOptions, 0);
            params.putList(LookupHelper.get(837), pollOptions);
            Preconditions.checkNotNullWithMessage(pollType, 0);
            params.put("poll_type", pollType);
            // The offline threading id and its key are handed to
            // CardFieldReader.buildRequestContext, which also yields the request context; the id
            // is not checked for null here.
            RequestContext requestContext = CardFieldReader.buildRequestContext(params, "offline_threading_id", offlineThreadingId);
            TreeMap inputMap = CoroutineUtils.treeMap(params);
            TreeMap variableMap = CoroutineUtils.treeMap(variables);
            CreatePollMapper mapper = CreatePollMapper.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "BcnCreateLiveChatPollMutation", "slide_create_poll",
                    CoroutineUtils.newArrayList(), inputMap, variableMap, mapper);
            // The flow is started before the request runs, and executeRequest keeps it in field3.
            flow = getOrStartFlow(offlineThreadingId);
            result = executeRequest(request, this, flow, continuationImpl6);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof Success) {
            // The same steps as onSendSucceeded, inlined.
            if (flow != null) {
                flow.markSucceed();
                flow.setSummary(((ResponseWrapper) ((Success) response).value).summary);
            }
            return new SendResult(null, null);
        }
        if (!(response instanceof CaptionFailure)) {
            throw CoroutineUtils.unsupported();
        }
        if (flow != null) {
            flow.markFailed();
        }
        return ResultUnwrapper.createFailure(extractSendError(this, flow, response));
    }

    /**
     * Adds a reaction to a message and resolves to the id of the reaction child in the response,
     * null when absent, or to a failure. Owns label 15. String.valueOf turns a null messageId or
     * reaction into the text "null" instead of failing, whereas removeReaction rejects a null
     * reaction.
     */
    public final Object addReaction(String messageId, String reaction, String offlineThreadingId, String navChain, Continuation continuation) {
        ContinuationImpl6 continuationImpl6;
        int previousState;
        if (continuation instanceof ContinuationImpl6 && (continuationImpl6 = (ContinuationImpl6) continuation).label == 15
                && ((previousState = continuationImpl6.state) & 0x80000000) != 0) {
            continuationImpl6.state = previousState - Integer.MIN_VALUE;
        } else {
            continuationImpl6 = new ContinuationImpl6(this, continuation, 15);
        }
        Object result = continuationImpl6.field2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuationImpl6.state;
        MarkerFlow flow;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            flow = (MarkerFlow) continuationImpl6.field3;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            AddReactionMutation mutation = new AddReactionMutation();
            String messageIdValue = String.valueOf(messageId);
            ParamsBuilder params = mutation.params;
            params.put("message_id", messageIdValue);
            // Each put is followed by raising the matching set flag on the mutation before build
            // is called.
            mutation.messageIdSet = true;
            params.put("reaction", String.valueOf(reaction));
            mutation.reactionSet = true;
            params.put("offline_threading_id", offlineThreadingId);
            // Only addReaction attaches nav-chain logging_data among the reaction calls;
            // removeReaction sends none.
            CachedFieldReader.attachLogging(CachedFieldReader.withNavChain(GraphQlCallInput.A02, navChain, "nav_chain"), params.input, "logging_data");
            PandoGraphQLRequest request = mutation.build();
            flow = getOrStartFlow(offlineThreadingId);
            result = executeRequest(request, this, flow, continuationImpl6);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof Success) {
            onSendSucceeded(flow, response);
            GraphQLNode node = SessionHelper.getResponseData(response);
            if (node != null) {
                GraphQLData innerData = node.innerData;
                Class nodeClass = node.getClass();
                // Cached child read under key 1222299956, with the child wrapped as
                // ReactionResult; its id is the return value.
                Object cached = innerData.BTN(1222299956, nodeClass);
                ReactionResult reactionResult = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(1222299956);
                    if (data != null) {
                        reactionResult = new ReactionResult(data);
                    }
                    cached = reactionResult;
                    innerData.EP8(nodeClass, reactionResult, 1222299956);
                }
                GraphQLNode child = (GraphQLNode) cached;
                if (child != null) {
                    return FieldChecker.getId(child);
                }
            }
            return null;
        }
        if (!(response instanceof CaptionFailure)) {
            throw CoroutineUtils.unsupported();
        }
        if (flow != null) {
            flow.markFailed();
        }
        return ResultUnwrapper.createFailure(extractSendError(this, flow, response));
    }

    /**
     * Answers a Q&A question with text. Resolves to an empty SendResult only when B0I on the
     * response data returns true for key -1504835545; a Success without it becomes a failure
     * naming the question. Owns CreateProjectContinuation label 3 and runs through
     * RequestExecutor2.execute. It saves the question id in field2 and the flow in field4, so both
     * are available after resumption.
     */
    public final Object answerQnaQuestion(String offlineThreadingId, String questionFbid, String text, Continuation continuation) {
        CreateProjectContinuation projectContinuation;
        int previousState;
        if (continuation instanceof CreateProjectContinuation && (projectContinuation = (CreateProjectContinuation) continuation).label == 3
                && ((previousState = projectContinuation.state) & 0x80000000) != 0) {
            projectContinuation.state = previousState - Integer.MIN_VALUE;
        } else {
            projectContinuation = new CreateProjectContinuation(this, continuation, 3);
        }
        // On this continuation the resumption value is read from field3.
        Object result = projectContinuation.field3;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = projectContinuation.state;
        MarkerFlow flow;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            flow = (MarkerFlow) projectContinuation.field4;
            // questionFbid is restored from field2 through unwrapString, so the rejection message
            // can still name it.
            questionFbid = CollectionFactory.unwrapString(projectContinuation.field2, result);
        } else {
            ParamsBuilder params = CachedFieldReader.createCallInput(result);
            ParamsBuilder variables = CoroutineUtils.newParams();
            Preconditions.checkNotNullWithMessage(offlineThreadingId, 0);
            params.put("offline_threading_id", offlineThreadingId);
            Preconditions.checkNotNullWithMessage(questionFbid, 0);
            params.put("question_fbid", questionFbid);
            Preconditions.checkNotNullWithMessage(text, 0);
            // text is passed to CardFieldReader.buildRequestContext under the text key, which also
            // yields the request context.
            RequestContext requestContext = CardFieldReader.buildRequestContext(params, "text", text);
            TreeMap inputMap = CoroutineUtils.treeMap(params);
            TreeMap variableMap = CoroutineUtils.treeMap(variables);
            AnswerQnaMapper mapper = AnswerQnaMapper.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "TextAppMessagingQnAAnswerQuestionMutation",
                    "xfb_th_messaging_answer_qna_question", CoroutineUtils.newArrayList(), inputMap, variableMap, mapper);
            flow = getOrStartFlow(offlineThreadingId);
            GraphQlExecutor executor = queryExecutor;
            projectContinuation.field2 = questionFbid;
            projectContinuation.field4 = flow;
            projectContinuation.state = 1;
            // RequestExecutor2.execute is used here instead of the executor extension the other
            // actions call; its Success value is read as a GraphQlResponse.
            result = RequestExecutor2.execute(executor, request, projectContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        Object failure;
        if (response instanceof Success) {
            GraphQlResponse graphQlResponse = (GraphQlResponse) ((Success) response).value;
            GraphQLNode node = (GraphQLNode) graphQlResponse.getData();
            // A missing data node counts as a rejection, the same as a false flag.
            if (node != null && node.innerData.B0I(-1504835545)) {
                if (flow != null) {
                    flow.markSucceed();
                }
                Summary summary = graphQlResponse.getSummary();
                // The summary is copied only when both it and the flow exist.
                if (summary != null && flow != null) {
                    flow.setSummary(summary);
                }
                return new SendResult(null, null);
            }
            if (flow != null) {
                flow.markFailed();
            }
            // For question 555 the message reads "Server rejected the answer to Q&A question 555".
            String message = StringFormatter.concat("Server rejected the answer to Q&A question ", questionFbid);
            failure = new IOException(message);
        } else {
            if (!(response instanceof CaptionFailure)) {
                throw CoroutineUtils.unsupported();
            }
            if (flow != null) {
                flow.markFailed();
            }
            // After annotating the flow, the failure value is used as the throwable directly, with
            // no generic fallback.
            failure = ((CaptionFailure) response).value;
            annotateFlowError(flow, (Throwable) failure);
        }
        return ResultUnwrapper.createFailure((Throwable) failure);
    }

    /**
     * Deletes a message with ttl_ms set to zero and, on success, logs a delete analytics event for
     * the module; resolves to Unit or a CoroutineFailure. Owns DeleteMessageContinuation label 0.
     * It saves the message id, offline threading id, module name and flow in fields 1, 2, 3 and 5,
     * because the success path needs all of them after resumption. The resumption value is read
     * from field6.
     */
    public final Object deleteMessageLocally(String messageId, String offlineThreadingId, String moduleName, Continuation continuation) {
        DeleteMessageContinuation deleteContinuation;
        int previousState;
        if (continuation instanceof DeleteMessageContinuation && (deleteContinuation = (DeleteMessageContinuation) continuation).label == 0
                && ((previousState = deleteContinuation.state) & 0x80000000) != 0) {
            deleteContinuation.state = previousState - Integer.MIN_VALUE;
        } else {
            deleteContinuation = new DeleteMessageContinuation(this, continuation, 0);
        }
        Object result = deleteContinuation.field6;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = deleteContinuation.state;
        MarkerFlow flow;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            flow = (MarkerFlow) deleteContinuation.field5;
            moduleName = (String) deleteContinuation.field3;
            offlineThreadingId = (String) deleteContinuation.field2;
            // messageId is restored through unwrapString together with the resumption result.
            messageId = CollectionFactory.unwrapString(deleteContinuation.field1, result);
        } else {
            ParamsBuilder params = CachedFieldReader.createCallInput(result);
            ParamsBuilder variables = CoroutineUtils.newParams();
            Preconditions.checkNotNullWithMessage(messageId, 0);
            params.put("message_id", messageId);
            // ttl_ms is always 0 here.
            params.putInt("ttl_ms", CollectionHelper.boxInt(0));
            RequestContext requestContext = CardFieldReader.buildRequestContext(params, "offline_threading_id", offlineThreadingId);
            TreeMap inputMap = CoroutineUtils.treeMap(params);
            TreeMap variableMap = CoroutineUtils.treeMap(variables);
            DeleteMessageMapper mapper = DeleteMessageMapper.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "BcnDeleteMessageMutation", "slide_delete_message_locally",
                    CoroutineUtils.newArrayList(), inputMap, variableMap, mapper);
            flow = getOrStartFlow(offlineThreadingId);
            GraphQlExecutor executor = queryExecutor;
            deleteContinuation.field1 = messageId;
            deleteContinuation.field2 = offlineThreadingId;
            deleteContinuation.field3 = moduleName;
            deleteContinuation.field5 = flow;
            deleteContinuation.state = 1;
            // Dispatch happens only after all four values are saved.
            result = IgGraphQLQueryExecutorExtensionsKt.A01(executor, request, deleteContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof Success) {
            UserSession session = userSession;
            // userSession must be set; the check fails before any event is built.
            Preconditions.checkNotNull(session);
            // Checks the module name, offline threading id and message id together before they are
            // logged.
            CardFieldReader.checkArgs(1, moduleName, offlineThreadingId, messageId);
            AnalyticsEventBuilder event = AnalyticsEventBuilder.of(AnalyticsFactory.create(CollectionHelper.toModule(moduleName), session));
            // The event is filled and logged only when CoroutineUtils.isValid accepts it; the flow
            // is marked succeeded either way.
            if (CoroutineUtils.isValid(event)) {
                event.setContainerModule(moduleName);
                String navChain = AnalyticsConfig.INSTANCE.getCurrent();
                // A missing current nav chain is logged as an empty string, and the event's
                // thread_id field carries the offline threading id.
                event.setNavChain(navChain == null ? "" : navChain);
                event.putEnum(ActionKind.DELETE, "action");
                event.putString("thread_id", offlineThreadingId);
                event.putString("message_id", messageId);
                event.log();
            }
            if (flow != null) {
                flow.markSucceed();
                flow.setSummary(((ResponseWrapper) ((Success) response).value).summary);
            }
            return Unit.INSTANCE;
        }
        if (!(response instanceof CaptionFailure)) {
            throw CoroutineUtils.unsupported();
        }
        if (flow != null) {
            flow.markFailed();
        }
        // Same error steps as sendExternalMediaMessage: annotate, then fall back to an IOException
        // with the generic send message.
        Throwable error = SessionHelper.getError(response);
        annotateFlowError(flow, error);
        Throwable failure = error == null ? new IOException("Unknown send failure") : error;
        return new CoroutineFailure(failure);
    }

    /**
     * Replaces a message's text and resolves to the id of the edited-message child, null when
     * absent, or to a failure. Owns label 8. messageId and offlineThreadingId must be non-null,
     * while newText is wrapped without a check.
     */
    public final Object editMessage(String messageId, String newText, String offlineThreadingId, Continuation continuation) {
        ContinuationImpl6 continuationImpl6;
        int previousState;
        if (continuation instanceof ContinuationImpl6 && (continuationImpl6 = (ContinuationImpl6) continuation).label == 8
                && ((previousState = continuationImpl6.state) & 0x80000000) != 0) {
            continuationImpl6.state = previousState - Integer.MIN_VALUE;
        } else {
            continuationImpl6 = new ContinuationImpl6(this, continuation, 8);
        }
        Object result = continuationImpl6.field2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuationImpl6.state;
        MarkerFlow flow;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            flow = (MarkerFlow) continuationImpl6.field3;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ParamsBuilder params = CachedFieldReader.createCallInput(result);
            ParamsBuilder variables = CoroutineUtils.newParams();
            Preconditions.checkNotNullWithMessage(messageId, 0);
            params.put("message_id", messageId);
            // The new text uses the same 64-variant wrapper as addTextBody, but under the key from
            // LookupHelper entry 794.
            params.putInput(new ChapterPreviewInput(newText, 64), LookupHelper.get(794));
            Preconditions.checkNotNullWithMessage(offlineThreadingId, 0);
            RequestContext requestContext = CardFieldReader.buildRequestContext(params, "offline_threading_id", offlineThreadingId);
            TreeMap inputMap = CoroutineUtils.treeMap(params);
            TreeMap variableMap = CoroutineUtils.treeMap(variables);
            EditMessageMapper mapper = EditMessageMapper.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "BcnEditMessageMutation", "slide_edit_message",
                    CoroutineUtils.newArrayList(), inputMap, variableMap, mapper);
            flow = getOrStartFlow(offlineThreadingId);
            result = executeRequest(request, this, flow, continuationImpl6);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof Success) {
            onSendSucceeded(flow, response);
            GraphQLNode node = SessionHelper.getResponseData(response);
            if (node != null) {
                GraphQLData innerData = node.innerData;
                Class nodeClass = node.getClass();
                // Cached child read under key -337371488, with the child wrapped as
                // EditMessageData.
                Object cached = innerData.BTN(-337371488, nodeClass);
                EditMessageData editData = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(-337371488);
                    if (data != null) {
                        editData = new EditMessageData(data);
                    }
                    cached = editData;
                    innerData.EP8(nodeClass, editData, -337371488);
                }
                GraphQLNode child = (GraphQLNode) cached;
                if (child != null) {
                    return FieldChecker.getId(child);
                }
            }
            return null;
        }
        if (!(response instanceof CaptionFailure)) {
            throw CoroutineUtils.unsupported();
        }
        if (flow != null) {
            flow.markFailed();
        }
        return ResultUnwrapper.createFailure(extractSendError(this, flow, response));
    }

    /**
     * Removes a reaction from a message and resolves to the id of the reaction child in the
     * response, null when absent, or to a failure. Owns label 9. Unlike addReaction, a null
     * reaction is rejected up front and no logging_data is attached. messageId still passes
     * through String.valueOf, so null is sent as "null".
     */
    public final Object removeReaction(String messageId, String reaction, String offlineThreadingId, Continuation continuation) {
        ContinuationImpl6 continuationImpl6;
        int previousState;
        if (continuation instanceof ContinuationImpl6 && (continuationImpl6 = (ContinuationImpl6) continuation).label == 9
                && ((previousState = continuationImpl6.state) & 0x80000000) != 0) {
            continuationImpl6.state = previousState - Integer.MIN_VALUE;
        } else {
            continuationImpl6 = new ContinuationImpl6(this, continuation, 9);
        }
        Object result = continuationImpl6.field2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuationImpl6.state;
        MarkerFlow flow;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            flow = (MarkerFlow) continuationImpl6.field3;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            RemoveReactionMutation mutation = new RemoveReactionMutation();
            String messageIdValue = String.valueOf(messageId);
            ParamsBuilder params = mutation.params;
            params.put("message_id", messageIdValue);
            mutation.messageIdSet = true;
            Preconditions.checkNotNull(reaction);
            params.put("reaction", reaction);
            mutation.reactionSet = true;
            params.put("offline_threading_id", offlineThreadingId);
            PandoGraphQLRequest request = mutation.build();
            flow = getOrStartFlow(offlineThreadingId);
            result = executeRequest(request, this, flow, continuationImpl6);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof Success) {
            onSendSucceeded(flow, response);
            GraphQLNode node = SessionHelper.getResponseData(response);
            if (node != null) {
                GraphQLData innerData = node.innerData;
                Class nodeClass = node.getClass();
                // Cached child read under key -451184394, with the child wrapped as ReactionData.
                Object cached = innerData.BTN(-451184394, nodeClass);
                ReactionData reactionData = null;
                if (cached != null) {
                    if (cached == NullSentinel.INSTANCE) {
                        cached = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(-451184394);
                    if (data != null) {
                        reactionData = new ReactionData(data);
                    }
                    cached = reactionData;
                    innerData.EP8(nodeClass, reactionData, -451184394);
                }
                GraphQLNode child = (GraphQLNode) cached;
                if (child != null) {
                    return FieldChecker.getId(child);
                }
            }
            return null;
        }
        if (!(response instanceof CaptionFailure)) {
            throw CoroutineUtils.unsupported();
        }
        if (flow != null) {
            flow.markFailed();
        }
        return ResultUnwrapper.createFailure(extractSendError(this, flow, response));
    }

    /**
     * Ends a poll and resolves to Unit or a CoroutineFailure; no flow is tracked. Owns
     * RepositoryContinuation label 21 and reads the resumption value from field2. Nothing else is
     * saved across suspension, because only the response's type is used afterwards.
     */
    public final Object endLiveChatPoll(String pollId, String offlineThreadingId, Continuation continuation) {
        RepositoryContinuation repositoryContinuation;
        int previousState;
        if (continuation instanceof RepositoryContinuation && (repositoryContinuation = (RepositoryContinuation) continuation).label == 21
                && ((previousState = repositoryContinuation.state) & 0x80000000) != 0) {
            repositoryContinuation.state = previousState - Integer.MIN_VALUE;
        } else {
            repositoryContinuation = RepositoryContinuation.create(this, continuation, 21);
        }
        Object result = repositoryContinuation.field2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = repositoryContinuation.state;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ParamsBuilder params = CachedFieldReader.createCallInput(result);
            // variables comes from SessionHelper.newParamsChecked on the poll id, and the poll id
            // is also put into params.
            ParamsBuilder variables = SessionHelper.newParamsChecked(pollId);
            params.put("poll_id", pollId);
            RequestContext requestContext = CardFieldReader.buildRequestContext(params, "offline_threading_id", offlineThreadingId);
            TreeMap inputMap = CoroutineUtils.treeMap(params);
            TreeMap variableMap = CoroutineUtils.treeMap(variables);
            EndPollMapper mapper = EndPollMapper.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "BcnEndLiveChatPollMutation", "slide_end_poll",
                    CoroutineUtils.newArrayList(), inputMap, variableMap, mapper);
            GraphQlExecutor executor = queryExecutor;
            repositoryContinuation.state = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.A01(executor, request, repositoryContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof Success) {
            // Any Success counts as ended; the response data is not inspected.
            return Unit.INSTANCE;
        }
        if (!(response instanceof CaptionFailure)) {
            throw CoroutineUtils.unsupported();
        }
        Throwable error = SessionHelper.getError(response);
        // With no throwable in the failure, an IOException with an end-poll message is used
        // instead of the send message.
        Throwable failure = error == null ? new IOException("Unknown end poll failure") : error;
        return new CoroutineFailure(failure);
    }

    /**
     * Unsends a message and resolves to the boolean B0I returns for key -600549449 on the response
     * data, null when there is no data, or to a failure. Owns label 16. messageId passes through
     * String.valueOf, so null is sent as "null", and the offline threading id goes to
     * buildRequestContext.
     */
    public final Object unsendMessage(String messageId, String offlineThreadingId, Continuation continuation) {
        ContinuationImpl6 continuationImpl6;
        int previousState;
        if (continuation instanceof ContinuationImpl6 && (continuationImpl6 = (ContinuationImpl6) continuation).label == 16
                && ((previousState = continuationImpl6.state) & 0x80000000) != 0) {
            continuationImpl6.state = previousState - Integer.MIN_VALUE;
        } else {
            continuationImpl6 = new ContinuationImpl6(this, continuation, 16);
        }
        Object result = continuationImpl6.field2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuationImpl6.state;
        MarkerFlow flow;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            flow = (MarkerFlow) continuationImpl6.field3;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ParamsBuilder params = CachedFieldReader.createCallInput(result);
            ParamsBuilder variables = CoroutineUtils.newParams();
            params.put("message_id", String.valueOf(messageId));
            RequestContext requestContext = CardFieldReader.buildRequestContext(params, "offline_threading_id", offlineThreadingId);
            TreeMap inputMap = CoroutineUtils.treeMap(params);
            TreeMap variableMap = CoroutineUtils.treeMap(variables);
            UnsendMapper mapper = UnsendMapper.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "BcnUnSendMessageMutation", "slide_unsend_message",
                    CoroutineUtils.newArrayList(), inputMap, variableMap, mapper);
            flow = getOrStartFlow(offlineThreadingId);
            result = executeRequest(request, this, flow, continuationImpl6);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof Success) {
            onSendSucceeded(flow, response);
            GraphQLNode node = SessionHelper.getResponseData(response);
            if (node != null) {
                // The boolean is returned boxed as the method's Object result.
                return node.innerData.B0I(-600549449);
            }
            return null;
        }
        if (!(response instanceof CaptionFailure)) {
            throw CoroutineUtils.unsupported();
        }
        if (flow != null) {
            flow.markFailed();
        }
        return ResultUnwrapper.createFailure(extractSendError(this, flow, response));
    }

    /**
     * Replaces a poll's options and resolves to Unit or a CoroutineFailure; no flow is tracked and
     * no offline threading id is sent. Owns RepositoryContinuation label 22; pollId and
     * pollOptions must be non-null.
     */
    public final Object updateLiveChatPoll(String pollId, List pollOptions, Continuation continuation) {
        RepositoryContinuation repositoryContinuation;
        int previousState;
        if (continuation instanceof RepositoryContinuation && (repositoryContinuation = (RepositoryContinuation) continuation).label == 22
                && ((previousState = repositoryContinuation.state) & 0x80000000) != 0) {
            repositoryContinuation.state = previousState - Integer.MIN_VALUE;
        } else {
            repositoryContinuation = RepositoryContinuation.create(this, continuation, 22);
        }
        Object result = repositoryContinuation.field2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = repositoryContinuation.state;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ParamsBuilder params = CachedFieldReader.createCallInput(result);
            ParamsBuilder variables = CoroutineUtils.newParams();
            Preconditions.checkNotNullWithMessage(pollId, 0);
            params.put("poll_id", pollId);
            Preconditions.checkNotNullWithMessage(pollOptions, 0);
            params.putList(LookupHelper.get(897), pollOptions);
            // Uses a plain request context, not buildRequestContext as the other poll calls do.
            RequestContext requestContext = CollectionHelper.newRequestContext();
            TreeMap inputMap = CoroutineUtils.treeMap(params);
            TreeMap variableMap = CoroutineUtils.treeMap(variables);
            UpdatePollMapper mapper = UpdatePollMapper.INSTANCE;
            PandoGraphQLRequest request = GraphQLRequestBuilder.build(requestContext, "BcnUpdateLiveChatPollMutation", "slide_edit_poll",
                    CoroutineUtils.newArrayList(), inputMap, variableMap, mapper);
            GraphQlExecutor executor = queryExecutor;
            repositoryContinuation.state = 1;
            result = IgGraphQLQueryExecutorExtensionsKt.A01(executor, request, repositoryContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        if (response instanceof Success) {
            // Any Success counts as updated; the response data is not inspected.
            return Unit.INSTANCE;
        }
        if (!(response instanceof CaptionFailure)) {
            throw CoroutineUtils.unsupported();
        }
        Throwable error = SessionHelper.getError(response);
        // With no throwable in the failure, an IOException with a poll-update message is used.
        Throwable failure = error == null ? new IOException("Unknown poll update failure") : error;
        return new CoroutineFailure(failure);
    }
}
