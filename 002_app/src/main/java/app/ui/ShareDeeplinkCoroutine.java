/*
 * Runs one of two suspendable jobs, chosen by kind. Kind 1 uploads media items and then sends them
 * as one multi-media message. Kind 0 resolves a share URL and routes the resulting deeplink. Each
 * constructor stores its arguments in the shared Object fields, create copies them into a fresh
 * instance for a new continuation, and invoke builds that instance and starts invokeSuspend.
 * invokeSuspend is a state machine keyed by label: before each suspending call it sets label and
 * returns COROUTINE_SUSPENDED, and the next resume re-enters at the branch matching that label.
 */
package app.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.mainactivity.BarcelonaActivityDeeplinkEventHandler;
import com.dalnera.barcelona.messaging.slidesend.api.BcnGQLMessageSender;
import com.dalnera.barcelona.messaging.slidesend.mutation.processor.BcnSendMultiMediaMessageMutationProcessor;
import com.dalnera.barcelona.share.shareredirect.ShareUrlResolver;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * Both jobs share one set of fields whose meaning depends on kind, so check which constructor
 * filled a field before reading or changing it.
 */
public final class ShareDeeplinkCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the state machine; kind 1 moves through 0, 1, 2 and 3, kind 0 through 0 and
     * 1.
     */
    public int label;

    /**
     * 0 selects the share-URL job and 1 the multi-media send; it is fixed by the constructor used
     * and is checked first in both create and invokeSuspend.
     */
    public final int kind;
    /**
     * Holds the Intent for kind 0 but the SessionFactory11 for kind 1.
     */
    public final Object intent;
    /**
     * Holds the UserSession for kind 0 but the BcnSendMultiMediaMessageMutationProcessor for kind
     * 1.
     */
    public final Object session;
    /**
     * Holds the FragmentActivity for kind 0 but the EventSink2 for kind 1.
     */
    public final Object activity;
    /**
     * Holds the optional bottom sheet for kind 0 but the MultiMediaAction for kind 1.
     */
    public final Object input;
    public final String shareUrl;
    /**
     * Holds the original deeplink uri for kind 0, used only in failure logging, and the media
     * items list for kind 1.
     */
    public final Object items;
    /**
     * The only non-final field: kind 0 keeps its deeplink handler here, while kind 1 starts with
     * null and uses it to carry the upload id list across the label 2 suspension, clearing it
     * again before the send.
     */
    public Object handler;

    /**
     * Kind 1 constructor; the argument order differs from the field order, so sessionFactory lands
     * in intent, processor in session and eventSink in activity.
     */
    public ShareDeeplinkCoroutine(MultiMediaAction action, BcnSendMultiMediaMessageMutationProcessor processor, SessionFactory11 sessionFactory, EventSink2 eventSink, String shareUrlValue, List list, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.intent = sessionFactory;
        this.session = processor;
        this.activity = eventSink;
        this.input = action;
        this.shareUrl = shareUrlValue;
        this.items = list;
    }

    @NeverInline
    public ShareDeeplinkCoroutine(Intent intentValue, android.net.Uri uri, FragmentActivity activityValue, BarcelonaActivityDeeplinkEventHandler handlerValue, UserSession userSession, BottomSheetBase inputValue, String shareUrlValue, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.shareUrl = shareUrlValue;
        this.session = userSession;
        this.handler = handlerValue;
        this.items = uri;
        this.intent = intentValue;
        this.activity = activityValue;
        this.input = inputValue;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        if (this.kind != 0) {
            SessionFactory11 sessionFactory = (SessionFactory11) this.intent;
            BcnSendMultiMediaMessageMutationProcessor processor = (BcnSendMultiMediaMessageMutationProcessor) this.session;
            EventSink2 eventSink = (EventSink2) this.activity;
            MultiMediaAction action = (MultiMediaAction) this.input;
            String urlValue = this.shareUrl;
            List list = (List) this.items;
            return new ShareDeeplinkCoroutine(action, processor, sessionFactory, eventSink, urlValue, list, continuation);
        }
        String urlValue = this.shareUrl;
        UserSession userSession = (UserSession) this.session;
        BarcelonaActivityDeeplinkEventHandler handlerValue = (BarcelonaActivityDeeplinkEventHandler) this.handler;
        android.net.Uri uri = (android.net.Uri) this.items;
        Intent intentValue = (Intent) this.intent;
        FragmentActivity activityValue = (FragmentActivity) this.activity;
        BottomSheetBase inputValue = (BottomSheetBase) this.input;
        return new ShareDeeplinkCoroutine(intentValue, uri, activityValue, handlerValue, userSession, inputValue, urlValue, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh instance through create and starts it with Unit as the first resume
        // value, so each invocation runs on its own state.
        return ((ShareDeeplinkCoroutine) CollectionUtils4.createCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any Throwable that escapes either job is rethrown unchanged by rethrow at the end.
        try {
            // kind 1 uploads and sends a multi-media message, kind 0 resolves a share URL deeplink
            if (this.kind != 0) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Read once so the branches below compare against the label saved before the last
                // suspension.
                int state = this.label;
                Object chosen;
                label_1:
                {
                    List mediaList;
                    BcnSendMultiMediaMessageMutationProcessor processor;
                    EventSink2 eventSink;
                    SessionFactory11 sessionFactory;
                    String message;
                    label_2:
                    {
                        Throwable failure;
                        label_3:
                        {
                            // State 0 starts the upload and state 1 resumes after it; state 2
                            // resumes after uploadMedia; any other label goes to unexpectedResume.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        // Label 3 also lands here, so the resumed result of
                                        // sendMultiMedia reaches handleSendResult through this
                                        // call.
                                        chosen = SessionProvider5.unexpectedResume(result);
                                        break label_1;
                                    }
                                    // Restores the upload id list that was saved in handler before
                                    // suspending at label 2.
                                    mediaList = (List) this.handler;
                                    ResultUtils.throwOnFailure(result);
                                    break label_2;
                                } else {
                                    try {
                                        // A failed first step is caught and reported through
                                        // notifyFailure instead of propagating.
                                        ResultUtils.throwOnFailure(result);
                                    } catch (Exception ex) {
                                        failure = ex;
                                        break label_3;
                                    }
                                }
                            } else {
                                ResultUtils.throwOnFailure(result);
                                SessionFactory11 started = (SessionFactory11) this.intent;
                                // sessionFactory may be null; each callback on it is guarded.
                                if (started != null) {
                                    started.onStart();
                                }
                                try {
                                    MultiMediaAction action = (MultiMediaAction) this.input;
                                    BcnSendMultiMediaMessageMutationProcessor processor_1 = (BcnSendMultiMediaMessageMutationProcessor) this.session;
                                    CoroutineLambda suspendLambda = new CoroutineLambda(action, processor_1, null, 49);
                                    // label is set before the call so that a suspended resume
                                    // continues at state 1.
                                    this.label = 1;
                                    result = CoroutineRunner.runSuspending(this, suspendLambda);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Exception ex) {
                                    failure = ex;
                                    break label_3;
                                }
                            }
                            List list;
                            try {
                                // The first step's result is expected to be a List; a cast failure
                                // is reported like any other Exception.
                                list = (List) result;
                            } catch (Exception ex) {
                                failure = ex;
                                break label_3;
                            }
                            ArrayList urlList = CollectionUtils4.newArrayList();
                            // If the list holds any UploadedMediaId, the send stops and the first
                            // one's mediaId is passed to notifyFailure as the message.
                            for (Object item : list) {
                                if (item instanceof UploadedMediaId) {
                                    urlList.add(item);
                                }
                            }
                            UploadedMediaId firstId = (UploadedMediaId) ListUtils4.firstOrNull(urlList);
                            if (firstId != null) {
                                processor = (BcnSendMultiMediaMessageMutationProcessor) this.session;
                                eventSink = (EventSink2) this.activity;
                                sessionFactory = (SessionFactory11) this.intent;
                                message = firstId.mediaId;
                                BcnSendMultiMediaMessageMutationProcessor.notifyFailure(processor, sessionFactory, eventSink, message);
                                return Unit.INSTANCE;
                            } else {
                                // Otherwise only MediaUploadResult items are kept, and their
                                // uploadId values are collected in list order into mediaList.
                                AbstractCollection collection = CollectionUtils4.newArrayList();
                                for (Object item : list) {
                                    if (item instanceof MediaUploadResult) {
                                        collection.add(item);
                                    }
                                }
                                ArrayList uploadIds = ListFactory5.newArrayListFrom(collection);
                                mediaList = uploadIds;
                                for (MediaUploadResult upload : (AbstractCollection<? extends MediaUploadResult>) collection) {
                                    uploadIds.add(upload.uploadId);
                                }
                                BcnSendMultiMediaMessageMutationProcessor uploader = (BcnSendMultiMediaMessageMutationProcessor) this.session;
                                MultiMediaAction action = (MultiMediaAction) this.input;
                                // Saved in handler because locals do not survive the suspension at
                                // label 2.
                                this.handler = mediaList;
                                this.label = 2;
                                // A non-null String returned by uploadMedia is treated below as a
                                // failure message.
                                result = BcnSendMultiMediaMessageMutationProcessor.uploadMedia(action, uploader, mediaList, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                                break label_2;
                            }
                        }
                        // Reached from any Exception in states 0 or 1. ensureActive runs before
                        // the failure is reported, and a null exception message is sent as an
                        // empty string.
                        ViewUtils.ensureActive(this);
                        processor = (BcnSendMultiMediaMessageMutationProcessor) this.session;
                        eventSink = (EventSink2) this.activity;
                        sessionFactory = (SessionFactory11) this.intent;
                        message = failure.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        BcnSendMultiMediaMessageMutationProcessor.notifyFailure(processor, sessionFactory, eventSink, message);
                        return Unit.INSTANCE;
                    }
                    String id_1 = (String) result;
                    if (id_1 != null) {
                        BcnSendMultiMediaMessageMutationProcessor processor_3 = (BcnSendMultiMediaMessageMutationProcessor) this.session;
                        EventSink2 eventSink_2 = (EventSink2) this.activity;
                        BcnSendMultiMediaMessageMutationProcessor.notifyFailure(processor_3, (SessionFactory11) this.intent, eventSink_2, id_1);
                        return Unit.INSTANCE;
                    }
                    // Each element of mediaList is read as a MediaModel and mapped to its serverId
                    // as a decimal string, or to null when serverId is missing; for example,
                    // serverIds 12 and null give "12" and null.
                    AbstractCollection collection = ListFactory5.newArrayListFrom(mediaList);
                    for (MediaModel media : (List<MediaModel>) mediaList) {
                        Number number = media.serverId;
                        collection.add(number != null ? String.valueOf(number.longValue()) : null);
                    }
                    collection_2:
                    {
                        // The null scan runs only on a non-empty list; one null id reports the
                        // fixed album-upload message and stops before anything is sent.
                        if (!(collection instanceof Collection) || !collection.isEmpty()) {
                            Iterator iterator = collection.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next() == null) {
                                    processor = (BcnSendMultiMediaMessageMutationProcessor) this.session;
                                    eventSink = (EventSink2) this.activity;
                                    sessionFactory = (SessionFactory11) this.intent;
                                    message = "Missing media id after album upload";
                                    BcnSendMultiMediaMessageMutationProcessor.notifyFailure(processor, sessionFactory, eventSink, message);
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                        List<String> ids = ListUtils4.toList(collection);
                        MultiMediaAction action = (MultiMediaAction) this.input;
                        // Pairs each id with the upload task at the same position in
                        // action.uploadTasks; each task gets its remoteId set and adds an (id,
                        // uploadToken) pair to the list for the send.
                        AbstractCollection collection_3 = ListUtils4.zip(ids, action.uploadTasks);
                        ArrayList pairs = ListFactory5.newArrayListFrom(collection_3);
                        for (Pair2 pair : (AbstractCollection<? extends Pair2>) collection_3) {
                            String id = (String) pair.first;
                            MediaUploadTask task = (MediaUploadTask) pair.second;
                            task.remoteId = id;
                            String token = task.request.uploadToken;
                            pairs.add(new Pair2(id, token));
                        }
                        BcnSendMultiMediaMessageMutationProcessor sender = (BcnSendMultiMediaMessageMutationProcessor) this.session;
                        // The logged count is the number of pairs built, not the number of items
                        // in the original list.
                        sender.logger.i("BcnSendMultiMediaMessageMutationProcessor", StringUtils.format("All ", " media uploaded successfully", pairs.size()));
                        SessionFactory11 started_1 = (SessionFactory11) this.intent;
                        if (started_1 != null) {
                            // Both completion callbacks fire before the message is sent, and only
                            // when sessionFactory is non-null.
                            started_1.onUploadsComplete();
                            started_1.onComplete();
                        }
                        BcnGQLMessageSender bcnSender = (BcnGQLMessageSender) sender.messageSender.getValue();
                        String threadId = ((DispatchContext) action).threadId;
                        String shareUrl2 = this.shareUrl;
                        List mediaItems = (List) this.items;
                        String threadId_1 = action.threadId;
                        String clientContext = action.clientContext;
                        String operationType = StringTable.getString(2499);
                        String conversationId = ((ConversationRef) action).conversationId;
                        // handler is cleared before the send suspends, since the id list is no
                        // longer needed.
                        this.handler = null;
                        this.label = 3;
                        // sendMultiMedia takes the share URL and items list from the kind 1
                        // constructor along with the id/token pairs; a suspended call resumes at
                        // label 3.
                        chosen = bcnSender.sendMultiMedia(threadId, shareUrl2, threadId_1, clientContext, operationType, conversationId, mediaItems, pairs, this);
                        if (chosen == suspended) {
                            return suspended;
                        }
                    }
                }
                // Reached after the send completes at once or resumes; chosen goes to
                // handleSendResult together with a ChatStateReducer built from the action.
                BcnSendMultiMediaMessageMutationProcessor receiver = (BcnSendMultiMediaMessageMutationProcessor) this.session;
                Object action_1 = this.input;
                UserSession userSession_1 = ((BcnSendMultiMediaMessageMutationProcessor) receiver).userSession;
                EventSink2 eventSink_3 = (EventSink2) this.activity;
                SessionFactory11 sessionFactory_1 = (SessionFactory11) this.intent;
                Object receiver_1 = action_1;
                ChatStateReducer onSuccess = new ChatStateReducer(receiver_1, 14);
                MessageSendResultHandler.INSTANCE.handleSendResult(userSession_1, sessionFactory_1, eventSink_3, chosen, "BcnSendMultiMediaMessageMutationProcessor", onSuccess);
                return Unit.INSTANCE;
            }
            // Kind 0: state 0 resolves the share URL, and state 1 resumes with the resolution
            // result.
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Throwable failure_3;
            label_4:
            {
                if (this.label != 0) {
                    try {
                        // On resume, a failed resolve is routed to the shared failure handling
                        // below.
                        ResultUtils.throwOnFailure(result);
                    } catch (Throwable ex) {
                        failure_3 = ex;
                        break label_4;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    try {
                        ShareUrlResolver resolver = ShareUrlResolver.INSTANCE;
                        String url = this.shareUrl;
                        UserSession userSession_2 = (UserSession) this.session;
                        this.label = 1;
                        // label is set to 1 before resolving so that a suspended resume goes
                        // straight to handling the result.
                        result = resolver.resolve(userSession_2, url, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Throwable ex) {
                        failure_3 = ex;
                        break label_4;
                    }
                }
                BarcelonaActivityDeeplinkEventHandler handlerValue_2;
                UserSession userSession;
                Intent intentValue_2;
                android.net.Uri uri;
                Object output;
                try {
                    // The result is logged with the session first and then dispatched on its type;
                    // only a ResolvedUrl goes on to navigation.
                    ResolveResult resolveResult = (ResolveResult) result;
                    handlerValue_2 = (BarcelonaActivityDeeplinkEventHandler) this.handler;
                    userSession = (UserSession) this.session;
                    BarcelonaActivityDeeplinkEventHandler.logResolution(resolveResult, userSession);
                    if (resolveResult instanceof ResolvedUrl) {
                        ResolvedUrl resolved = (ResolvedUrl) resolveResult;
                        android.net.Uri resolvedUri = resolved.uri;
                        Intent intent_1 = (Intent) this.intent;
                        Checks.checkNotNull(intent_1, 0);
                        // The navigation counts as in-app if the intent's is_in_app_navigation
                        // extra is true or isInAppNavigation says so; the resolved uri is then
                        // passed to the per-session refresher from refresherProvider.
                        uri = handlerValue_2.resolve(resolvedUri, userSession, intent_1.getBooleanExtra("is_in_app_navigation", false) || BarcelonaActivityDeeplinkEventHandler.isInAppNavigation(intent_1));
                        ((ForYouDeeplinkRefresher) handlerValue_2.refresherProvider.invoke(userSession)).handleDeeplink((FragmentActivity) this.activity, uri);
                        output = this.input;
                        intentValue_2 = intent_1;
                    } else if (resolveResult instanceof UnresolvableUrl) {
                        // Each of the three failure outcomes logs its own reason code against the
                        // original deeplink uri and ends the job without navigating.
                        DebugLog.warn("BarcelonaActivityDeeplinkEventHandler", StringUtils.concat("share-URL unresolvable for ", this.shareUrl, ": ", ((UnresolvableUrl) resolveResult).reason));
                        android.net.Uri original = (android.net.Uri) this.items;
                        BarcelonaActivityDeeplinkEventHandler.logShareFailure(original, "share_url_unresolved", null);
                        return Unit.INSTANCE;
                    } else if (resolveResult.equals(UnparseableUrl.INSTANCE)) {
                        android.net.Uri original_1 = (android.net.Uri) this.items;
                        BarcelonaActivityDeeplinkEventHandler.logShareFailure(original_1, "share_url_unparseable", null);
                        return Unit.INSTANCE;
                    } else if (resolveResult.equals(RequestFailedUrl.INSTANCE)) {
                        android.net.Uri original_2 = (android.net.Uri) this.items;
                        BarcelonaActivityDeeplinkEventHandler.logShareFailure(original_2, "share_url_request_failed", null);
                        return Unit.INSTANCE;
                    } else {
                        // Any other result type throws, and the catch below turns it into the
                        // generic resolve failure.
                        throw CollectionUtils4.illegalStateException();
                    }
                } catch (Throwable ex) {
                    failure_3 = ex;
                    break label_4;
                }
                BottomSheetBase deeplinkSheet = (BottomSheetBase) output;
                try {
                    // A bottom sheet that was passed in and is showing gets closed before routing;
                    // a null sheet is skipped.
                    if (deeplinkSheet != null && ((SheetController) deeplinkSheet).showing) {
                        deeplinkSheet.close();
                    }
                    // This flag comes only from isInAppNavigation, not from the intent extra used
                    // above.
                    boolean inApp = BarcelonaActivityDeeplinkEventHandler.isInAppNavigation(intentValue_2);
                    boolean handled = handlerValue_2.tryHandleInternal(uri, userSession, inApp);
                    if (handled) {
                        return Unit.INSTANCE;
                    } else {
                        BarcelonaActivityDeeplinkEventHandler emitter = handlerValue_2;
                        // When tryHandleInternal returns false, a task carrying the uri, handler
                        // and session is posted to the handler's dispatcher.
                        emitter.dispatcher.post(new DispatchingLambda4(7, uri, emitter, userSession));
                        return Unit.INSTANCE;
                    }
                } catch (Throwable ex) {
                    failure_3 = ex;
                }
            }
            // Cancellation is rethrown so the coroutine ends as cancelled instead of being logged
            // as a resolve failure.
            if (failure_3 instanceof CancellationException) {
                throw failure_3;
            }
            // Every other Throwable from resolving or routing is logged and recorded as
            // share_url_resolve_exception against the original uri.
            ViewUtils.logError("share-URL resolve failed for ", this.shareUrl, "BarcelonaActivityDeeplinkEventHandler", failure_3);
            android.net.Uri original_3 = (android.net.Uri) this.items;
            BarcelonaActivityDeeplinkEventHandler.logShareFailure(original_3, "share_url_resolve_exception", null);
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
        return Unit.INSTANCE;
    }

    /**
     * Throws any Throwable without declaring it by letting T be inferred as an unchecked type; it
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable undeclared) throws T {
        throw (T) undeclared;
    }
}
