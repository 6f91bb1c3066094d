/*
 * Sends share and message payloads to recipients, reports progress as SendState events on
 * sendStateSink, and measures sends with marker flows. launchSend starts launchSend$1 in the
 * repository's scope, which calls sendWithPlatform. That method either calls sendToThreads with no
 * key, which hands each recipient to sendItems, or resolves a conversation through
 * sendWithThreadKey and then runs sendWithPlatform$succeed$1, which calls sendToThreads with the
 * key. The static methods that take a Continuation are resumable state machines: they return
 * COROUTINE_SUSPENDED when pausing, keep their locals in the continuation's fields, and must be
 * resumed with the continuation they saved into.
 */
package com.dalnera.barcelona.messaging.igsend.data;

import X.ApiRecipient;
import X.ApiResult;
import X.BaseRepository;
import X.BooleanConverters;
import X.BooleanRef;
import X.CollectThreadsContinuation;
import X.CollectionHelper;
import X.CollectionUtils3;
import X.ComposerStateAccess;
import X.Continuation;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EntityRecipient;
import X.EnumOrdinals;
import X.ErrorResult;
import X.ErrorResultFactory;
import X.EventBus;
import X.FetchContinuation;
import X.FetchMergedThreadsContinuation;
import X.FlagHelper;
import X.IdGenerator;
import X.InboxFeatureGate;
import X.InboxType;
import X.InitLogger;
import X.IntConstants;
import X.Intrinsics;
import X.LinkSendPayload;
import X.ListHelpers;
import X.LongProvider;
import X.MarkerAnnotations;
import X.MarkerBase;
import X.MarkerConfig;
import X.MarkerDefinition;
import X.MarkerFactory;
import X.MarkerHandle;
import X.MarkerKeyWrapper;
import X.MarkerLogger;
import X.MarkerPriority;
import X.MarkerSession;
import X.MarkerValues;
import X.MediaAttachment;
import X.MediaAttribution;
import X.MediaItem;
import X.MediaKind;
import X.MediaSendPayload;
import X.MediaTypeMatcher;
import X.MergedThreadSubscription;
import X.MessageSender;
import X.ObjectRef;
import X.OptimisticThread;
import X.Pair;
import X.PrefKey;
import X.QueryConfig;
import X.QueryParam;
import X.QueryResult;
import X.Recipient;
import X.RecipientList;
import X.ReshareSendPayload;
import X.ReshareTimer;
import X.ResponseKind;
import X.ResultUtils;
import X.SendEvent;
import X.SendItemsContinuation;
import X.SendMarkerFlow;
import X.SendPayload;
import X.SendResponse;
import X.SendSource;
import X.SendSourceNames;
import X.SendState;
import X.SendTarget;
import X.SessionFactory;
import X.SessionMarkerSession;
import X.ShareAction;
import X.ShareEntryPoint;
import X.ShareLogger;
import X.ShareSendPayload;
import X.ShareSurfaceType;
import X.SourcedRecipient;
import X.StateLambda;
import X.StringConstants;
import X.StringHelpers;
import X.StringTable;
import X.StringUtils;
import X.Subscription;
import X.SubscriptionEvent;
import X.SuccessResult;
import X.SuspendBlock;
import X.TextFormatter;
import X.TextSendPayload;
import X.ThreadCreator;
import X.ThreadIdRecipient;
import X.ThreadPayload;
import X.ThreadResolvedCallback;
import X.ThreadSource;
import X.ThreadUpdater;
import X.TrackingTokenBuilder;
import X.UserRecipient;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.messaging.igsend.api.DirectSendApi;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.messaging.modularsync.media.repository.BcnMediaRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class MessageSendRepository extends BaseRepository {
    /**
     * Receives SendState progress events: status INT_0 when a send starts, INT_1 when every
     * attempted message succeeded and INT_12 otherwise, as posted by sendToThreads,
     * sendWithPlatform and the reply lambdas.
     */
    public EventBus sendStateSink;
    /**
     * Session that every send, share log, config read and thread lookup in this class runs
     * against.
     */
    public UserSession userSession;
    public Set pendingSends;

    /**
     * One repository per session: created through SessionFactory the first time it is asked for
     * and returned on later calls.
     */
    public static final MessageSendRepository getInstance(UserSession session) {
        return (MessageSendRepository) CoroutineUtils.getOrCreate(session, MessageSendRepository.class, new SessionFactory(session, 5));
    }

    /**
     * Opens a performance marker flow for one send and annotates it with payload size, thread
     * flag, optional inbox type, recipient count and message count. Returns null for every target
     * except SendTarget.Threads. sendShareOnThreads and sendTextOnThreads return false without
     * sending when given that null flow. isShareFlow chooses between a hand-built
     * MD_CORE_SEND_TO_SENT flow annotated with a source name and a flow from
     * OptimisticThread.FACTORY annotated with the user id. Follow-up texts and share flows also
     * get an entry point annotation.
     */
    public static final SendMarkerFlow startSendFlow(
            MessageSendRepository repository, SendTarget sendTarget, InboxType inboxType, SendSource source,
            int recipientCount, int payloadSize, long startTimeStampNs, boolean hasText,
            boolean isThread, boolean isShareFlow, boolean isFollowUpText) {
        if (sendTarget == SendTarget.Threads) {
            MarkerFactory factory = OptimisticThread.FACTORY;
            SendMarkerFlow flow;
            if (!isShareFlow) {
                MarkerLogger logger = MarkerLogger.getInstance();
                UserSession session = repository.userSession;
                // Each hand-built flow gets a distinct instance key from the shared counter.
                int instanceKey = MarkerFactory.INSTANCE_COUNTER.incrementAndGet();
                MarkerDefinition definition = new MarkerDefinition(236468324, "MD_CORE_SEND_TO_SENT");
                HashMap annotations = CollectionHelper.newHashMap();
                MarkerPriority priority = MarkerPriority.NONE;
                MarkerConfig config = MarkerConfig.getDefault();
                // Nanoseconds to milliseconds by integer division: 2_500_000_000 ns becomes 2500
                // ms, and 999_999 ns becomes 0.
                Long startTimeMs = startTimeStampNs / 1000000L;
                // Without a session the flow is attached to a MarkerSession built from 0 rather
                // than to a user's session.
                MarkerSession markerSession = session != null ? new SessionMarkerSession(session) : new MarkerSession(0);
                flow = new SendMarkerFlow(logger, config, priority, definition, markerSession, startTimeMs, annotations,
                        instanceKey, 120000L, false);
                flow.onStartFlow();
                // Maps the source's ordinal to a key in SendSourceNames: 0 to INT_45, 1 to INT_67,
                // 2 to INT_56 and 3 to INT_76. Any other ordinal throws, so a new SendSource
                // constant needs a branch here and in the entry-point mapping below.
                int ordinal = source.ordinal();
                MarkerHandle sourceHandle;
                Integer sourceName;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw CoroutineUtils.noWhenBranchMatched();
                            }
                            sourceHandle = ((MarkerBase) flow).handle;
                            sourceName = IntConstants.INT_76;
                        } else {
                            sourceHandle = ((MarkerBase) flow).handle;
                            sourceName = IntConstants.INT_56;
                        }
                    } else {
                        sourceHandle = ((MarkerBase) flow).handle;
                        sourceName = IntConstants.INT_67;
                    }
                } else {
                    sourceHandle = ((MarkerBase) flow).handle;
                    sourceName = IntConstants.INT_45;
                }
                SendMarkerFlow.annotateString(flow, sourceHandle, SendSourceNames.get(sourceName), null);
            } else {
                // Share flows come from the shared factory and are annotated with the stored user
                // id, or an empty string when none is stored.
                Long startTime = startTimeStampNs;
                UserSession session = repository.userSession;
                flow = factory.createFlow(session, startTime, true);
                flow.onStartFlow();
                String userId = FlagHelper.getString(session, PrefKey.INSTANCE);
                flow.annotateUserId(userId == null ? "" : userId);
            }
            MarkerHandle handle = ((MarkerBase) flow).handle;
            // INT_85 serves first as the payload-size key and stays the entry point when the
            // ordinal mapping below leaves it untouched.
            Integer entryPoint = IntConstants.INT_85;
            flow.markerAnnotate(handle, MarkerKeyWrapper.of(entryPoint), payloadSize);
            flow.markerAnnotate(handle, MarkerKeyWrapper.of(IntConstants.INT_56), isThread);
            // The inbox type is annotated only when the caller knows it; sendToThreads always
            // passes null.
            if (inboxType != null) {
                flow.annotateInboxType(inboxType.toString());
            }
            Integer recipientCountKey = IntConstants.INT_2;
            flow.markerAnnotate(handle, MarkerKeyWrapper.of(recipientCountKey), recipientCount);
            // Text doubles the message count: 3 recipients with text annotate 6, and without text
            // 3.
            int messageCount = hasText ? recipientCount * 2 : recipientCount;
            flow.markerAnnotate(handle, MarkerKeyWrapper.of(IntConstants.INT_3), messageCount);
            // Follow-up texts always take entry point INT_45; apart from them, only share flows
            // get an entry point, and a plain flow is returned here without one.
            if (isFollowUpText) {
                entryPoint = IntConstants.INT_45;
            } else {
                if (!isShareFlow) {
                    return flow;
                }
                // Ordinal 0 gives INT_67, 1 gives INT_76, 2 keeps INT_85 because that branch
                // assigns nothing, 3 gives INT_2 (the same object as the recipient-count key), and
                // anything else throws.
                int ordinal = source.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw CoroutineUtils.noWhenBranchMatched();
                            }
                            entryPoint = recipientCountKey;
                        }
                    } else {
                        entryPoint = IntConstants.INT_76;
                    }
                } else {
                    entryPoint = IntConstants.INT_67;
                }
            }
            flow.annotateEntryPoint(MarkerValues.of(entryPoint));
            return flow;
        }
        // Other targets get no flow and no annotations.
        return null;
    }

    /**
     * Flow for a plain text message on SendTarget.Threads: one recipient, text present, in a
     * thread, neither a share nor a follow-up. startSendFlow therefore builds the hand-made flow
     * and returns before setting an entry point.
     */
    public static final SendMarkerFlow startThreadsSendFlow(
            MessageSendRepository repository, SendSource source, int payloadSize, long startTimeStampNs) {
        return startSendFlow(
                repository, SendTarget.Threads, null, source,
                1, payloadSize, startTimeStampNs, true, true, false, false);
    }

    /**
     * Sends payload, posts a starting and a closing SendState, and returns a boxed Boolean that is
     * true only when every attempted message succeeded. With directThreadKey null the
     * per-recipient work goes to sendItems. With a key, each message goes straight into that
     * conversation on SendTarget.Threads, while any other target counts as one failure. Only the
     * sendItems path can suspend. The continuation keeps the target, key, recipient ids and send
     * id so the closing state can be built after resumption.
     */
    public static final Object sendToThreads(
            ShareEntryPoint shareSurface, MessageSendRepository repository,
            SendTarget sendTarget, SendPayload payload, SendSource source,
            DirectThreadKey directThreadKey, String dogfoodMetadata, Continuation continuation,
            long startTimeStampNs) {
        SendTarget target = sendTarget;
        Object threadKey = directThreadKey;
        FetchMergedThreadsContinuation fetchContinuation;
        int flags;
        // Reuse the caller's continuation when this call is being resumed.
        if (continuation instanceof FetchMergedThreadsContinuation
                && (fetchContinuation = (FetchMergedThreadsContinuation) continuation).kind == 4
                && ((flags = fetchContinuation.label) & 0x80000000) != 0) {
            // Clearing the sign bit restores the plain label saved before the suspension, for
            // example 0x80000002 becomes 2.
            fetchContinuation.label = flags - Integer.MIN_VALUE;
        } else {
            // A fresh continuation starts at label 0; kind 4 is the value the reuse check above
            // requires of this caller's continuations.
            fetchContinuation = new FetchMergedThreadsContinuation(repository, continuation, 4, 42, 42, 42);
        }
        Object result = fetchContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = fetchContinuation.label;
        String sendId;
        List recipientIds;
        List replies;
        // Labels 1 and 2 restore the same saved fields; the awaited value arrives in result and
        // becomes the list of per-message outcomes.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.resumeBeforeInvoke();
                }
                sendId = (String) fetchContinuation.L$1;
                recipientIds = (List) fetchContinuation.L$3;
                threadKey = fetchContinuation.L$2;
                target = (SendTarget) fetchContinuation.L$0;
                ResultUtils.throwOnFailure(result);
                replies = (List) result;
            } else {
                sendId = (String) fetchContinuation.L$1;
                recipientIds = (List) fetchContinuation.L$3;
                threadKey = fetchContinuation.L$2;
                target = (SendTarget) fetchContinuation.L$0;
                ResultUtils.throwOnFailure(result);
                replies = (List) result;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            RecipientList recipients = payload.getRecipients();
            // Ids of every user or thread recipient, reported in both SendState events.
            recipientIds = collectRecipientIds(recipients);
            // The id reported in SendState: the key's thread id, else the thread id of the first
            // recipient when it is an EntityRecipient, else null. A lone UserRecipient with no key
            // leaves it null.
            if (directThreadKey != null) {
                sendId = directThreadKey.threadId;
            } else {
                Object firstRecipient = CollectionUtils3.firstOrNull(recipients);
                boolean isEntity = firstRecipient instanceof EntityRecipient;
                sendId = null;
                if (isEntity) {
                    EntityRecipient entity = (EntityRecipient) firstRecipient;
                    if (entity != null) {
                        sendId = entity.threadId;
                    }
                }
            }
            EventBus sink = repository.sendStateSink;
            Integer status = IntConstants.INT_0;
            boolean hasThreadKey = CoroutineUtils.isNotNull(directThreadKey);
            // Starting state, status INT_0; hasThreadKey is true only when the caller supplied a
            // key.
            sink.post(new SendState(sendTarget, status, sendId, null, recipientIds, hasThreadKey, false, false));
            // Saved before any suspension so the closing SendState can use the same values after
            // resumption.
            fetchContinuation.L$0 = sendTarget;
            fetchContinuation.L$2 = directThreadKey;
            fetchContinuation.L$3 = recipientIds;
            fetchContinuation.L$1 = sendId;
            // No key: sendItems resolves a conversation per recipient and returns one Boolean per
            // attempted message, resuming here at label 2 if it suspends.
            if (directThreadKey == null) {
                fetchContinuation.label = 2;
                result = sendItems(shareSurface, repository, sendTarget, payload, source, dogfoodMetadata,
                        fetchContinuation, startTimeStampNs);
                if (result == suspended) {
                    return suspended;
                }
                replies = (List) result;
            } else {
                fetchContinuation.label = 1;
                // A known key on a target other than SendTarget.Threads sends nothing and yields a
                // single false, so the call returns false.
                if (sendTarget != SendTarget.Threads) {
                    result = Collections.singletonList(false);
                    if (result == suspended) {
                        return suspended;
                    }
                } else {
                    // Each attempted message appends one Boolean. A payload sent as two messages,
                    // such as media plus text, adds two entries, and both must be true for the
                    // call to return true.
                    ArrayList sendResults = CoroutineUtils.newArrayList();
                    result = sendResults;
                    int recipientCount = payload.getRecipients().size();
                    // No per-recipient thread source is known on this path, so every message uses
                    // the unset value.
                    ThreadSource threadSource = ThreadSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    boolean isReshare = payload instanceof ReshareSendPayload;
                    boolean textFlag = true;
                    boolean sent;
                    // Reshare: logs the share, sends the media share when media is present (absent
                    // media records false), then sends any text as a separate message with its own
                    // flow.
                    if (isReshare) {
                        ShareLogger logger = ShareLogger.INSTANCE;
                        UserSession session = repository.userSession;
                        String threadId = directThreadKey.threadId;
                        logger.logShare(shareSurface, null, ShareAction.RESHARE, session, null, dogfoodMetadata, threadId);
                        ReshareSendPayload reshare = (ReshareSendPayload) payload;
                        MediaItem media = reshare.media;
                        String text = reshare.text;
                        // The share flow reports text present only when a follow-up text exists.
                        SendMarkerFlow shareMarker = startSendFlow(repository, sendTarget, null, source, 1,
                                recipientCount, startTimeStampNs, text == null ? false : textFlag, true, true, false);
                        String trackingInfo = reshare.trackingInfo;
                        String shareType = reshare.shareType;
                        ErrorResultFactory.addBoolean(sendResults,
                                media != null && MessageSender.getInstance(repository.userSession)
                                .sendMediaShare(threadSource, shareMarker, media, directThreadKey,
                                        ComposerStateAccess.newClientContext(), dogfoodMetadata, null, shareType, null,
                                        trackingInfo, null, null, false)
                                .length() > 0);
                        if (text != null) {
                            sent = repository.sendShareOnThreads(threadSource,
                                    startThreadsSendFlow(repository, source, recipientCount, startTimeStampNs),
                                    directThreadKey, text, null, null, null, false);
                            ErrorResultFactory.addBoolean(sendResults, sent);
                        }
                    } else if (payload instanceof ShareSendPayload) {
                        if (source == SendSource.LINK_SHARE_SHEET) {
                            ShareLogger logger = ShareLogger.INSTANCE;
                            UserSession session = repository.userSession;
                            String threadId = directThreadKey.threadId;
                            logger.logShare(shareSurface, null, ShareAction.RESHARE, session, null, dogfoodMetadata,
                                    threadId);
                        }
                        ShareSendPayload share = (ShareSendPayload) payload;
                        String link = share.link;
                        if (link != null) {
                            ErrorResultFactory.addBoolean(sendResults,
                                    repository.sendShareOnThreads(threadSource,
                                    startSendFlow(repository, sendTarget, null, source, 1, recipientCount,
                                            startTimeStampNs, share.text.length() <= 0 ? false : textFlag, true,
                                            false, false),
                                    directThreadKey, link, share.linkContext, null, null, false));
                        }
                        String text = share.text;
                        if (text.length() > 0) {
                            sent = repository.sendShareOnThreads(threadSource,
                                    startThreadsSendFlow(repository, source, recipientCount, startTimeStampNs),
                                    directThreadKey, text, null, null, null, false);
                            ErrorResultFactory.addBoolean(sendResults, sent);
                        }
                    } else if (payload instanceof TextSendPayload) {
                        sent = false;
                        ErrorResultFactory.addBoolean(sendResults, sent);
                    } else if (payload instanceof MediaSendPayload) {
                        MediaSendPayload mediaPayload = (MediaSendPayload) payload;
                        String mediaId = mediaPayload.mediaId;
                        String mediaPath = mediaPayload.mediaPath;
                        String mimeType = mediaPayload.mimeType;
                        int width = mediaPayload.width;
                        int height = mediaPayload.height;
                        String text = mediaPayload.text;
                        ErrorResultFactory.addBoolean(sendResults,
                                repository.sendMediaOnThreads(startSendFlow(repository, sendTarget, null, source, 1,
                                        recipientCount, startTimeStampNs, text == null ? false : textFlag, true,
                                        true, false),
                                directThreadKey, mediaId, mediaPath, mimeType, mediaPayload.caption, null, null, null,
                                width, height, false));
                        if (text != null) {
                            sent = repository.sendShareOnThreads(threadSource,
                                    startThreadsSendFlow(repository, source, recipientCount, startTimeStampNs),
                                    directThreadKey, text, null, null, null, false);
                            ErrorResultFactory.addBoolean(sendResults, sent);
                        }
                    } else {
                        // Link payloads send the preview JSON and URL as one message, then the
                        // text only when it is neither null nor blank. Any other payload type
                        // throws.
                        if (!(payload instanceof LinkSendPayload)) {
                            throw CoroutineUtils.noWhenBranchMatched();
                        }
                        LinkSendPayload linkPayload = (LinkSendPayload) payload;
                        String previewJson = linkPayload.previewJson;
                        String text = linkPayload.text;
                        ErrorResultFactory.addBoolean(sendResults,
                                repository.sendTextOnThreads(threadSource,
                                startSendFlow(repository, sendTarget, null, source, 1, recipientCount,
                                        startTimeStampNs, text == null ? false : textFlag, true, false, false),
                                directThreadKey, previewJson, linkPayload.previewUrl, false));
                        if (text != null && !StringUtils.isBlank(text)) {
                            sent = repository.sendShareOnThreads(threadSource,
                                    startThreadsSendFlow(repository, source, recipientCount, startTimeStampNs),
                                    directThreadKey, text, null, null, null, false);
                            ErrorResultFactory.addBoolean(sendResults, sent);
                        }
                    }
                }
                replies = (List) result;
            }
        }
        boolean allSent;
        checkAll: {
            noFailure: {
                // An empty outcome list counts as all sent; otherwise the scan stops at the first
                // false. [true, true] gives true, [true, false, true] gives false, and [] gives
                // true.
                if (!(replies instanceof Collection) || !replies.isEmpty()) {
                    Iterator iterator = replies.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break noFailure;
                        }
                    } while (CoroutineUtils.unboxBoolean(iterator.next()));
                    allSent = false;
                    break checkAll;
                }
            }
            allSent = true;
        }
        EventBus sink = repository.sendStateSink;
        // Closing state with INT_1 or INT_12; the send id, recipient ids and hasThreadKey are the
        // same values as in the starting state.
        Integer status = allSent ? IntConstants.INT_1 : IntConstants.INT_12;
        boolean hasThreadKey = CoroutineUtils.isNotNull(threadKey);
        sink.post(new SendState(target, status, sendId, null, recipientIds, hasThreadKey, false, false));
        return allSent;
    }

    /**
     * Sends payload to each recipient in turn and returns the list of per-message outcomes, one
     * Boolean per message attempted rather than one per recipient. It is a resumable loop: the
     * switch below turns the continuation's label into a step. Each step either appends the last
     * outcome and moves on, or saves the locals into the continuation and starts the next send.
     * ApiRecipient sends go through DirectSendApi and SourcedRecipient sends through
     * MessageSender; any other recipient type that reaches a send throws.
     */
    public static final Object sendItems(
            ShareEntryPoint shareSurface, MessageSendRepository repository, SendTarget sendTarget,
            SendPayload payload, SendSource source, String dogfoodMetadata, Continuation continuation,
            long startTimeStampNs) {
        ShareEntryPoint entryPoint = shareSurface;
        SendTarget target = sendTarget;
        String metadata = dogfoodMetadata;
        SendSource sendSource = source;
        SendPayload sendPayload = payload;
        SendItemsContinuation state;
        resume: {
            if (continuation instanceof SendItemsContinuation) {
                state = (SendItemsContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new SendItemsContinuation(repository, continuation);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        List mediaResults = null;
        Iterator iterator;
        List results = null;
        List textResults = null;
        List reshareResults = null;
        List reshareFollowUpResults = null;
        int includeTextInShare = 0;
        int isAiBot = 0;
        int isShareSheet = 0;
        int isNewThread = 0;
        String requestId = null;
        String surfaceName = null;
        ObjectRef inboxTypeRef = null;
        DirectThreadKey key = null;
        Recipient recipient = null;
        List pendingResults = null;
        String originalSurfaceName = null;
        String shareRequestId = null;
        List shareResults = null;
        int participantCount = 0;
        int isGroup = 0;
        int step;
        // Restore the locals saved before the last suspension.
        switch (state.label) {
            // Label 0 is the first entry: an empty outcome list and a fresh recipient iterator.
            // Later labels resume as follows: 1 at step 2 with the fetched key, 2 at step 3 with
            // the reshare outcome, 3 at step 4, 4 at step 7 with the share link outcome, 5 and 8
            // at step 0, 6 at step 5 and 7 at step 6.
            case 0:
                results = ListHelpers.checkResultAndCreateList(result);
                iterator = payload.getRecipients().iterator();
                step = 1;
                break;
            case 1:
                startTimeStampNs = state.J$0;
                recipient = (Recipient) state.L$13;
                iterator = (Iterator) state.L$12;
                results = (List) state.L$11;
                entryPoint = (ShareEntryPoint) state.L$10;
                metadata = (String) state.L$9;
                sendSource = (SendSource) state.L$8;
                target = (SendTarget) state.L$1;
                sendPayload = (SendPayload) state.L$0;
                ResultUtils.throwOnFailure(result);
                step = 2;
                break;
            // The reshare resume also restores the per-recipient flags, key, inbox type ref,
            // surface name and request id, which the follow-up text in step 3 needs.
            case 2:
                includeTextInShare = state.I$5;
                isAiBot = state.I$4;
                isShareSheet = state.I$3;
                participantCount = state.I$2;
                isGroup = state.I$1;
                isNewThread = state.I$0;
                startTimeStampNs = state.J$0;
                results = (List) state.L$6;
                requestId = (String) state.L$5;
                surfaceName = (String) state.L$4;
                inboxTypeRef = (ObjectRef) state.L$3;
                key = (DirectThreadKey) state.L$2;
                recipient = (Recipient) state.L$13;
                iterator = (Iterator) state.L$12;
                reshareResults = (List) state.L$11;
                entryPoint = (ShareEntryPoint) state.L$10;
                metadata = (String) state.L$9;
                sendSource = (SendSource) state.L$8;
                target = (SendTarget) state.L$1;
                sendPayload = (SendPayload) state.L$0;
                ResultUtils.throwOnFailure(result);
                step = 3;
                break;
            case 3:
                startTimeStampNs = state.J$0;
                reshareResults = (List) state.L$7;
                iterator = (Iterator) state.L$12;
                reshareFollowUpResults = (List) state.L$11;
                entryPoint = (ShareEntryPoint) state.L$10;
                metadata = (String) state.L$9;
                sendSource = (SendSource) state.L$8;
                target = (SendTarget) state.L$1;
                sendPayload = (SendPayload) state.L$0;
                ResultUtils.throwOnFailure(result);
                step = 4;
                break;
            // The share link resume restores the recipient's context because the share text for
            // the same recipient is still to be sent.
            case 4:
                isAiBot = state.I$4;
                isShareSheet = state.I$3;
                participantCount = state.I$2;
                isGroup = state.I$1;
                isNewThread = state.I$0;
                startTimeStampNs = state.J$0;
                shareResults = (List) state.L$7;
                shareRequestId = (String) state.L$5;
                originalSurfaceName = (String) state.L$4;
                inboxTypeRef = (ObjectRef) state.L$3;
                key = (DirectThreadKey) state.L$2;
                recipient = (Recipient) state.L$13;
                iterator = (Iterator) state.L$12;
                results = (List) state.L$11;
                entryPoint = (ShareEntryPoint) state.L$10;
                metadata = (String) state.L$9;
                sendSource = (SendSource) state.L$8;
                target = (SendTarget) state.L$1;
                sendPayload = (SendPayload) state.L$0;
                ResultUtils.throwOnFailure(result);
                step = 7;
                break;
            // Labels 5 and 8 end a recipient: the share text outcome and the link text outcome
            // only need appending.
            case 5:
            case 8:
                startTimeStampNs = state.J$0;
                results = (List) state.L$6;
                iterator = (Iterator) state.L$12;
                pendingResults = (List) state.L$11;
                entryPoint = (ShareEntryPoint) state.L$10;
                metadata = (String) state.L$9;
                sendSource = (SendSource) state.L$8;
                target = (SendTarget) state.L$1;
                sendPayload = (SendPayload) state.L$0;
                ResultUtils.throwOnFailure(result);
                step = 0;
                break;
            case 6:
                startTimeStampNs = state.J$0;
                textResults = (List) state.L$5;
                iterator = (Iterator) state.L$12;
                results = (List) state.L$11;
                entryPoint = (ShareEntryPoint) state.L$10;
                metadata = (String) state.L$9;
                sendSource = (SendSource) state.L$8;
                target = (SendTarget) state.L$1;
                sendPayload = (SendPayload) state.L$0;
                ResultUtils.throwOnFailure(result);
                step = 5;
                break;
            case 7:
                startTimeStampNs = state.J$0;
                mediaResults = (List) state.L$7;
                iterator = (Iterator) state.L$12;
                results = (List) state.L$11;
                entryPoint = (ShareEntryPoint) state.L$10;
                metadata = (String) state.L$9;
                sendSource = (SendSource) state.L$8;
                target = (SendTarget) state.L$1;
                sendPayload = (SendPayload) state.L$0;
                ResultUtils.throwOnFailure(result);
                step = 6;
                break;
            default:
                throw CoroutineUtils.resumeBeforeInvoke();
        }
        // results, pendingResults, reshareResults, reshareFollowUpResults, textResults,
        // mediaResults and shareResults all refer to the list created at label 0; the names only
        // reflect which saved slot it was restored from.
        while (true) {
            awaitSend: {
                shareText: {
                    InboxType inboxType;
                    switch (step) {
                        case 0:
                            {
                                // Step 0 appends the outcome of the send that just finished and
                                // returns to step 1 for the next recipient.
                                results.add(result);
                                results = pendingResults;
                                step = 1;
                                continue;
                            }
                        case 1:
                            // Step 1: when no recipients remain, the collected outcomes are
                            // returned; an empty recipient list returns an empty list.
                            if (iterator.hasNext()) {
                                recipient = (Recipient) iterator.next();
                                // A ThreadIdRecipient needs its key fetched; an empty id skips the
                                // fetch and continues at step 2 with a null key.
                                if (recipient instanceof ThreadIdRecipient) {
                                    ThreadIdRecipient threadIdRecipient = (ThreadIdRecipient) recipient;
                                    state.L$0 = sendPayload;
                                    state.L$1 = target;
                                    saveSendState(state, sendSource, metadata, entryPoint, results);
                                    state.L$12 = iterator;
                                    state.L$13 = recipient;
                                    state.L$2 = null;
                                    state.L$3 = null;
                                    state.L$4 = null;
                                    state.L$5 = null;
                                    state.L$6 = null;
                                    state.L$7 = null;
                                    state.J$0 = startTimeStampNs;
                                    // Saved before fetchThreadKey so a suspension resumes at step
                                    // 2 with the key as result.
                                    state.label = 1;
                                    String threadId = threadIdRecipient.id;
                                    int length = threadId.length();
                                    result = null;
                                    if (length > 0) {
                                        result = repository.fetchThreadKey(Collections.singletonList(threadId), state);
                                        if (result == suspended) {
                                            return suspended;
                                        }
                                        step = 2;
                                        continue;
                                    }
                                    step = 2;
                                    continue;
                                }
                                // An EntityRecipient builds its key locally from its thread id;
                                // other recipient types continue with no key.
                                if (recipient instanceof EntityRecipient) {
                                    String threadId = ((EntityRecipient) recipient).threadId;
                                    inboxType = null;
                                    key = ComposerStateAccess.newThreadKey(threadId, null);
                                    break;
                                }
                                inboxType = null;
                                key = null;
                                break;
                            }
                            return results;
                        case 2:
                            // Step 2: the fetched key, which may be null.
                            key = (DirectThreadKey) result;
                            inboxType = null;
                            break;
                        case 3:
                            {
                                // Step 3 appends the reshare outcome. When the text was not
                                // embedded in the share and is non-null, it is sent as a follow-up
                                // message flagged as such, with label 3 resuming at step 4.
                                results.add(result);
                                if (includeTextInShare == 0) {
                                    ReshareSendPayload reshare = (ReshareSendPayload) sendPayload;
                                    String text;
                                    if ((text = reshare.text) != null) {
                                        int size = reshare.recipients.size();
                                        boolean group = BooleanConverters.fromInt(isGroup);
                                        InboxType currentInboxType = (InboxType) inboxTypeRef.element;
                                        boolean newThread = true;
                                        SendMarkerFlow flow = startSendFlow(repository, target, currentInboxType,
                                                sendSource, size, participantCount, startTimeStampNs, true, group,
                                                false, true);
                                        if (isNewThread == 0) {
                                            newThread = false;
                                        }
                                        state.L$0 = sendPayload;
                                        state.L$1 = target;
                                        saveSendState(state, sendSource, metadata, entryPoint, reshareResults);
                                        state.L$12 = iterator;
                                        state.L$13 = null;
                                        state.L$2 = null;
                                        state.L$3 = null;
                                        state.L$4 = null;
                                        state.L$5 = null;
                                        state.L$6 = null;
                                        state.L$7 = reshareResults;
                                        state.J$0 = startTimeStampNs;
                                        state.I$0 = isNewThread;
                                        state.I$1 = isGroup;
                                        state.I$2 = participantCount;
                                        state.I$3 = isShareSheet;
                                        state.I$4 = isAiBot;
                                        state.I$5 = 0;
                                        state.label = 3;
                                        result = repository.sendToRecipient(recipient, flow, key, text, null,
                                                surfaceName, requestId, state, newThread);
                                        if (result != suspended) {
                                            reshareFollowUpResults = reshareResults;
                                            step = 4;
                                            continue;
                                        }
                                        return suspended;
                                    }
                                }
                                results = reshareResults;
                                step = 1;
                                continue;
                            }
                        case 4:
                            {
                                // Steps 4, 5 and 6 append the outcome of a follow-up or text send
                                // and go on to the next recipient.
                                reshareResults.add(result);
                                reshareResults = reshareFollowUpResults;
                                results = reshareResults;
                                step = 1;
                                continue;
                            }
                        case 5:
                            {
                                textResults.add(result);
                                step = 1;
                                continue;
                            }
                        case 6:
                            {
                                mediaResults.add(result);
                                step = 1;
                                continue;
                            }
                        default:
                            {
                                // Step 7 appends the share link outcome and continues to the share
                                // text for the same recipient.
                                shareResults.add(result);
                                break shareText;
                            }
                    }
                    // Only a ThreadIdRecipient can be a new thread: its lookup found no key, or a
                    // key without a thread id. Entity recipients never are.
                    boolean isThreadIdRecipient = recipient instanceof ThreadIdRecipient;
                    if (isThreadIdRecipient && (key == null || key.threadId == null)) {
                        isNewThread = 1;
                    } else {
                        isNewThread = 0;
                    }
                    boolean isEntity = recipient instanceof EntityRecipient;
                    if (isEntity) {
                        isGroup = ((EntityRecipient) recipient).isGroup ? 1 : 0;
                    } else {
                        isGroup = 0;
                    }
                    // A fresh holder per recipient, saved with the continuation so the inbox type
                    // survives a suspension.
                    inboxTypeRef = CollectionHelper.newObjectRef();
                    if (isEntity) {
                        inboxType = ((EntityRecipient) recipient).inboxType;
                    }
                    inboxTypeRef.element = inboxType;
                    if (isEntity) {
                        participantCount = ((EntityRecipient) recipient).participantCount;
                    } else {
                        participantCount = 1;
                    }
                    // AI bot detection compares the thread id, or an entity's first user id, with
                    // a fixed id; an entity whose inbox type is AI_BOT also counts.
                    if (isThreadIdRecipient) {
                        isAiBot = "900861992856424".equals(((ThreadIdRecipient) recipient).id) ? 1 : 0;
                    } else if (isEntity) {
                        EntityRecipient entity = (EntityRecipient) recipient;
                        if (entity.inboxType == InboxType.AI_BOT
                                || Intrinsics.areEqual(CollectionUtils3.firstOrNull(entity.userIds), "900861992856424")) {
                            isAiBot = 1;
                        } else {
                            isAiBot = 0;
                        }
                    } else {
                        isAiBot = 0;
                    }
                    // An AI bot recipient whose inbox type is missing or unset is recorded as
                    // AI_BOT, so the flows opened below annotate it.
                    Object currentInboxType = inboxTypeRef.element;
                    if ((currentInboxType == null || currentInboxType == InboxType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                            && isAiBot != 0) {
                        inboxTypeRef.element = InboxType.AI_BOT;
                    }
                    // isShareSheet is set for both SHARE_SHEET and LINK_SHARE_SHEET; the
                    // SHARESHEET surface name is kept only when such a send goes to an AI bot.
                    surface: {
                        if (sendSource != SendSource.SHARE_SHEET) {
                            SendSource linkShareSheet = SendSource.LINK_SHARE_SHEET;
                            isShareSheet = 0;
                            if (sendSource != linkShareSheet) {
                                surfaceName = null;
                                break surface;
                            }
                        }
                        isShareSheet = 1;
                        if (isAiBot != 0) {
                            surfaceName = ShareSurfaceType.SHARESHEET.getValue();
                        } else {
                            surfaceName = null;
                        }
                    }
                    // Reshare: AI bot sends carry a request id, taken from the payload or newly
                    // generated when it has none; other sends carry none.
                    if (sendPayload instanceof ReshareSendPayload) {
                        if (isAiBot != 0) {
                            if ((requestId = ((ReshareSendPayload) sendPayload).requestId) == null) {
                                requestId = StringHelpers.newRequestId();
                            }
                        } else {
                            requestId = null;
                        }
                        // Reshares to SendTarget.Threads are logged with the key's thread id, or
                        // null when there is no key.
                        if (target == SendTarget.Threads) {
                            ShareLogger logger = ShareLogger.INSTANCE;
                            UserSession session = repository.userSession;
                            String threadId = key != null ? key.threadId : null;
                            logger.logShare(entryPoint, null, ShareAction.RESHARE, session, null, metadata, threadId);
                        }
                        // The text is embedded in the media share only for AI bots with the config
                        // flag on; otherwise step 3 sends it separately.
                        if (isAiBot != 0) {
                            boolean enabled = CoroutineUtils.getBooleanFlag(
                                    CoroutineUtils.getMobileConfig(repository.userSession, false), 36329178442064864L);
                            includeTextInShare = 1;
                            if (!enabled) {
                                includeTextInShare = 0;
                            }
                        } else {
                            includeTextInShare = 0;
                        }
                        ReshareSendPayload reshare = (ReshareSendPayload) sendPayload;
                        String mediaContext = reshare.mediaContext;
                        String rawText;
                        String formattedText;
                        if (includeTextInShare != 0 && (rawText = reshare.text) != null) {
                            formattedText = TextFormatter.format(rawText);
                        } else {
                            formattedText = null;
                        }
                        MediaItem media = reshare.media;
                        int size = reshare.recipients.size();
                        boolean hasText = CoroutineUtils.isNotNull(reshare.text);
                        SendMarkerFlow flow = startSendFlow(repository, target, (InboxType) inboxTypeRef.element,
                                sendSource, size, participantCount, startTimeStampNs, hasText, isGroup != 0, true, false);
                        String shareType = reshare.shareType;
                        String trackingInfo = reshare.trackingInfo;
                        // Every per-recipient value is saved because the API path may suspend and
                        // step 3 still needs them.
                        state.L$0 = sendPayload;
                        state.L$1 = target;
                        saveSendState(state, sendSource, metadata, entryPoint, results);
                        state.L$12 = iterator;
                        state.L$13 = recipient;
                        state.L$2 = key;
                        state.L$3 = inboxTypeRef;
                        state.L$4 = surfaceName;
                        state.L$5 = requestId;
                        state.L$6 = results;
                        state.L$7 = null;
                        state.J$0 = startTimeStampNs;
                        state.I$0 = isNewThread;
                        state.I$1 = isGroup;
                        state.I$2 = participantCount;
                        state.I$3 = isShareSheet;
                        state.I$4 = isAiBot;
                        state.I$5 = includeTextInShare;
                        state.label = 2;
                        // ApiRecipient shares through DirectSendApi and may suspend.
                        // SourcedRecipient shares synchronously and counts as sent only with
                        // media, a key and a non-empty returned id.
                        if (recipient instanceof ApiRecipient) {
                            result = sendReshareViaApi(repository, (ApiRecipient) recipient, media, mediaContext,
                                    formattedText, metadata, state);
                        } else {
                            if (!(recipient instanceof SourcedRecipient)) {
                                throw CoroutineUtils.noWhenBranchMatched();
                            }
                            ThreadSource threadSource = ((SourcedRecipient) recipient).threadSource;
                            boolean sent = false;
                            if (media != null && key != null && MessageSender.getInstance(repository.userSession)
                                    .sendMediaShare(threadSource, flow, media, key, ComposerStateAccess.newClientContext(),
                                            metadata, formattedText, shareType, null, trackingInfo, surfaceName,
                                            requestId, isNewThread != 0)
                                    .length() > 0) {
                                sent = true;
                            }
                            result = sent;
                        }
                        if (result != suspended) {
                            reshareResults = results;
                            step = 3;
                            continue;
                        }
                        return suspended;
                    }
                    // Keeps the share-sheet surface name, which the media branch passes even after
                    // it may clear surfaceName.
                    originalSurfaceName = surfaceName;
                    if (!(sendPayload instanceof ShareSendPayload)) {
                        textResults = results;
                        // Text payloads: ApiRecipient sends the text through sendContentViaApi,
                        // which may suspend; SourcedRecipient records false without sending.
                        if (sendPayload instanceof TextSendPayload) {
                            String text = ((TextSendPayload) sendPayload).text;
                            state.L$0 = sendPayload;
                            state.L$1 = target;
                            saveSendState(state, sendSource, metadata, entryPoint, results);
                            state.L$12 = iterator;
                            state.L$13 = null;
                            state.L$2 = null;
                            state.L$3 = null;
                            state.L$4 = null;
                            state.L$5 = results;
                            state.L$6 = null;
                            state.L$7 = null;
                            state.J$0 = startTimeStampNs;
                            state.I$0 = isNewThread;
                            state.I$1 = isGroup;
                            state.I$2 = participantCount;
                            state.I$3 = isShareSheet;
                            state.I$4 = isAiBot;
                            state.label = 6;
                            if (recipient instanceof ApiRecipient) {
                                result = sendContentViaApi(repository, (ApiRecipient) recipient, text, state);
                                if (result == suspended) {
                                    return suspended;
                                }
                                step = 5;
                                continue;
                            }
                            if (!(recipient instanceof SourcedRecipient)) {
                                throw CoroutineUtils.noWhenBranchMatched();
                            }
                            result = false;
                            step = 5;
                            continue;
                        }
                        // Media: an AI bot send gets a fresh request id, and without one the
                        // secondary surface name is dropped. The media is sent synchronously, then
                        // a non-null text follows with label 7.
                        if (sendPayload instanceof MediaSendPayload) {
                            String mediaRequestId;
                            if (isAiBot != 0) {
                                mediaRequestId = StringHelpers.newRequestId();
                            } else {
                                mediaRequestId = null;
                            }
                            MediaSendPayload mediaPayload = (MediaSendPayload) sendPayload;
                            String mediaId = mediaPayload.mediaId;
                            String mediaPath = mediaPayload.mediaPath;
                            String mimeType = mediaPayload.mimeType;
                            int width = mediaPayload.width;
                            int height = mediaPayload.height;
                            List mediaRecipients = mediaPayload.recipients;
                            int size = mediaRecipients.size();
                            String text;
                            boolean hasText = CoroutineUtils.isNotNull(text = mediaPayload.text);
                            SendMarkerFlow flow = startSendFlow(repository, target, (InboxType) inboxTypeRef.element,
                                    sendSource, size, participantCount, startTimeStampNs, hasText, isGroup != 0, true,
                                    false);
                            String caption = mediaPayload.caption;
                            if (mediaRequestId == null) {
                                surfaceName = null;
                            }
                            results.add(Boolean.valueOf(repository.sendMediaOnThreads(flow, key, mediaId, mediaPath,
                                    mimeType, caption, originalSurfaceName, surfaceName, mediaRequestId, width, height,
                                    isNewThread != 0)));
                            if (text != null) {
                                int textSize = mediaRecipients.size();
                                SendMarkerFlow textFlow = startSendFlow(repository, target,
                                        (InboxType) inboxTypeRef.element, sendSource, textSize, participantCount,
                                        startTimeStampNs, true, isGroup != 0, false, false);
                                state.L$0 = sendPayload;
                                state.L$1 = target;
                                saveSendState(state, sendSource, metadata, entryPoint, results);
                                state.L$12 = iterator;
                                state.L$13 = null;
                                state.L$2 = null;
                                state.L$3 = null;
                                state.L$4 = null;
                                state.L$5 = null;
                                state.L$6 = null;
                                state.L$7 = results;
                                state.J$0 = startTimeStampNs;
                                state.I$0 = isNewThread;
                                state.I$1 = isGroup;
                                state.I$2 = participantCount;
                                state.I$3 = isShareSheet;
                                state.I$4 = isAiBot;
                                state.label = 7;
                                result = repository.sendToRecipient(recipient, textFlow, key, text, null,
                                        originalSurfaceName, mediaRequestId, state, isNewThread != 0);
                                if (result != suspended) {
                                    mediaResults = results;
                                    step = 6;
                                    continue;
                                }
                                return suspended;
                            }
                            step = 1;
                            continue;
                        }
                        if (!(sendPayload instanceof LinkSendPayload)) {
                            throw CoroutineUtils.noWhenBranchMatched();
                        }
                        // Link: a SourcedRecipient sends the preview JSON and URL, then a
                        // non-blank text with label 8; an ApiRecipient records false.
                        if (recipient instanceof SourcedRecipient) {
                            LinkSendPayload linkPayload = (LinkSendPayload) sendPayload;
                            String previewJson = linkPayload.previewJson;
                            ThreadSource threadSource = ((SourcedRecipient) recipient).threadSource;
                            List linkRecipients = linkPayload.recipients;
                            int size = linkRecipients.size();
                            String text;
                            boolean hasText = CoroutineUtils.isNotNull(text = linkPayload.text);
                            results.add(Boolean.valueOf(repository.sendTextOnThreads(threadSource,
                                    startSendFlow(repository, target, (InboxType) inboxTypeRef.element, sendSource,
                                            size, participantCount, startTimeStampNs, hasText, isGroup != 0, false,
                                            false),
                                    key, previewJson, linkPayload.previewUrl, isNewThread != 0)));
                            if (text != null && !StringUtils.isBlank(text)) {
                                int textSize = linkRecipients.size();
                                SendMarkerFlow flow = startSendFlow(repository, target,
                                        (InboxType) inboxTypeRef.element, sendSource, textSize, participantCount,
                                        startTimeStampNs, true, isGroup != 0, false, false);
                                state.L$0 = sendPayload;
                                state.L$1 = target;
                                saveSendState(state, sendSource, metadata, entryPoint, results);
                                state.L$12 = iterator;
                                state.L$13 = null;
                                state.L$2 = null;
                                state.L$3 = null;
                                state.L$4 = null;
                                state.L$5 = null;
                                state.L$6 = results;
                                state.L$7 = null;
                                state.J$0 = startTimeStampNs;
                                state.I$0 = isNewThread;
                                state.I$1 = isGroup;
                                state.I$2 = participantCount;
                                state.I$3 = isShareSheet;
                                state.I$4 = isAiBot;
                                state.label = 8;
                                result = repository.sendToRecipient(recipient, flow, key, text, null, null, null, state,
                                        isNewThread != 0);
                                // Leaves through the shared suspension check at the end of the
                                // loop, which continues at step 0 for label 8.
                                break awaitSend;
                            }
                            step = 1;
                            continue;
                        }
                        if (!(recipient instanceof ApiRecipient)) {
                            throw CoroutineUtils.noWhenBranchMatched();
                        }
                        results.add(Boolean.valueOf(false));
                        step = 1;
                        continue;
                    }
                    // Share: AI bot sends get a fresh request id, and LINK_SHARE_SHEET sends to
                    // SendTarget.Threads are logged.
                    if (isAiBot != 0) {
                        shareRequestId = StringHelpers.newRequestId();
                    } else {
                        shareRequestId = null;
                    }
                    if (target == SendTarget.Threads && sendSource == SendSource.LINK_SHARE_SHEET) {
                        ShareLogger logger = ShareLogger.INSTANCE;
                        UserSession session = repository.userSession;
                        String threadId = key != null ? key.threadId : null;
                        logger.logShare(entryPoint, null, ShareAction.RESHARE, session, null, metadata, threadId);
                    }
                    ShareSendPayload share = (ShareSendPayload) sendPayload;
                    String link;
                    // A non-null link is sent first, with label 4 resuming at step 7; with no link
                    // the code goes straight to the text.
                    if ((link = share.link) != null) {
                        int size = share.recipients.size();
                        boolean hasText = CoroutineUtils.isPositive(share.text.length());
                        SendMarkerFlow flow = startSendFlow(repository, target, (InboxType) inboxTypeRef.element,
                                sendSource, size, participantCount, startTimeStampNs, hasText, isGroup != 0, false,
                                false);
                        String linkContext = share.linkContext;
                        state.L$0 = sendPayload;
                        state.L$1 = target;
                        saveSendState(state, sendSource, metadata, entryPoint, results);
                        state.L$12 = iterator;
                        state.L$13 = recipient;
                        state.L$2 = key;
                        state.L$3 = inboxTypeRef;
                        state.L$4 = surfaceName;
                        state.L$5 = shareRequestId;
                        state.L$6 = null;
                        state.L$7 = results;
                        state.J$0 = startTimeStampNs;
                        state.I$0 = isNewThread;
                        state.I$1 = isGroup;
                        state.I$2 = participantCount;
                        state.I$3 = isShareSheet;
                        state.I$4 = isAiBot;
                        state.label = 4;
                        result = repository.sendToRecipient(recipient, flow, key, link, linkContext, surfaceName,
                                shareRequestId, state, isNewThread != 0);
                        if (result != suspended) {
                            shareResults = results;
                            step = 7;
                            continue;
                        }
                        return suspended;
                    }
                }
                // Share text, reached after the link or directly. An empty text moves on to the
                // next recipient; otherwise it is sent with label 5 and appended at step 0.
                ShareSendPayload share = (ShareSendPayload) sendPayload;
                String text = share.text;
                if (text.length() <= 0) {
                    step = 1;
                    continue;
                }
                int size = share.recipients.size();
                boolean group = BooleanConverters.fromInt(isGroup);
                InboxType currentInboxType = (InboxType) inboxTypeRef.element;
                boolean newThread = true;
                SendMarkerFlow flow = startSendFlow(repository, target, currentInboxType, sendSource, size,
                        participantCount, startTimeStampNs, true, group, false, false);
                if (isNewThread == 0) {
                    newThread = false;
                }
                state.L$0 = sendPayload;
                state.L$1 = target;
                saveSendState(state, sendSource, metadata, entryPoint, results);
                state.L$12 = iterator;
                state.L$13 = null;
                state.L$2 = null;
                state.L$3 = null;
                state.L$4 = null;
                state.L$5 = null;
                state.L$6 = results;
                state.L$7 = null;
                state.J$0 = startTimeStampNs;
                state.I$0 = isNewThread;
                state.I$1 = isGroup;
                state.I$2 = participantCount;
                state.I$3 = isShareSheet;
                state.I$4 = isAiBot;
                state.label = 5;
                result = repository.sendToRecipient(recipient, flow, key, text, null, originalSurfaceName,
                        shareRequestId, state, newThread);
            }
            // Outcome available without suspending: step 0 appends it.
            if (result == suspended) {
                return suspended;
            }
            pendingResults = results;
            step = 0;
        }
    }

    /**
     * Entry point for launchSend$1. With isOnRelyThreads false it returns what sendToThreads
     * returns with no key, so sendItems does the per-recipient work. With it true, it resolves or
     * creates the conversation through sendWithThreadKey, whose block runs sendToThreads once a
     * thread id is known and records that outcome in succeed. It returns false, after posting
     * INT_12 for all recipient ids, when sendWithThreadKey returns false; otherwise it returns
     * succeed's element.
     */
    public static final Object sendWithPlatform(
            ShareEntryPoint shareSurface, MessageSendRepository repository,
            SendTarget sendTarget, SendPayload payload, SendSource source,
            String dogfoodMetadata, Continuation continuation, long startTimeStampNs,
            boolean isOnRelyThreads) {
        SendTarget target = sendTarget;
        SendPayload sendPayload = payload;
        CollectThreadsContinuation state;
        int flags;
        if (continuation instanceof CollectThreadsContinuation
                && (state = (CollectThreadsContinuation) continuation).kind == 7
                && ((flags = state.label) & 0x80000000) != 0) {
            state.label = flags - Integer.MIN_VALUE;
        } else {
            state = new CollectThreadsContinuation(repository, continuation, 7);
        }
        // This continuation kind keeps the resumed value in L$3.
        Object result = state.L$3;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        // Stays true only when the key path completes and the block recorded success.
        boolean hasThreadBeenCreated = true;
        BooleanRef succeed;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.resumeBeforeInvoke();
                }
                // Label 2 resumes the direct sendToThreads call, whose Boolean is returned
                // unchanged.
                ResultUtils.throwOnFailure(result);
                return result;
            }
            succeed = (BooleanRef) state.L$4;
            target = (SendTarget) state.L$2;
            sendPayload = (SendPayload) state.L$1;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // No key lookup: sendToThreads with a null key posts its own starting and closing
            // states.
            if (!isOnRelyThreads) {
                state.L$1 = null;
                state.L$2 = null;
                state.label = 2;
                Object sendResult = sendToThreads(shareSurface, repository, sendTarget, payload, source, null,
                        dogfoodMetadata, state, startTimeStampNs);
                if (sendResult != suspended) {
                    return sendResult;
                }
                return suspended;
            }
            // Shared with the block so its outcome can be read after sendWithThreadKey returns.
            succeed = ComposerStateAccess.newBooleanRef();
            MessageSendRepository$sendWithPlatform$succeed$1 block = new MessageSendRepository$sendWithPlatform$succeed$1(
                    shareSurface, repository, sendTarget, payload, source, dogfoodMetadata, null, succeed,
                    startTimeStampNs);
            // Payload, target and ref are saved so the failure state below can be built after a
            // resumption at label 1.
            state.L$1 = payload;
            state.L$2 = sendTarget;
            state.L$4 = succeed;
            state.label = 1;
            result = sendWithThreadKey(repository, payload, state, block);
            if (result == suspended) {
                return suspended;
            }
        }
        // sendWithThreadKey returns false only when thread creation returned an empty id, and the
        // block has not run on that path, so the failure state is posted here.
        if (!CoroutineUtils.unboxBoolean(result)) {
            EventBus sink = repository.sendStateSink;
            Integer status = IntConstants.INT_12;
            List recipientIds = collectRecipientIds(sendPayload.getRecipients());
            sink.post(new SendState(target, status, null, null, recipientIds, false, false, false));
            hasThreadBeenCreated = false;
        } else if (!succeed.element) {
            hasThreadBeenCreated = false;
        }
        return hasThreadBeenCreated;
    }

    /**
     * Reshares media to an ApiRecipient through DirectSendApi.shareMedia and returns a boxed
     * Boolean: the response's success flag, or false for an ErrorResult. A media item without an
     * id throws before any request is made.
     */
    public static final Object sendReshareViaApi(MessageSendRepository repository, ApiRecipient recipient,
            MediaItem media, String mediaContext, String text, String dogfoodMetadata, Continuation continuation) {
        FetchContinuation state;
        int flags;
        if (continuation instanceof FetchContinuation && (state = (FetchContinuation) continuation).kind == 15
                && ((flags = state.label) & 0x80000000) != 0) {
            state.label = flags - Integer.MIN_VALUE;
        } else {
            state = FetchContinuation.create(repository, continuation, 15);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        boolean sent = false;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            DirectSendApi api = DirectSendApi.INSTANCE;
            UserSession session = repository.userSession;
            String mediaId = media.getId();
            if (mediaId == null) {
                throw StringHelpers.requiredValueNull();
            }
            // A new offline id from IdGenerator for each request.
            String offlineId = String.valueOf(IdGenerator.next());
            MediaAttribution attribution = media.model.attribution;
            // The attribution id is optional and null when the media has no attribution.
            String attributionId = attribution != null ? attribution.getId() : null;
            TrackingTokenBuilder tokenBuilder = TrackingTokenBuilder.INSTANCE;
            GraphQLData data = media.getGraphQLData(366231904, "itas-android");
            QueryConfig queryConfig = CoroutineUtils.createQueryConfig("itas-android", 366231904);
            QueryResult queryResult = new QueryResult(queryConfig, data);
            // A null dogfoodMetadata becomes an empty query parameter for the tracking token,
            // while shareMedia receives it as given.
            String param = dogfoodMetadata == null ? "" : dogfoodMetadata;
            String trackingToken = tokenBuilder.build(queryResult, session, new QueryParam(param));
            boolean visibility;
            // Visibility is true only when the media has the flag and the flag is set.
            if (media.hasVisibilityFlag()) {
                boolean flagValue = media.getVisibilityFlag();
                visibility = true;
                if (!flagValue) {
                    visibility = false;
                }
            } else {
                visibility = false;
            }
            Boolean visibilityFlag = visibility;
            state.label = 1;
            result = api.shareMedia(recipient, session, media, visibilityFlag, mediaId, mediaContext, text, offlineId,
                    attributionId, dogfoodMetadata, trackingToken, state);
            if (result == suspended) {
                return suspended;
            }
        }
        ApiResult apiResult = (ApiResult) result;
        // Any result other than success or error throws.
        if (apiResult instanceof SuccessResult) {
            sent = ((SendResponse) ((SuccessResult) apiResult).value).success;
        } else if (!(apiResult instanceof ErrorResult)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return sent;
    }

    /**
     * Sends content as a message to an ApiRecipient through DirectSendApi.sendContent with a new
     * offline id. Returns the response's success flag, false for an ErrorResult, and throws for
     * any other result.
     */
    public static final Object sendContentViaApi(MessageSendRepository repository, ApiRecipient recipient,
            String content, Continuation continuation) {
        FetchContinuation state;
        int flags;
        if (continuation instanceof FetchContinuation && (state = (FetchContinuation) continuation).kind == 13
                && ((flags = state.label) & 0x80000000) != 0) {
            state.label = flags - Integer.MIN_VALUE;
        } else {
            state = FetchContinuation.create(repository, continuation, 13);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            DirectSendApi api = DirectSendApi.INSTANCE;
            UserSession session = repository.userSession;
            String offlineId = String.valueOf(IdGenerator.next());
            state.label = 1;
            result = api.sendContent(recipient, session, content, offlineId, state);
            if (result == suspended) {
                return suspended;
            }
        }
        ApiResult apiResult = (ApiResult) result;
        boolean sent;
        if (apiResult instanceof SuccessResult) {
            sent = ((SendResponse) ((SuccessResult) apiResult).value).success;
        } else {
            if (!(apiResult instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            sent = false;
        }
        return sent;
    }

    /**
     * Sends a text to an ApiRecipient through DirectSendApi.sendText with a new offline id;
     * sendToRecipient uses it for API recipients. The outcome follows the same rules as
     * sendContentViaApi.
     */
    public static final Object sendTextViaApi(MessageSendRepository repository, ApiRecipient recipient, String text,
            Continuation continuation) {
        FetchContinuation state;
        int flags;
        if (continuation instanceof FetchContinuation && (state = (FetchContinuation) continuation).kind == 14
                && ((flags = state.label) & 0x80000000) != 0) {
            state.label = flags - Integer.MIN_VALUE;
        } else {
            state = FetchContinuation.create(repository, continuation, 14);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            DirectSendApi api = DirectSendApi.INSTANCE;
            UserSession session = repository.userSession;
            String offlineId = String.valueOf(IdGenerator.next());
            state.label = 1;
            result = api.sendText(recipient, session, text, offlineId, state);
            if (result == suspended) {
                return suspended;
            }
        }
        ApiResult apiResult = (ApiResult) result;
        boolean sent;
        if (apiResult instanceof SuccessResult) {
            sent = ((SendResponse) ((SuccessResult) apiResult).value).success;
        } else {
            if (!(apiResult instanceof ErrorResult)) {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            sent = false;
        }
        return sent;
    }

    /**
     * Looks up the conversation for the payload's recipients. When it has a thread id, runs block
     * with the key and returns true, whatever the block itself reports. When the thread id is
     * missing, it subscribes for the merged thread with a callback holding block, then creates the
     * thread from the payload's content. In that case it returns false only if createThread
     * returns an empty string, and it does not call the block itself.
     */
    public static final Object sendWithThreadKey(MessageSendRepository repository, SendPayload payload,
            Continuation continuation, SuspendBlock block) {
        SuspendBlock onThreadKey = block;
        CollectThreadsContinuation state;
        int flags;
        if (continuation instanceof CollectThreadsContinuation
                && (state = (CollectThreadsContinuation) continuation).kind == 6
                && ((flags = state.label) & 0x80000000) != 0) {
            state.label = flags - Integer.MIN_VALUE;
        } else {
            state = new CollectThreadsContinuation(repository, continuation, 6);
        }
        // This continuation kind keeps the resumed value in L$4.
        Object result = state.L$4;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        boolean sent = true;
        List recipientIds;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.resumeBeforeInvoke();
                }
                ResultUtils.throwOnFailure(result);
                // Resumed after the block: the result is not inspected and true is returned.
                return sent;
            }
            recipientIds = (List) state.L$2;
            onThreadKey = (SuspendBlock) state.L$1;
            payload = (SendPayload) state.L$0;
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            recipientIds = collectRecipientIds(payload.getRecipients());
            // Saves payload, block and recipient ids with label 1 before the lookup so a
            // suspension can resume with them.
            CollectThreadsContinuation.save(payload, block, recipientIds, state, 1);
            result = repository.fetchThreadKey(recipientIds, state);
            if (result == suspended) {
                return suspended;
            }
        }
        DirectThreadKey key = (DirectThreadKey) result;
        if (key == null) {
            // No existing conversation: a key built only from the recipient ids, without a thread
            // id.
            key = ComposerStateAccess.newThreadKey(null, recipientIds);
        }
        if (key.threadId == null) {
            // One-element holder filled after the callback is built, so the callback gets a
            // reference that later contains its own subscription.
            Subscription[] subscriptions = new Subscription[1];
            UserSession session = repository.userSession;
            BcnMergedDataProvider provider = BcnMergedDataProvider.getInstance(session);
            CoroutineScopeHolder scope = ((BaseRepository) repository).scope;
            ThreadResolvedCallback callback = new ThreadResolvedCallback(onThreadKey, recipientIds, subscriptions, null, 16);
            // Also replaces the provider's current subscription field.
            subscriptions[0] = provider.subscription = new MergedThreadSubscription(provider, recipientIds, callback, scope);
            if (ThreadCreator.createThread(session, key, payload.getContent()).length() <= 0) {
                sent = false;
            }
        } else {
            // Cleared before the block runs since nothing saved is needed after it.
            state.L$0 = null;
            state.L$1 = null;
            state.L$2 = null;
            state.label = 2;
            if (onThreadKey.invoke(key, state) == suspended) {
                return suspended;
            }
        }
        return sent;
    }

    /**
     * Returns true when the merged data provider finds a conversation between the stored user id
     * and targetUserId. Returns false when no user id is stored or when the lookup yields null.
     */
    public static final Object checkThreadExists(MessageSendRepository repository, String targetUserId,
            Continuation continuation) {
        FetchContinuation state;
        int flags;
        if (continuation instanceof FetchContinuation && (state = (FetchContinuation) continuation).kind == 12
                && ((flags = state.label) & 0x80000000) != 0) {
            state.label = flags - Integer.MIN_VALUE;
        } else {
            state = FetchContinuation.create(repository, continuation, 12);
        }
        Object result = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        boolean exists = false;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.resumeBeforeInvoke();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            UserSession session = repository.userSession;
            String userId = FlagHelper.getString(session, PrefKey.INSTANCE);
            if (userId == null) {
                return exists;
            }
            List recipientIds = Collections.singletonList(targetUserId);
            BcnMergedDataProvider provider = BcnMergedDataProvider.getInstance(session);
            state.label = 1;
            result = provider.fetchThreadForRecipients(userId, recipientIds, state);
            if (result == suspended) {
                return suspended;
            }
        }
        if (result != null) {
            exists = true;
        }
        return exists;
    }

    /**
     * Sends one text to a recipient. ApiRecipient goes through sendTextViaApi, which may suspend
     * and ignores the flow, key, link context, surface name, request id and new-thread flag.
     * SourcedRecipient goes synchronously through sendShareOnThreads with the recipient's thread
     * source. Any other type throws. The return is a boxed Boolean or the suspension marker.
     */
    private final Object sendToRecipient(Recipient recipient, OptimisticThread optimisticThread, DirectThreadKey key,
            String text, String linkContext, String surfaceName, String requestId, Continuation continuation,
            boolean isNewThread) {
        if (recipient instanceof ApiRecipient) {
            return sendTextViaApi(this, (ApiRecipient) recipient, text, continuation);
        }
        if (!(recipient instanceof SourcedRecipient)) {
            throw CoroutineUtils.noWhenBranchMatched();
        }
        return sendShareOnThreads(((SourcedRecipient) recipient).threadSource, optimisticThread, key, text,
                linkContext, surfaceName, requestId, isNewThread);
    }

    /**
     * Flattens recipients into ids: a UserRecipient or ThreadIdRecipient adds its id, an
     * EntityRecipient adds all its user ids, and any other type adds nothing. For a user a, an
     * entity with users b and c, and a thread id t, the result holds a, b, c and t.
     */
    public static final List collectRecipientIds(List recipients) {
        AbstractCollection ids = CollectionHelper.newCollection();
        for (Recipient recipient : (List<Recipient>) recipients) {
            String id;
            if (recipient instanceof UserRecipient) {
                id = ((UserRecipient) recipient).id;
            } else {
                if (!(recipient instanceof ThreadIdRecipient)) {
                    if (recipient instanceof EntityRecipient) {
                        ids.addAll(((EntityRecipient) recipient).userIds);
                    }
                    continue;
                }
                id = ((ThreadIdRecipient) recipient).id;
            }
            ids.add(id);
        }
        return CollectionUtils3.toList(ids);
    }

    /**
     * Starts a send and returns at once. The optional timer reset and init log run on the caller's
     * thread; launchSend$1 then runs in the repository's scope and reports the outcome through
     * function.
     */
    public static final void launchSend(
            ShareEntryPoint shareSurface, MessageSendRepository repository, SendPayload payload,
            SendSource source, String dogfoodMetadata, Function1 function,
            long startTimeStampNs, boolean isOnThreads, boolean isInitLogged) {
        if (!isInitLogged && payload instanceof ReshareSendPayload) {
            UserSession session = repository.userSession;
            // Only for a reshare whose start has not been logged yet, and only with the config
            // flag on.
            if (CoroutineUtils.getBooleanFlag(CoroutineUtils.getMobileConfig(session, false), 36321915653078395L)) {
                ReshareTimer timer = ReshareTimer.getInstance(session);
                // Both timer fields change together under the timer's lock.
                synchronized (timer) {
                    timer.triggered = false;
                    timer.startTime = CoroutineUtils.toLong(((LongProvider) timer.clock).invoke());
                }
            }
        }
        // The init event is logged only for sends on SendTarget.Threads with the inbox gate on.
        if (isOnThreads) {
            InboxFeatureGate inboxGate = InboxFeatureGate.INSTANCE;
            UserSession session = repository.userSession;
            if (inboxGate.isEnabled(session)) {
                InitLogger.getInstance(session).log(SendEvent.MESSAGE_SEND_REPOSITORY_INIT);
            }
        }
        CoroutineScopeHolder scope = ((BaseRepository) repository).scope;
        CoroutineUtils.launch(new MessageSendRepository$launchSend$1(
                shareSurface, repository, payload, source, dogfoodMetadata,
                null, function, startTimeStampNs, isOnThreads, isInitLogged), scope);
    }

    /**
     * Stores the four values that every suspension in sendItems must keep (source, metadata, entry
     * point and outcome list) in L$8 to L$11, the slots the resume switch reads back.
     */
    public static void saveSendState(
            SendItemsContinuation continuation, Object sendSource, Object dogfoodMetadata,
            Object shareSurface, Object results) {
        continuation.L$8 = sendSource;
        continuation.L$9 = dogfoodMetadata;
        continuation.L$10 = shareSurface;
        continuation.L$11 = results;
    }

    /**
     * Sends a text message through MessageSender.sendMessage after TextFormatter.format. Returns
     * false without sending when the flow or key is null, which is always so for targets other
     * than SendTarget.Threads because startSendFlow returns null for them. Otherwise it returns
     * true when the returned id is non-empty.
     */
    private final boolean sendShareOnThreads(
            ThreadSource threadSource, OptimisticThread optimisticThread,
            DirectThreadKey key, String message, String linkContext,
            String surfaceName, String requestId, boolean isNewThread) {
        return optimisticThread != null && key != null && MessageSender.getInstance(userSession)
                .sendMessage(threadSource, null, optimisticThread, key, IntConstants.INT_0, null, null,
                        TextFormatter.format(message), null, null, null, null, ComposerStateAccess.newClientContext(),
                        null, linkContext, surfaceName, requestId, null, null, null, null, null, null, null, false,
                        isNewThread)
                .length() > 0;
    }

    /**
     * Sends a link-preview message built from jsonTextPayload and previewUrl, caches a preview
     * payload when the URL is usable, applies the response through ThreadUpdater and annotates the
     * flow. Returns false when the flow or key is null, when the key has neither a non-blank
     * thread id nor any user ids, or when the built response has an empty id.
     */
    private final boolean sendTextOnThreads(
            ThreadSource threadSource, OptimisticThread optimisticThread,
            DirectThreadKey key, String jsonTextPayload, String previewUrl,
            boolean isNewThread) {
        boolean failed = false;
        if (optimisticThread != null && key != null) {
            MessageSender sender = MessageSender.getInstance(userSession);
            String clientContext = ComposerStateAccess.newClientContext();
            String threadId = key.threadId;
            if (threadId == null || StringUtils.isBlank(threadId)) {
                List userIds = key.userIds;
                if (userIds == null || userIds.isEmpty()) {
                    failed = true;
                    return !failed;
                }
            }
            // Builds the outgoing message; its id and thread key are used below for caching,
            // attaching and the result.
            SubscriptionEvent sendResponse = sender.requestFactory.create(null, null, key, IntConstants.INT_2, null,
                    null, null, null, null, null, clientContext, null, previewUrl, null, null, null, null, null,
                    jsonTextPayload, null, null, null, null, null, null, null, null, null, false, false);
            preview: {
                // The preview step is best effort: a non-matching __typename, an empty field
                // value, a null ThreadPayload or any exception skips only the caching, never the
                // send.
                if (previewUrl != null && !StringUtils.isBlank(previewUrl)) {
                    BcnMediaRepository mediaRepository = sender.mediaRepository;
                    String responseId = sendResponse.id;
                    UserSession session = mediaRepository.userSession;
                    ThreadPayload threadPayload;
                    try {
                        JSONObject json = CollectionHelper.parseJson(jsonTextPayload);
                        String typename = json.optString("__typename");
                        Pair responseField;
                        // The typename chooses the response kind and which JSON field holds the
                        // preview value.
                        if (StringTable.get(693).equals(typename)) {
                            responseField = CoroutineUtils.pairOf(ResponseKind.GEN_AI_UNIFIED_RESPONSE,
                                    StringTable.get(937));
                        } else {
                            if (!StringTable.get(694).equals(typename)) {
                                break preview;
                            }
                            responseField = CoroutineUtils.pairOf(ResponseKind.UNIFIED_RESPONSE, StringTable.get(579));
                        }
                        ResponseKind responseKind = (ResponseKind) responseField.first;
                        String responseValue = json.optString((String) responseField.second);
                        if (StringHelpers.length(responseValue) <= 0) {
                            break preview;
                        }
                        // Kind ordinal 0 gives media type INT_1 or INT_0, depending on whether the
                        // value matches; 1 gives INT_12; anything else throws.
                        int kindIndex = EnumOrdinals.get(responseKind, 0);
                        Integer mediaType;
                        if (kindIndex != 0) {
                            if (kindIndex != 1) {
                                throw CoroutineUtils.noWhenBranchMatched();
                            }
                            mediaType = IntConstants.INT_12;
                        } else {
                            mediaType = StringUtils.matches(responseValue, StringConstants.get(19), false)
                                    ? IntConstants.INT_1 : IntConstants.INT_0;
                        }
                        threadPayload = ThreadPayload.create(session, null, mediaType, responseValue);
                        if (threadPayload == null) {
                            break preview;
                        }
                    } catch (Exception e) {
                        break preview;
                    }
                    // Stores the payload with the response id, then refreshes the media
                    // repository.
                    mediaRepository.linkPreviewCache.put(threadPayload, responseId);
                    BcnMediaRepository.refresh(mediaRepository);
                }
            }
            ThreadUpdater updater = ThreadUpdater.PROVIDER.get(sender.threadContext);
            // Ties the response to this flow's instance key.
            OptimisticThread.FACTORY.attach(sendResponse, optimisticThread.getInstanceKey());
            Object responseKey = sendResponse.getThreadKey();
            boolean isOptimistic;
            // The thread is marked optimistic unless the response key is a DirectThreadKey with a
            // thread id.
            if (responseKey instanceof DirectThreadKey) {
                DirectThreadKey serverKey = (DirectThreadKey) responseKey;
                if (serverKey != null) {
                    String serverThreadId = serverKey.threadId;
                    isOptimistic = false;
                    if (serverThreadId == null) {
                        isOptimistic = true;
                    }
                } else {
                    isOptimistic = true;
                }
            } else {
                isOptimistic = true;
            }
            MarkerBase marker = (MarkerBase) optimisticThread;
            MarkerHandle handle = marker.handle;
            marker.markerAnnotate(handle, MarkerKeyWrapper.of(IntConstants.INT_9), isOptimistic);
            optimisticThread.annotateIsOptimisticThread(isNewThread);
            optimisticThread.annotateThreadUpdate(updater.getLabel(), updater.describe(sendResponse));
            MarkerAnnotations.annotateThreadSource(threadSource, marker, handle);
            updater.apply(sendResponse);
            // An empty id marks the send failed even though the update has already been applied.
            if (sendResponse.id.length() == 0) {
                failed = true;
            }
            return !failed;
        }
        return false;
    }

    /**
     * Sends a media attachment with message as its text. Returns false without sending when key is
     * null, and true otherwise whatever sendMedia does, so in sendToThreads and sendItems a media
     * item counts as sent once sendMedia returns.
     */
    private final boolean sendMediaOnThreads(
            OptimisticThread optimisticThread, DirectThreadKey key, String fileId,
            String filePath, String mimeType, String message, String sourceName,
            String secondarySourceName, String requestId, int width,
            int height, boolean isNewThread) {
        if (key == null) {
            return false;
        }
        // A new random upload id per attachment.
        String uploadId = ListHelpers.randomId();
        // Kind by mime type, first match wins in the order image, video, animated media, sticker;
        // with no match it is NONE.
        MediaKind mediaKind = MediaTypeMatcher.matches(IntConstants.INT_23, mimeType) ? MediaKind.IMAGE
                : MediaTypeMatcher.matches(IntConstants.INT_34, mimeType) ? MediaKind.VIDEO
                : MediaTypeMatcher.matches(IntConstants.INT_45, mimeType) ? MediaKind.ANIMATED_MEDIA
                : MediaTypeMatcher.matches(IntConstants.INT_56, mimeType) ? MediaKind.STICKER : MediaKind.NONE;
        MediaAttachment attachment = new MediaAttachment(mediaKind, null, uploadId, fileId, null, null, null, filePath,
                null, width, height);
        MessageSender.getInstance(userSession).sendMedia(attachment, optimisticThread, key, null,
                ComposerStateAccess.newClientContext(), message, filePath, null, sourceName, secondarySourceName,
                requestId, isNewThread, false);
        return true;
    }

    /**
     * Returns the key for the conversation with recipients from the merged data provider, null
     * when no user id is stored, or the suspension marker when the provider suspends.
     */
    public final Object fetchThreadKey(List recipients, Continuation continuation) {
        UserSession session = userSession;
        String userId = FlagHelper.getString(session, PrefKey.INSTANCE);
        if (userId == null) {
            return null;
        }
        return BcnMergedDataProvider.getInstance(session).fetchThreadKey(userId, recipients, continuation);
    }

    /**
     * Logs the init event when the inbox gate is on, then launches the background state work in
     * the repository's scope with backgroundSessionId.
     */
    public final void initialize(String backgroundSessionId) {
        InboxFeatureGate gate = InboxFeatureGate.INSTANCE;
        UserSession session = userSession;
        if (gate.isEnabled(session)) {
            InitLogger.getInstance(session).log(SendEvent.MESSAGE_SEND_REPOSITORY_INIT);
        }
        StateLambda.launch(this, backgroundSessionId, super.scope, 26);
    }

    /**
     * BaseRepository keeps scope; launchSend and sendWithThreadKey launch their work in it.
     */
    public MessageSendRepository(CoroutineScopeHolder scope, String name) {
        super(scope, name);
    }
}
