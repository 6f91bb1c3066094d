/*
 * Runs nineteen different suspending tasks from one class, and caseId decides which task create,
 * invoke and invokeSuspend carry out. Each instance holds up to three objects and a string. create
 * copies them into a fresh instance for a new continuation, and invoke starts that copy with a
 * Unit result. invokeSuspend is entered again on every resume and uses label to jump to the step
 * after the last suspension. Any value that must survive a resume is parked in value1 or value2
 * before suspending, because locals are gone when the method is entered again.
 */
package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;

import com.facebook.secure.usdid.signing.CrossSigningBroadcastReceiver;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.viewmodel.MuseDraftUseCase;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.post.data.PostRepository;
import com.dalnera.barcelona.stickerdetails.ui.StickerDetailsReportCoordinator;
import com.dalnera.common.session.UserSession;
import com.dalnera.zero.productflows.EndOfAllFupFlow;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.common.session.HatchHttpApi;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMessageShareKt;
import com.meta.hatch.ui.library.spaces.cache.SpacesDiskCache;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;
import com.meta.hatch.ui.settings.privacy.data.HatchDataExportRepository$exportToDownloads$2;
import com.meta.hatch.ui.status.email.data.EmailRepository;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Shared two-argument suspend lambda; {@link #caseId} selects which body runs.
 */
public final class SuspendWorker2 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point. It is zero on first entry, and each case sets it just before a call that may
     * suspend, so the next invokeSuspend call skips work already done. Case 1, for example, uses 1
     * after the lifecycle wait and 2 after the draft save.
     */
    public int label;
    /**
     * Picks the task. It is final, and create passes it on to every new instance. A value outside
     * 0 to 18 makes create throw, and makes invoke and invokeSuspend return null.
     */
    public final int caseId;
    /**
     * Holds a captured input for most cases. Cases 7, 11 and 16 start with it unset and write the
     * url, media type or export result into it before suspending.
     */
    public Object value1;
    /**
     * Holds a captured input for most cases. Cases 13 and 18 start with it unset and store the
     * message or the target state in it before suspending.
     */
    public Object value2;
    /**
     * Read by every case, and its meaning depends on caseId. It can be a draft id, media id, url,
     * plugin name, key, lock-key fallback, notification title or endpoint.
     */
    public final String text;
    /**
     * Holds the third captured object. Case 14 also uses it as the lock key when it is non-null.
     */
    public final Object value3;

    /**
     * Layout for cases 7, 11 and 16. value1 is left null because those cases fill it themselves
     * before a suspension.
     */
    public SuspendWorker2(Object value3, Object value2, String text, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.value2 = value2;
        this.text = text;
        this.value3 = value3;
    }

    // The trailing int only tells this constructor apart from the others.
    public SuspendWorker2(Object value3, Object value1, String text, Continuation continuation, int caseId, int marker) {
        // Layout for cases 13 and 18. value2 is left null because those cases fill it before
        // suspending.
        super(2, continuation);
        this.caseId = caseId;
        this.text = text;
        this.value3 = value3;
        this.value1 = value1;
    }

    /**
     * Layout that fills all three objects. It is used by every case that create does not send to
     * the other two constructors.
     */
    public SuspendWorker2(Object value1, Object value3, Object value2, String text, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.value1 = value1;
        this.value2 = value2;
        this.text = text;
        this.value3 = value3;
    }

    /**
     * Builds the instance for a new continuation through the constructor that matches the case's
     * field layout, and the value argument is not stored. Scratch slots are not carried over, so a
     * copy for case 7 starts with value1 null even if this instance had set it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (caseId) {
            case 7:
            case 11:
            case 16:
                return new SuspendWorker2(value3, value2, text, continuation, caseId);
            case 13:
            case 18:
                // The 42 only picks the overload that stores value1 instead of value2.
                return new SuspendWorker2(value3, value1, text, continuation, caseId, 42);
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
            case 17:
                return new SuspendWorker2(value1, value3, value2, text, continuation, caseId);
            default:
                {
                    // An unknown caseId is handed to the base create. The statement after it
                    // throws, so create never returns for such a caseId.
                    super.create(value, continuation);
                    throw ExceptionHelper.createAndThrow();
                }
        }
    }

    /**
     * Starts a run. KotlinHelpers.recreate must yield a SuspendWorker2, which the cast requires,
     * and invokeSuspend then gets Unit so the label 0 code sees no failure. The value argument
     * reaches only recreate.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                return ((SuspendWorker2) KotlinHelpers.recreate(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
            default:
                // Unknown caseId: nothing runs and null is returned rather than Unit.
                return null;
        }
    }

    /**
     * Runs the step for caseId that follows label. Breaking out of the done block ends with Unit.
     * Breaking out of the switch goes to the callResult check, and several cases return their own
     * value directly.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // outcome starts as the resumed result. A case resumed at label 1 therefore reads the
            // awaited call's value here without running the call again, and case 2 reads its
            // repost response this way.
            Object outcome = result;
            done: {
                // These locals feed the shared tail after the switch. A case that breaks out of
                // the switch leaves callResult set, and the tail returns the marker if that call
                // suspended.
                CoroutineState suspendedMarker;
                CoroutineState suspended;
                Object callResult;
                FlowSource flowSource;
                ValueCollector collector;
                switch (caseId) {
                    case 0:
                        {
                            // Cross-signing for a broadcast: value1 is the
                            // BroadcastReceiver.PendingResult, value2 the receiver and value3 the
                            // request. Each path that does not suspend finishes the PendingResult
                            // once. That happens after setting the signing result, after setting
                            // code 0 on timeout or on an Exception, or right before a Throwable
                            // that is not an Exception is rethrown.
                            CoroutineState suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                            BroadcastReceiver.PendingResult pendingResult;
                            resultSet: {
                                Exception error;
                                Throwable failure;
                                signingFailed: {
                                    // Resumed after the timed block. A failed result that is an
                                    // Exception goes to the logging path; any other Throwable
                                    // finishes the broadcast and is rethrown.
                                    if (label != 0) {
                                        try {
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                            } catch (Exception caught) {
                                                error = caught;
                                                break signingFailed;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            ((BroadcastReceiver.PendingResult) value1).finish();
                                            throw failure;
                                        }
                                    } else {
                                        ResultUtils.throwOnFailure(result);
                                        try {
                                            try {
                                                CrossSigningBroadcastReceiver receiver = (CrossSigningBroadcastReceiver) value2;
                                                String payload = text;
                                                SigningRequest request = (SigningRequest) value3;
                                                // The block does the signing with the receiver,
                                                // request and payload. The timeout helper is given
                                                // the 7000 limit, and a null outcome from it is
                                                // handled below as a timeout.
                                                CrossSigningBlock block = new CrossSigningBlock(receiver, request, payload, null, 1);
                                                label = 1;
                                                // label is 1 before the call, so a resume reads the
                                                // signing result from outcome.
                                                outcome = ScopeHelpers.withTimeoutOrNull(this, block, 7000L);
                                                if (outcome == suspendedState) {
                                                    return suspendedState;
                                                }
                                            } catch (Exception caught) {
                                                error = caught;
                                                break signingFailed;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            ((BroadcastReceiver.PendingResult) value1).finish();
                                            throw failure;
                                        }
                                    }
                                    try {
                                        try {
                                            // A non-null SigningResult supplies the result code
                                            // and data. The extras argument is always null.
                                            SigningResult signingResult = (SigningResult) outcome;
                                            if (signingResult != null) {
                                                pendingResult = (BroadcastReceiver.PendingResult) value1;
                                                pendingResult.setResult(signingResult.resultCode, signingResult.resultData, null);
                                                break resultSet;
                                            }
                                            // A null result means the time limit ran out. It is
                                            // logged with the current thread name, and the
                                            // broadcast is answered with code 0 and no data.
                                            Logger.warn(TagStrings.get(46),
                                                    StringUtil.concat("Cross signing timed out, Thread: ",
                                                    Thread.currentThread().getName()));
                                            pendingResult = (BroadcastReceiver.PendingResult) value1;
                                            pendingResult.setResult(0, null, null);
                                            break resultSet;
                                        } catch (Exception caught) {
                                            error = caught;
                                        }
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        ((BroadcastReceiver.PendingResult) value1).finish();
                                        throw failure;
                                    }
                                }
                                // Any Exception from signing or from setting the result lands
                                // here. It is logged, and the broadcast still gets code 0 before
                                // it is finished.
                                try {
                                    String tag = TagStrings.get(46);
                                    SharedHelpers.logErrorWithDetail("Unexpected error in cross signing scope, Thread: ",
                                            Thread.currentThread().getName(), tag, error);
                                    pendingResult = (BroadcastReceiver.PendingResult) value1;
                                    pendingResult.setResult(0, null, null);
                                    break resultSet;
                                } catch (Throwable caught) {
                                    failure = caught;
                                }
                                ((BroadcastReceiver.PendingResult) value1).finish();
                                throw failure;
                            }
                            // Every setResult path reaches this. Finishing releases the broadcast
                            // that was held open while the coroutine ran.
                            pendingResult.finish();
                            break done;
                        }
                    case 1:
                        {
                            // Saves a draft once the lifecycle in value3 is at least RESUMED. A
                            // null draft id, or one that StringsHelper.isBlank rejects, ends the
                            // task at once with Unit.
                            suspended = CoroutineState.COROUTINE_SUSPENDED;
                            int state = label;
                            resumed: {
                                // Label 2 means the save already ran, so only a failure check
                                // remains. Label 1 means the lifecycle wait finished, so the save
                                // follows.
                                if (state != 0) {
                                    if (state != 1) {
                                        ResultUtils.throwOnFailure(result);
                                        break done;
                                    }
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    String draftId = text;
                                    if (draftId == null || StringsHelper.isBlank(draftId)) {
                                        break done;
                                    }
                                    Lifecycle lifecycle = (Lifecycle) value3;
                                    LifecycleState targetState = LifecycleState.RESUMED;
                                    // When the immediate dispatcher needs no dispatch, the state
                                    // is checked inline: DESTROYED throws
                                    // LifecycleDestroyedException, and RESUMED or later skips the
                                    // wait. In every other case awaitState suspends until the
                                    // target state is reached.
                                    Dispatcher dispatcher = SharedHelpers.getImmediateDispatcher();
                                    boolean dispatchNeeded = dispatcher.isDispatchNeeded(getContext());
                                    if (!dispatchNeeded) {
                                        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
                                            throw new LifecycleDestroyedException(null);
                                        }
                                        if (lifecycle.getCurrentState().compareTo(targetState) >= 0) {
                                            break resumed;
                                        }
                                    }
                                    // StateBlock(19) is the body handed to awaitState. label is
                                    // set to 1 first, so a resume continues at the save.
                                    StateBlock block = new StateBlock(19);
                                    label = 1;
                                    if (WithLifecycleState.awaitState(targetState, lifecycle, this, block, dispatcher, dispatchNeeded) == suspended) {
                                        return suspended;
                                    }
                                }
                            }
                            // The draft in value1 and the id go to the view model's use case on
                            // the secondary dispatcher, with the DEFAULT config wrapped in
                            // DraftConfigLambda. label is set to 2 before the call, so a resume
                            // just ends the task.
                            NewThreadViewModel viewModel = (NewThreadViewModel) value2;
                            Object draft = value1;
                            String draftId = text;
                            label = 2;
                            DraftConfig config = DraftConfigs.DEFAULT;
                            DraftConfigLambda configLambda = new DraftConfigLambda(config, 3);
                            MuseDraftUseCase useCase = viewModel.museDraftUseCase;
                            callResult = Coroutines.withContext(this, DispatcherProvider.INSTANCE.secondaryDispatcher,
                                    new MuseDraftBlock(configLambda, useCase, draft, draftId, null, 4));
                            // Any result but the suspended marker becomes Unit. The marker passes
                            // through to the shared check after the switch.
                            if (callResult != suspended) {
                                callResult = Unit.INSTANCE;
                            }
                            if (callResult != suspended) {
                                callResult = Unit.INSTANCE;
                            }
                            break;
                        }
                    case 2:
                        {
                            // Creates a repost. value2 is the PostRepository, value3 the post
                            // model, value1 an optional callback and text the media id.
                            suspended = CoroutineState.COROUTINE_SUSPENDED;
                            int state = label;
                            if (state != 0) {
                                if (state != 1) {
                                    ResultUtils.throwOnFailure(result);
                                    break done;
                                }
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                UserSession session = ((PostRepository) value2).userSession;
                                String mediaId = text;
                                // The ranking token is read from the post tree by field key. The
                                // request always carries media_id and a parameter named from
                                // StringResources with a null value, and ranking_info_token only
                                // when the token is non-null.
                                String rankingToken = ((TreeModel) value3).tree.getStringField(764203016);
                                RequestBuilder builder = RequestFactory.newBuilder(RequestMethod.DEFAULT, RepostResponseParser.INSTANCE, session);
                                builder.path = "repost/create_repost/";
                                builder.addParam("media_id", mediaId);
                                builder.addParam(StringResources.get(3039), null);
                                if (rankingToken != null) {
                                    builder.addParam("ranking_info_token", rankingToken);
                                }
                                ApiRequest request = builder.build();
                                label = 1;
                                // label is 1 before the request runs, so on resume outcome holds
                                // the response passed in as result.
                                outcome = request.execute(718464492, this);
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            }
                            // Reads the post's child model through the tree's field cache. A
                            // cached NullMarker becomes null, and any other cached object is used
                            // as is. With nothing cached, the child tree is looked up now, wrapped
                            // when present, and the result is stored back.
                            TreeModel post = (TreeModel) value3;
                            TreeData postTree = post.tree;
                            Class postClass = post.getClass();
                            Object child = postTree.getCachedField(-1198382791, postClass);
                            ChildTreeModel childModel = null;
                            if (child != null) {
                                if (child == NullMarker.INSTANCE) {
                                    child = null;
                                }
                            } else {
                                TreeData childTree = postTree.getChildTree(-1198382791);
                                if (childTree != null) {
                                    childModel = new ChildTreeModel(null, childTree);
                                }
                                child = childModel;
                                postTree.putCachedField(postClass, childModel, -1198382791);
                            }
                            TreeModel childTreeModel = (TreeModel) child;
                            // notifyRepost is true only when the child and grandchild both exist
                            // and the grandchild's boolean field is true or unset, since the
                            // default passed is true. For example, a child present with its
                            // grandchild missing gives false.
                            boolean notifyRepost;
                            if (childTreeModel != null) {
                                TreeData nestedTree = childTreeModel.tree;
                                Class childClass = childTreeModel.getClass();
                                Object grandchild = nestedTree.getCachedField(1305003514, childClass);
                                GrandchildTreeModel grandchildModel = null;
                                if (grandchild != null) {
                                    if (grandchild == NullMarker.INSTANCE) {
                                        grandchild = null;
                                    }
                                } else {
                                    TreeData grandchildTree = nestedTree.getChildTree(1305003514);
                                    if (grandchildTree != null) {
                                        grandchildModel = new GrandchildTreeModel(null, grandchildTree);
                                    }
                                    grandchild = grandchildModel;
                                    nestedTree.putCachedField(childClass, grandchildModel, 1305003514);
                                }
                                TreeModel grandchildTreeModel = (TreeModel) grandchild;
                                if (grandchildTreeModel != null) {
                                    notifyRepost = TreeHelpers.getBooleanOrDefault(grandchildTreeModel.tree, -725178518, true);
                                } else {
                                    notifyRepost = false;
                                }
                            } else {
                                notifyRepost = false;
                            }
                            // Only a SuccessResponse leads to any side effect. Any other outcome
                            // ends the task with Unit, and the callback is not called.
                            if (outcome instanceof SuccessResponse) {
                                if (notifyRepost) {
                                    UserSession session = ((PostRepository) value2).userSession;
                                    MobileConfig mobileConfig = KotlinHelpers.getMobileConfig(session);
                                    // The event is posted only when the session's mobile config
                                    // flag is also on. Its id is read from the post tree.
                                    if (KotlinHelpers.getBoolean(mobileConfig, 36322993689871274L)) {
                                        SessionEventBus eventBus = SessionEventBus.getInstance(session);
                                        String id = SharedHelpers.getStringOf(postTree);
                                        RepostCreatedEvent event = new RepostCreatedEvent();
                                        event.id = id;
                                        // A volatile write after filling the event and before
                                        // posting it. Under the Java memory model this orders the
                                        // id store ahead of the handoff.
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        eventBus.post(event);
                                    }
                                }
                                // With a callback present, RepostCallbackBlock runs it on the
                                // primary dispatcher. label 2 makes the resume end the task.
                                Object callback = value1;
                                if (callback != null) {
                                    Dispatcher dispatcher = DispatcherProvider.INSTANCE.primaryDispatcher;
                                    RepostCallbackBlock block = new RepostCallbackBlock(null, callback, 14);
                                    label = 2;
                                    callResult = Coroutines.withContext(this, dispatcher, block);
                                    break;
                                }
                            }
                            break done;
                        }
                    case 3:
                        // Launches the flow for the url in text, with params from value3, the
                        // context and analytics module from the launch context in value2, and the
                        // host handle from value1. The launch result is not used: after a resume
                        // the task only rethrows a failure and ends with Unit.
                        suspended = CoroutineState.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ResultUtils.throwOnFailure(result);
                            String url = text;
                            java.util.Map params = (java.util.Map) value3;
                            GarvoriaLaunchContext launchContext = (GarvoriaLaunchContext) value2;
                            Context context = launchContext.context;
                            HostHandle handle = (HostHandle) value1;
                            AnalyticsModule module = launchContext.module;
                            label = 1;
                            callResult = GarvoriaLauncher.launch(context, null, module, handle, url, params, this, new LaunchCallback(4));
                            break;
                        }
                        ResultUtils.throwOnFailure(result);
                        break done;
                    case 4:
                        // Runs the report coordinator with three bodies. ReportResultLambda gets
                        // the sticker id and the onResult function from value1, while the
                        // capturing and suspending bodies both close over value3. Whatever run
                        // returns, the task ends with Unit.
                        suspended = CoroutineState.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ResultUtils.throwOnFailure(result);
                            StickerDetailsReportCoordinator coordinator = (StickerDetailsReportCoordinator) value2;
                            Function1 onResult = (Function1) value1;
                            String stickerId = text;
                            ReportResultLambda resultLambda = new ReportResultLambda(stickerId, 141, onResult);
                            Object target = value3;
                            CapturingLambda capturing = new CapturingLambda(target, 43);
                            ReportSuspendLambda reportBlock = new ReportSuspendLambda(target, null, 5);
                            label = 1;
                            callResult = coordinator.run(this, resultLambda, capturing, reportBlock);
                            break;
                        }
                        ResultUtils.throwOnFailure(result);
                        break done;
                    case 5:
                        {
                            // Hides the bottom sheet in value1 first. Only after the hide
                            // completes, directly or after a resume, is value2 called with text
                            // and the module name from value3. That call's return value is
                            // discarded and Unit is returned.
                            CoroutineState suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                ModalBottomSheetState sheetState = (ModalBottomSheetState) value1;
                                label = 1;
                                if (sheetState.hide(this) == suspendedState) {
                                    return suspendedState;
                                }
                            }
                            ((SuspendFunction2) value2).invoke(text, ((AnalyticsModule) value3).getModuleName());
                            return Unit.INSTANCE;
                        }
                    case 6:
                        {
                            // Collects extras from one bug-report plugin and returns them as a
                            // Map. Every Exception is logged with the plugin name and turns into a
                            // null result, and that includes cancellation, since
                            // CancellationException is an Exception. A plugin that fails therefore
                            // yields null instead of a thrown error.
                            CoroutineState suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                            Exception error;
                            if (label != 0) {
                                try {
                                    ResultUtils.throwOnFailure(result);
                                } catch (Exception caught) {
                                    error = caught;
                                    Logger.error("BugReportExtrasPluginCollector",
                                            StringUtil.concat("Failed to collect extras from plugin: ", text), error);
                                    return null;
                                }
                            } else {
                                ResultUtils.throwOnFailure(result);
                                try {
                                    ExecutionContext executionContext = (ExecutionContext) value3;
                                    String pluginName = text;
                                    ExtrasPlugin plugin = (ExtrasPlugin) value1;
                                    HostHandle handle = (HostHandle) value2;
                                    CollectExtrasBlock block = new CollectExtrasBlock(handle, plugin, pluginName, null, 3);
                                    label = 1;
                                    // CollectExtrasBlock runs on the context from value3 with the
                                    // handle, plugin and name. label 1 sends a resume straight to
                                    // the cast below.
                                    outcome = Coroutines.withContext(this, executionContext, block);
                                    if (outcome == suspendedState) {
                                        return suspendedState;
                                    }
                                } catch (Exception caught) {
                                    error = caught;
                                    Logger.error("BugReportExtrasPluginCollector",
                                            StringUtil.concat("Failed to collect extras from plugin: ", text), error);
                                    return null;
                                }
                            }
                            // The cast to Map is the last place an Exception can arise. A value
                            // that is not a Map is logged like any other failure and gives null.
                            try {
                                return (java.util.Map) outcome;
                            } catch (Exception caught) {
                                error = caught;
                            }
                            Logger.error("BugReportExtrasPluginCollector",
                                    StringUtil.concat("Failed to collect extras from plugin: ", text), error);
                            return null;
                        }
                    case 7:
                        {
                            // Trigger launcher: it queries a url, waits until the lifecycle is
                            // resumed and the launcher is ready, then opens the url or runs the
                            // fallback in value3. Every exit except a suspension sets running to
                            // false and calls onFinished. That covers a normal end, a DESTROYED
                            // state and a failure.
                            suspendedMarker = CoroutineState.COROUTINE_SUSPENDED;
                            int state = label;
                            Throwable failure;
                            failed: {
                                destroyed: {
                                    suspendedInCallback: {
                                        String url;
                                        TriggerLauncher launcher;
                                        resumedState: {
                                            awaitResume: {
                                                CancellationException cancellation;
                                                cancelled: {
                                                    Exception queryError;
                                                    queryFailed: {
                                                        // Resume points: label 1 after the query, 2 after
                                                        // waiting for a lifecycle state, 3 after awaitReady.
                                                        // Labels 2 and 3 read the url back from value1,
                                                        // where it was stored before suspending.
                                                        if (state != 0) {
                                                            if (state != 1) {
                                                                url = (String) value1;
                                                                try {
                                                                    if (state != 2) {
                                                                        ResultUtils.throwOnFailure(result);
                                                                    } else {
                                                                        ResultUtils.throwOnFailure(result);
                                                                        // The awaited state is DESTROYED, so the task stops
                                                                        // without launching and without running the
                                                                        // fallback.
                                                                        if ((LifecycleState) outcome == LifecycleState.DESTROYED) {
                                                                            break destroyed;
                                                                        }
                                                                        Function1 awaitReady = ((TriggerLauncher) value2).awaitReady;
                                                                        value1 = url;
                                                                        label = 3;
                                                                        if (awaitReady.invoke(this) == suspendedMarker) {
                                                                            break suspendedInCallback;
                                                                        }
                                                                    }
                                                                    launcher = (TriggerLauncher) value2;
                                                                    // After awaitReady, a resumed lifecycle goes
                                                                    // straight to the url checks. If the lifecycle is
                                                                    // not resumed, the wait loop runs again.
                                                                    if (launcher.lifecycle.getCurrentState().isAtLeast(LifecycleState.RESUMED)) {
                                                                        break resumedState;
                                                                    }
                                                                    break awaitResume;
                                                                } catch (Throwable caught) {
                                                                    failure = caught;
                                                                    break failed;
                                                                }
                                                            }
                                                            // Resumed from the query. A CancellationException is
                                                            // rethrown after cleanup; any other Exception is
                                                            // logged, and the task goes on with a null url.
                                                            try {
                                                                try {
                                                                    ResultUtils.throwOnFailure(result);
                                                                } catch (CancellationException caught) {
                                                                    cancellation = caught;
                                                                    break cancelled;
                                                                } catch (Exception caught) {
                                                                    queryError = caught;
                                                                    break queryFailed;
                                                                }
                                                            } catch (Throwable caught) {
                                                                failure = caught;
                                                                break failed;
                                                            }
                                                        } else {
                                                            ResultUtils.throwOnFailure(result);
                                                            try {
                                                                try {
                                                                    TriggerLauncher owner = (TriggerLauncher) value2;
                                                                    String triggerId = text;
                                                                    // TriggerQueryBlock runs the query for the trigger
                                                                    // id in text inside its own scope, and its value is
                                                                    // taken as the url string.
                                                                    TriggerQueryBlock block = new TriggerQueryBlock(owner, triggerId, null, 37);
                                                                    label = 1;
                                                                    outcome = ScopeHelpers.runScoped(this, block);
                                                                    if (outcome == suspendedMarker) {
                                                                        return suspendedMarker;
                                                                    }
                                                                } catch (CancellationException caught) {
                                                                    cancellation = caught;
                                                                    break cancelled;
                                                                } catch (Exception caught) {
                                                                    queryError = caught;
                                                                    break queryFailed;
                                                                }
                                                            } catch (Throwable caught) {
                                                                failure = caught;
                                                                break failed;
                                                            }
                                                        }
                                                        try {
                                                            try {
                                                                url = (String) outcome;
                                                                break awaitResume;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            } catch (Exception caught) {
                                                                queryError = caught;
                                                            }
                                                        } catch (Throwable caught) {
                                                            failure = caught;
                                                            break failed;
                                                        }
                                                    }
                                                    // A failed query is not fatal. url becomes null, and
                                                    // after the waits the null url leads to the
                                                    // fallback.
                                                    try {
                                                        Logger.warn("UCFTriggerLauncher",
                                                                "UCF trigger query failed; falling back", queryError);
                                                        url = null;
                                                        break awaitResume;
                                                    } catch (Throwable caught) {
                                                        failure = caught;
                                                        break failed;
                                                    }
                                                }
                                                // Cancellation is rethrown through the failure exit,
                                                // so running is still reset and onFinished still
                                                // runs.
                                                try {
                                                    throw cancellation;
                                                } catch (Throwable caught) {
                                                    failure = caught;
                                                    break failed;
                                                }
                                            }
                                            try {
                                                // Wait until the lifecycle is resumed again before launching.
                                                do {
                                                    // Each round waits for the first state from the
                                                    // lifecycle's state flow that StatePredicate
                                                    // accepts. The url is stored in value1 and the label
                                                    // set before each suspension, so the round can
                                                    // resume.
                                                    StateStream states = ((TriggerLauncher) value2).lifecycle.getCurrentStateFlow();
                                                    StatePredicate predicate = new StatePredicate(15, null);
                                                    value1 = url;
                                                    label = 2;
                                                    Object reached = FlowHelpers.first(this, predicate, states);
                                                    if (reached == suspendedMarker) {
                                                        return suspendedMarker;
                                                    }
                                                    if ((LifecycleState) reached == LifecycleState.DESTROYED) {
                                                        break destroyed;
                                                    }
                                                    Function1 awaitReady = ((TriggerLauncher) value2).awaitReady;
                                                    value1 = url;
                                                    label = 3;
                                                    // awaitReady is the launcher's own suspending gate.
                                                    // If it suspends, the task returns the marker and
                                                    // resumes at label 3.
                                                    if (awaitReady.invoke(this) == suspendedMarker) {
                                                        break suspendedInCallback;
                                                    }
                                                    // The loop repeats until the state is at least
                                                    // RESUMED after the ready gate. For example, RESUMED
                                                    // is seen, the state drops while awaitReady runs,
                                                    // and another round waits on the flow.
                                                    launcher = (TriggerLauncher) value2;
                                                } while (!launcher.lifecycle.getCurrentState().isAtLeast(LifecycleState.RESUMED));
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                        }
                                        handled: {
                                            try {
                                                // A launch happens only for a non-empty url that
                                                // parses as a hierarchical URI with the expected
                                                // scheme and host, an empty or "/" path, and exactly
                                                // one garvoria_app_id value equal to the listed id.
                                                // Anything else, a null url included, goes to the
                                                // value3 fallback.
                                                if (url != null && url.length() != 0) {
                                                    android.net.Uri uri = null;
                                                    try {
                                                        // A SecurityException or
                                                        // UnsupportedOperationException from parsing leaves
                                                        // uri null, so the fallback runs.
                                                        uri = UriParser.parse(url);
                                                    } catch (SecurityException | UnsupportedOperationException ignored) {}
                                                    if (uri != null && uri.isHierarchical()) {
                                                        String scheme = uri.getScheme();
                                                        if (scheme != null && scheme.equalsIgnoreCase("instagram")) {
                                                            String host = uri.getHost();
                                                            if (host != null
                                                                    && host.equalsIgnoreCase("run_garvoria_action")) {
                                                                String path = uri.getPath();
                                                                if ((path == null || path.length() == 0
                                                                        || "/".equals(uri.getPath()))
                                                                        && Checks.areEqual(uri.getQueryParameters("garvoria_app_id"),
                                                                        Collections.singletonList("com.garvoria.www.user.consent.framework.root.action"))) {
                                                                    // On a match, onLaunch runs before openUrl receives
                                                                    // the url.
                                                                    launcher.onLaunch.invoke();
                                                                    launcher.openUrl.invoke(url);
                                                                    break handled;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                            try {
                                                // The fallback in value3 runs through
                                                // KotlinHelpers.invokeCallback. A Throwable from it
                                                // still goes through the failure exit.
                                                KotlinHelpers.invokeCallback(value3);
                                            } catch (Throwable caught) {
                                                failure = caught;
                                                break failed;
                                            }
                                        }
                                        // Normal end: clear the running flag, notify, and return
                                        // Unit.
                                        launcher.running = false;
                                        launcher.onFinished.invoke();
                                        return Unit.INSTANCE;
                                    }
                                    try {
                                        // Reached when awaitReady suspended. The marker is
                                        // returned with label 3 already set, and running is left
                                        // as it is.
                                        return suspendedMarker;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        break failed;
                                    }
                                }
                                Unit unit;
                                try {
                                    unit = Unit.INSTANCE;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break failed;
                                }
                                // DESTROYED end: the same cleanup as a normal end, with no launch
                                // and no fallback.
                                TriggerLauncher owner = (TriggerLauncher) value2;
                                owner.running = false;
                                owner.onFinished.invoke();
                                return unit;
                            }
                            // Failure end: the cleanup runs first, then the original throwable is
                            // rethrown.
                            TriggerLauncher owner = (TriggerLauncher) value2;
                            owner.running = false;
                            owner.onFinished.invoke();
                            throw failure;
                        }
                    case 8:
                        // Runs EndOfAllFupFlow with the params, session, listener and entry point
                        // text. Its return value is ignored, and the task ends with Unit.
                        suspended = CoroutineState.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ResultUtils.throwOnFailure(result);
                            EndOfAllFupFlow flow = EndOfAllFupFlow.INSTANCE;
                            UserSession session = (UserSession) value2;
                            String entryPoint = text;
                            FlowParams params = (FlowParams) value3;
                            FlowListener listener = (FlowListener) value1;
                            label = 1;
                            callResult = EndOfAllFupFlow.run(params, session, flow, listener, entryPoint, this);
                            break;
                        }
                        ResultUtils.throwOnFailure(result);
                        break done;
                    case 9:
                        {
                            // One-shot handler. Nothing happens when text is null or the flag in
                            // value2 is already true. Otherwise the task waits for the first value
                            // of a snapshot flow over value1 that MatchPredicate accepts, then
                            // sets the flag and passes text to the function in value3.
                            CoroutineState suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                if (text == null || StateHelpers.getBoolean((MutableState) value2)) {
                                    break done;
                                }
                                Object source = value1;
                                ValueStream stream = SnapshotHelpers.snapshotFlow(new CapturingLambda(source, 94));
                                MatchPredicate predicate = MatchPredicate.create(null, 45);
                                label = 1;
                                if (FlowHelpers.first(this, predicate, stream) == suspendedState) {
                                    return suspendedState;
                                }
                            }
                            // The flag is set before the call, so a rerun with the same state does
                            // nothing even if the function threw.
                            KotlinHelpers.setBoolean((MutableState) value2, true);
                            CastHelpers.asFunction1(value3).invoke(text);
                            break done;
                        }
                    case 10:
                        // Collects the flow in value2 with a ValueCollector built from value3,
                        // value1 and the key in text. collect returns only when the flow
                        // completes, and only then does the task end with Unit.
                        suspended = CoroutineState.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ResultUtils.throwOnFailure(result);
                            flowSource = (FlowSource) value2;
                            Object first = value1;
                            String key = text;
                            Object target = value3;
                            collector = new ValueCollector(target, first, key, 4);
                            label = 1;
                            callResult = flowSource.collect(collector, this);
                            break;
                        }
                        ResultUtils.throwOnFailure(result);
                        break done;
                    case 11:
                        {
                            // Prepares media for sharing. The media type is derived from the url,
                            // the file is downloaded, and a FileProvider content uri is returned
                            // with the type in a ShareMedia. A null type gives null without
                            // downloading. Cancellation is rethrown, and any other Exception is
                            // logged and gives null.
                            CoroutineState suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                            int state = label;
                            String mediaType;
                            Exception error;
                            CancellationException cancellation;
                            if (state != 0) {
                                mediaType = (String) value1;
                                try {
                                    ResultUtils.throwOnFailure(result);
                                } catch (CancellationException caught) {
                                    cancellation = caught;
                                    throw cancellation;
                                } catch (Exception caught) {
                                    error = caught;
                                    Logger.error("HatchShareSheetViewModel", error, "Failed to prepare share media");
                                    return null;
                                }
                            } else {
                                ResultUtils.throwOnFailure(result);
                                try {
                                    HatchShareSheetViewModel viewModel = (HatchShareSheetViewModel) value2;
                                    String mediaUrl = text;
                                    mediaType = HatchShareSheetViewModel.getMediaType(mediaUrl);
                                    if (mediaType == null) {
                                        return null;
                                    }
                                    HatchActionRepository repository = viewModel.actionRepository;
                                    // The type is kept in value1 because the download may suspend,
                                    // and locals do not survive the resume.
                                    value1 = mediaType;
                                    label = 1;
                                    outcome = repository.downloadMedia(mediaUrl, this);
                                    if (outcome == suspendedState) {
                                        return suspendedState;
                                    }
                                } catch (CancellationException caught) {
                                    cancellation = caught;
                                    throw cancellation;
                                } catch (Exception caught) {
                                    error = caught;
                                    Logger.error("HatchShareSheetViewModel", error, "Failed to prepare share media");
                                    return null;
                                }
                            }
                            ShareMedia media;
                            try {
                                File file = (File) outcome;
                                Context context = (Context) value3;
                                // The authority is the app's package name plus a fixed suffix.
                                // FileProvider throws IllegalArgumentException when no configured
                                // root covers the file, and the Exception catch below turns that
                                // into null.
                                android.net.Uri uri = FileProvider.getUriForFile(context, file,
                                        context.getPackageName().concat(".hatch.files"));
                                media = new ShareMedia();
                                media.uri = uri;
                                media.type = mediaType;
                            } catch (CancellationException caught) {
                                cancellation = caught;
                                throw cancellation;
                            } catch (Exception caught) {
                                error = caught;
                                Logger.error("HatchShareSheetViewModel", error, "Failed to prepare share media");
                                return null;
                            }
                            // A volatile write before returning the filled object, which orders
                            // its field stores ahead of the handoff.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return media;
                        }
                    case 12:
                        // The same collection as case 10 with the slots swapped: the flow is in
                        // value1, value2 goes to the collector, and the collector variant differs.
                        suspended = CoroutineState.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ResultUtils.throwOnFailure(result);
                            flowSource = (FlowSource) value1;
                            Object second = value2;
                            Object target = value3;
                            String key = text;
                            collector = new ValueCollector(target, second, key, 5);
                            label = 1;
                            callResult = flowSource.collect(collector, this);
                            break;
                        }
                        ResultUtils.throwOnFailure(result);
                        break done;
                    case 13:
                        {
                            // Prepares a chat message for sharing and returns a pair of the
                            // message and the prepared result. The message is kept in value2
                            // across the suspension, so after a resume the pair still starts with
                            // it.
                            CoroutineState suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                            Object content;
                            if (label != 0) {
                                content = value2;
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                String message = text;
                                content = message;
                                Context context = (Context) value3;
                                HatchChatViewModel viewModel = (HatchChatViewModel) value1;
                                value2 = content;
                                label = 1;
                                outcome = HatchMessageShareKt.prepareShare(context, viewModel, message, this);
                                if (outcome == suspendedState) {
                                    return suspendedState;
                                }
                            }
                            return KotlinHelpers.pairOf(content, outcome);
                        }
                    case 14:
                        // Loads a cache entry under the cache's lock. The lock key is value3, or
                        // text when value3 is null; for example, value3 null and text "a" lock on
                        // "a". CacheLoadBlock receives the request from value1, the cache and the
                        // entry.
                        suspended = CoroutineState.COROUTINE_SUSPENDED;
                        if (label == 0) {
                            ResultUtils.throwOnFailure(result);
                            SpacesDiskCache cache = (SpacesDiskCache) value2;
                            CacheLock lock = cache.lock;
                            Object entry = value3;
                            Object lockKey = entry == null ? text : entry;
                            Object request = value1;
                            CacheLoadBlock block = new CacheLoadBlock(request, cache, entry, null, 4);
                            label = 1;
                            callResult = lock.withLock(lockKey, this, block);
                            break;
                        }
                        ResultUtils.throwOnFailure(result);
                        break done;
                    case 15:
                        {
                            // Collects the device flow of the view model in value2 with a
                            // ValueCollector. The collection is not meant to complete: if it
                            // returns, or a resume carries no failure, an exception is thrown
                            // instead of a value.
                            CoroutineState suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                DeviceFlow devices = ((HatchConnectedDevicesViewModel) value2).devices;
                                Object first = value1;
                                Object target = value3;
                                String key = text;
                                ValueCollector deviceCollector = new ValueCollector(target, first, key, 6);
                                label = 1;
                                if (devices.collect(deviceCollector, this) == suspendedState) {
                                    return suspendedState;
                                }
                            }
                            throw Factories.createNothingValueException();
                        }
                    case 16:
                        {
                            // Exports data to the destination uri in value3 on the exporter's
                            // dispatcher. ExportFailure sets a failed status and ends.
                            // ExportSuccess sets a succeeded status, emits the result on the
                            // events stream, then posts a notification. Any other result type
                            // throws.
                            suspendedMarker = CoroutineState.COROUTINE_SUSPENDED;
                            int state = label;
                            ExportResult exportResult;
                            emitted: {
                                if (state != 0) {
                                    if (state != 1) {
                                        // Resumed after the emit: the result saved in value1 is
                                        // read back, and the notification step follows.
                                        exportResult = (ExportResult) value1;
                                        ResultUtils.throwOnFailure(result);
                                        break emitted;
                                    }
                                    ResultUtils.throwOnFailure(result);
                                } else {
                                    ResultUtils.throwOnFailure(result);
                                    DataExportController exporter = (DataExportController) value2;
                                    Context context = exporter.context;
                                    HatchNoiseNetworkClient client = exporter.networkClient;
                                    Dispatcher dispatcher = exporter.dispatcher;
                                    android.net.Uri destination = (android.net.Uri) value3;
                                    label = 1;
                                    outcome = Coroutines.withContext(this, dispatcher,
                                            new HatchDataExportRepository$exportToDownloads$2(context, destination, client,
                                            null));
                                    if (outcome == suspendedMarker) {
                                        return suspendedMarker;
                                    }
                                }
                                exportResult = (ExportResult) outcome;
                                if (!(exportResult instanceof ExportSuccess)) {
                                    if (!(exportResult instanceof ExportFailure)) {
                                        throw KotlinHelpers.noWhenBranchMatched();
                                    }
                                    ((DataExportController) value2).status.setValue(ExportStatusFailed.INSTANCE);
                                    break done;
                                }
                                DataExportController exporter = (DataExportController) value2;
                                exporter.status.setValue(ExportStatusSucceeded.INSTANCE);
                                ExportEvents events = exporter.events;
                                // The result is saved before emitting, since the emit may suspend.
                                value1 = exportResult;
                                label = 2;
                                if (events.emit(exportResult, this) == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            }
                            DataExportController exporter = (DataExportController) value2;
                            ExportSuccess success = (ExportSuccess) exportResult;
                            String title = text;
                            Context context = exporter.context;
                            NotificationHelper notifications = new NotificationHelper(context);
                            NotificationManager manager = notifications.manager;
                            // Nothing is posted when notifications are turned off for the app. The
                            // status and the event have already gone out by then.
                            if (manager.areNotificationsEnabled()) {
                                // The channel is created on every success, and text serves as both
                                // the channel name and the notification title.
                                manager.createNotificationChannel(new NotificationChannel("hatch_downloads", title, 3));
                                android.net.Uri fileUri = success.uri;
                                // The id is the hash of the file uri string. The same uri gives
                                // the same id and the same PendingIntent request code, and a later
                                // notification with that id replaces the earlier one.
                                int notificationId = fileUri.toString().hashCode();
                                String mimeType = success.mimeType;
                                // Builds an intent carrying the file uri and mime type as its
                                // data, with the given flag constant added.
                                Intent intent = SharedHelpers.newIntent().setDataAndType(fileUri, mimeType).addFlags(268959745);
                                // resolveActivity finds the activity that would handle the intent,
                                // and setting it as the component pins the PendingIntent to that
                                // activity.
                                ComponentName component = intent.resolveActivity(exporter.context.getPackageManager());
                                PendingIntent contentIntent;
                                intentReady: {
                                    // Fall back to a generic intent when nothing can open the exported file.
                                    if (component == null) {
                                        intent = Factories.createIntent(StringResources.get(1907));
                                        intent.addFlags(268435456);
                                        component = intent.resolveActivity(exporter.context.getPackageManager());
                                        if (component == null) {
                                            // When neither intent resolves, the notification is
                                            // still posted, without a tap action.
                                            contentIntent = null;
                                            break intentReady;
                                        }
                                    }
                                    intent.setComponent(component);
                                    PendingIntentBuilder pendingBuilder = new PendingIntentBuilder();
                                    pendingBuilder.setIntent(intent);
                                    // The PendingIntent uses the notification id as its request
                                    // code.
                                    contentIntent = pendingBuilder.buildActivity(context, notificationId, 1140850688);
                                }
                                NotificationBuilder notification = new NotificationBuilder(context, "hatch_downloads");
                                notification.setSmallIcon(R.drawable.hatch_privacy_notification_icon);
                                notification.setContentTitle(title);
                                notification.setContentText(success.message);
                                if (contentIntent != null) {
                                    notification.contentIntent = contentIntent;
                                }
                                // Auto-cancel removes the notification once it is tapped.
                                notification.setAutoCancel(true);
                                notifications.notify(notificationId, notification.build());
                            }
                            break done;
                        }
                    case 17:
                        {
                            // Sends an HTTP request through the chat client of the repository in
                            // value2, with the payload from value1 and the endpoint text, and
                            // wraps the response in a ResultBox. value3 must be a non-null header
                            // array. It is copied first, so the call gets its own array.
                            CoroutineState suspendedState = CoroutineState.COROUTINE_SUSPENDED;
                            Object response;
                            if (label != 0) {
                                // On resume, the result goes through KotlinHelpers.unwrapResult
                                // instead of throwOnFailure, and the value it returns becomes the
                                // response.
                                response = KotlinHelpers.unwrapResult(result, result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                HatchHttpApi api = HatchHttpApi.INSTANCE;
                                RequestPayload payload = (RequestPayload) value1;
                                String endpoint = text;
                                Integer requestType = RequestTypes.DEFAULT;
                                EmailRepository repository = (EmailRepository) value2;
                                HatchChatClient client = repository.chatClient;
                                HeaderParam[] params = (HeaderParam[]) value3;
                                HeaderParam[] paramsCopy = Arrays.copyOf(params, params.length);
                                label = 1;
                                response = api.send(client, requestType, endpoint, this, payload, paramsCopy, true, true, true);
                                if (response == suspendedState) {
                                    return suspendedState;
                                }
                            }
                            return new ResultBox(response);
                        }
                    case 18:
                        {
                            // Loads a value once. Only when the flag in value1 is true and the
                            // state in value3 is still null does the LoadBlock for text run on a
                            // limited dispatcher, with its result written into the state. The
                            // state is kept in value2 across the suspension.
                            suspendedMarker = CoroutineState.COROUTINE_SUSPENDED;
                            MutableState state;
                            if (label != 0) {
                                state = (MutableState) value2;
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                if (!StateHelpers.getBoolean((MutableState) value1)) {
                                    break done;
                                }
                                state = (MutableState) value3;
                                // A non-null state means a value is already there, so no second
                                // load starts.
                                if (state.getValue() != null) {
                                    break done;
                                }
                                DispatcherContext dispatcherContext = DispatcherProvider.INSTANCE.limitedDispatcher(231292917, 2);
                                String key = text;
                                LoadBlock block = new LoadBlock(key, null, 11);
                                value2 = state;
                                label = 1;
                                outcome = Coroutines.withContext(this, dispatcherContext, block);
                                if (outcome == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            }
                            // withContext returns to the caller's context, so the state is written
                            // there rather than on the limited dispatcher.
                            state.setValue(outcome);
                            break done;
                        }
                    default:
                        return null;
                }
                // Shared tail for the cases that broke out of the switch. A suspended call returns
                // the marker; any other result falls through to Unit.
                if (callResult == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged through sneakyThrow, since
            // invokeSuspend declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so at run time the throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
