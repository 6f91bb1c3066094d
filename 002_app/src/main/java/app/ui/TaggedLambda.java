/*
 * Packs many unrelated one-argument callbacks into one Function1 type: switchTag picks the body
 * and three untyped slots hold the captured objects. A constructor places the captured objects
 * into slots in a tag-dependent order, and invoke hands the argument to a static helper for that
 * tag, which casts the slots back to the types it expects. Most helpers store the argument into a
 * captured state or holder and launch a coroutine in a captured scope, in one order or the other.
 * A few run longer flows: sync subscribe and unsubscribe events, DGW client registration, DGW
 * subscription start and clip cover upload. The constructor's slot layout for a tag must match
 * what that tag's helper casts, or the cast fails at invoke time.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.facebook.msys.mci.AccountSession;
import com.dalnera.common.session.UserSession;
import com.dalnera.mediapublisher.service.MediaPublisherFactory;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.mcftypeholder.McfTypeHolder;
import com.nortetec.executionMCFBridgejniDispatcher;
import com.lorvorio.deliverykit.mdcore.dgw.servicehandle.MDCoreDGWServiceHandleImplMCFBridgejniDispatcher;
import com.lorvorio.deliverykit.mdcore.dgw.statesubscription.MDCoreDGWStateSubscriptionMCFBridgejniDispatcher;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.foa.performancelogging.messagingready.FOAMessagingReadyLogger;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The instance state is immutable after construction, so one instance can be invoked repeatedly.
 * The side effects all land in the captured objects, never in this lambda.
 */
public final class TaggedLambda extends LambdaBase implements Function1 {
    // Selects which lambda body invoke() runs.
    public final int switchTag;
    /**
     * The slots have no fixed type. Which captured object each slot holds, and what it is cast to,
     * is fixed per tag by the constructor that built the instance and by the helper that invoke
     * picks.
     */
    public final Object slot2;
    public final Object slot0;
    public final Object slot1;

    /**
     * Generic constructor that stores arguments by position: the first goes to slot0, the second
     * to slot2 and the third to slot1. A caller passing (a, b, c) therefore gets slot1 == c, not
     * b.
     */
    @NeverInline
    public TaggedLambda(int i, Object obj, Object obj2, Object obj3) {
        // The value passed up is 1, equal to the parameter count of invoke.
        super(1);
        this.switchTag = i;
        this.slot2 = obj2;
        this.slot0 = obj;
        this.slot1 = obj3;
    }

    /**
     * Builds the layout read by emitNodeResult (tag 30) and emitStringResult (tag 31): callback in
     * slot2, scope in slot1, sheet state in slot0.
     */
    public TaggedLambda(ModalBottomSheetState modalBottomSheetState, Function1 function1, CoroutineScopeHolder coroutineScopeHolder, int i) {
        super(1);
        this.switchTag = i;
        // Both branches produce the same layout; only the order of the two stores differs.
        if (i == 30 || i == 31) {
            this.slot2 = function1;
            this.slot1 = coroutineScopeHolder;
        } else {
            this.slot1 = coroutineScopeHolder;
            this.slot2 = function1;
        }
        this.slot0 = modalBottomSheetState;
    }

    /**
     * Tag 22 (storeAndLaunchPush) needs the holder in slot0 and the sheet state in slot2. Every
     * other tag gets the holder in slot2, which is where updateViewModelFlag and the two
     * storeAndScheduleSubscription helpers cast it.
     */
    public TaggedLambda(ModalBottomSheetState modalBottomSheetState, ValueHolder30 valueHolder30, CoroutineScopeHolder coroutineScopeHolder, int i) {
        super(1);
        this.switchTag = i;
        if (i != 22) {
            this.slot2 = valueHolder30;
            this.slot1 = coroutineScopeHolder;
            this.slot0 = modalBottomSheetState;
        } else {
            this.slot0 = valueHolder30;
            this.slot1 = coroutineScopeHolder;
            this.slot2 = modalBottomSheetState;
        }
    }

    /**
     * Arranges state, sheet state and scope to suit each tag's helper. Each case matches where
     * that helper reads the scope and where it writes the state.
     */
    public TaggedLambda(MutableState mutableState, ModalBottomSheetState modalBottomSheetState, CoroutineScopeHolder coroutineScopeHolder, int i) {
        super(1);
        this.switchTag = i;
        switch (i) {
            // guardedLaunchFlag reads slot0 as the guard state, slot1 as the scope and slot2 as
            // the object handed to the job.
            case 1:
                this.slot1 = coroutineScopeHolder;
                this.slot0 = mutableState;
                this.slot2 = modalBottomSheetState;
                return;
            // The triple-keyed launchers read the scope from slot1 and pass slot0 and slot2 into
            // the job.
            case 5:
            case 6:
                this.slot1 = coroutineScopeHolder;
                this.slot0 = modalBottomSheetState;
                this.slot2 = mutableState;
                return;
            // clearAndNotify launches with slot2 in the slot0 scope, then writes its argument into
            // the slot1 state.
            case 8:
                this.slot0 = coroutineScopeHolder;
                this.slot2 = modalBottomSheetState;
                this.slot1 = mutableState;
                return;
            // restartFlowAndStore launches slot1 in the slot0 scope, then writes its argument into
            // the slot2 state.
            case 9:
                this.slot0 = coroutineScopeHolder;
                this.slot1 = modalBottomSheetState;
                this.slot2 = mutableState;
                return;
            // storeAndRestartFlowC and D write into the slot1 state and launch slot2 in the slot0
            // scope.
            case 10:
            case 11:
                this.slot0 = coroutineScopeHolder;
                this.slot1 = mutableState;
                this.slot2 = modalBottomSheetState;
                return;
            // runCallbackAndDismiss and runCallbackAndHide set the slot1 state to true and launch
            // slot0 in the slot2 scope.
            case 14:
            case 15:
                this.slot2 = coroutineScopeHolder;
                this.slot1 = mutableState;
                this.slot0 = modalBottomSheetState;
                return;
            default:
                // Tags 26 and 27 (applyDeviceValueB and A) write the argument into the slot0 state
                // and use the slot2 scope.
                if (i == 26 || i == 27) {
                    this.slot2 = coroutineScopeHolder;
                    this.slot0 = mutableState;
                } else {
                    // Remaining tags, such as 35 in applyAccountSessionValue, write into the slot2
                    // state and take the scope from slot0. For every tag in this branch, slot1
                    // holds the sheet state that is launched.
                    this.slot0 = coroutineScopeHolder;
                    this.slot2 = mutableState;
                }
                this.slot1 = modalBottomSheetState;
                return;
        }
    }

    /**
     * Sends the argument to the helper for switchTag and returns that helper's result. The result
     * is usually Unit, but tag 17 returns a HostLambda and tag 39 a LambdaResult. Any tag not
     * listed, including negatives and values above 41, falls through to startClipUpload.
     */
    @Override
    public final Object invoke(Object obj) {
        Object runPublisherFlowStop;
        switch (this.switchTag) {
            case 0:
                runPublisherFlowStop = observeFloatFlow(this, obj);
                break;
            case 1:
                runPublisherFlowStop = guardedLaunchFlag(this, obj);
                break;
            case 2:
                runPublisherFlowStop = launchIndexedWorkAlt(this, obj);
                break;
            case 3:
                runPublisherFlowStop = updateFloatStateFlow(this, obj);
                break;
            case 4:
                runPublisherFlowStop = launchBooleanWork(this, obj);
                break;
            case 5:
                runPublisherFlowStop = launchTripleKeyedWorkAlt(this, obj);
                break;
            case 6:
                runPublisherFlowStop = launchTripleKeyedWork(this, obj);
                break;
            case 7:
                runPublisherFlowStop = updateAndLaunchState(this, obj);
                break;
            case 8:
                runPublisherFlowStop = clearAndNotify(this, obj);
                break;
            case 9:
                runPublisherFlowStop = restartFlowAndStore(this, obj);
                break;
            case 10:
                runPublisherFlowStop = storeAndRestartFlowD(this, obj);
                break;
            case 11:
                runPublisherFlowStop = storeAndRestartFlowC(this, obj);
                break;
            case 12:
                runPublisherFlowStop = storeAndRestartFlowB(this, obj);
                break;
            case 13:
                runPublisherFlowStop = storeAndRestartFlowA(this, obj);
                break;
            case 14:
                runPublisherFlowStop = runCallbackAndDismiss(this, obj);
                break;
            case 15:
                runPublisherFlowStop = runCallbackAndHide(this, obj);
                break;
            case 16:
                runPublisherFlowStop = resetScrollOnNullState(this, obj);
                break;
            case 17:
                // Tag 17 ignores the argument. It installs a TaggedFunction0 (tag 53) capturing
                // slot0 and slot2 as the host's callback, overwriting any earlier one, then
                // returns a HostLambda over the same host.
                EffectHost effectHost = (EffectHost) this.slot1;
                effectHost.callback = new TaggedFunction0(53, this.slot0, this.slot2);
                return new HostLambda(effectHost, 2);
            case 18:
                runPublisherFlowStop = onPermissionGranted(this, obj);
                break;
            case 19:
                runPublisherFlowStop = launchDualKeyedWork(this, obj);
                break;
            case 20:
                runPublisherFlowStop = launchIndexedWork(this, obj);
                break;
            case 21:
                runPublisherFlowStop = handleBoolResultFlow(this, obj);
                break;
            case 22:
                runPublisherFlowStop = storeAndLaunchPush(this, obj);
                break;
            case 23:
                runPublisherFlowStop = startDgwSubscription(this, obj);
                break;
            case 24:
                runPublisherFlowStop = registerDgwClient(this, obj);
                break;
            case 25:
                runPublisherFlowStop = handleSyncEvent(this, obj);
                break;
            case 26:
                runPublisherFlowStop = applyDeviceValueB(this, obj);
                break;
            case 27:
                runPublisherFlowStop = applyDeviceValueA(this, obj);
                break;
            // Tags 28, 29 and 39 ignore the argument; their helpers read only the slots.
            case 28:
                runPublisherFlowStop = runPublisherFlowStop(this);
                break;
            case 29:
                runPublisherFlowStop = runPublisherFlowStart(this);
                break;
            case 30:
                runPublisherFlowStop = emitNodeResult(this, obj);
                break;
            case 31:
                runPublisherFlowStop = emitStringResult(this, obj);
                break;
            case 32:
                runPublisherFlowStop = updateViewModelFlag(this, obj);
                break;
            case 33:
                runPublisherFlowStop = storeAndScheduleSubscriptionAlt(this, obj);
                break;
            case 34:
                runPublisherFlowStop = storeAndScheduleSubscription(this, obj);
                break;
            case 35:
                runPublisherFlowStop = applyAccountSessionValue(this, obj);
                break;
            case 36:
                runPublisherFlowStop = setAndNotifyState(this, obj);
                break;
            case 37:
                runPublisherFlowStop = launchKeyedWorkAlt(this, obj);
                break;
            case 38:
                runPublisherFlowStop = routeSubscriptionUpdate(this, obj);
                break;
            case 39:
                runPublisherFlowStop = syncPendingState(this);
                break;
            case 40:
                runPublisherFlowStop = submitDeviceName(this, obj);
                break;
            case 41:
                runPublisherFlowStop = launchKeyedWork(this, obj);
                break;
            default:
                runPublisherFlowStop = startClipUpload(this, obj);
                break;
        }
        return runPublisherFlowStop;
    }

    /**
     * Re-evaluates the editor's polling job. The job runs only while the slot2 state and the
     * session's visibility flag are both true, and it is restarted only when the editor is not
     * loading.
     */
    public static Object syncPendingState(Object obj) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        EditorState3 editorState3 = (EditorState3) taggedLambda.slot0;
        boolean isTrue = ComposerUtils.isTrue(ComposerUtils.getStateValue(taggedLambda.slot2));
        HtmlSpacesWebViewSession htmlSpacesWebViewSession = (HtmlSpacesWebViewSession) taggedLambda.slot1;
        boolean z = htmlSpacesWebViewSession.isVisible;
        boolean isTrueFlag = ComposerUtils.isTrueFlag(htmlSpacesWebViewSession.visibility);
        // The visibility flag is copied to the editor before the check, so the editor reflects the
        // session even when no job is started.
        ViewUtils.setFlag(editorState3.visibleFlag, isTrueFlag);
        // When both conditions hold, the current job is cancelled before a new one is stored in
        // editorState3.job. Example: state true and visible true with loading false give cancel
        // then relaunch; with loading true the job is cancelled and stays unset.
        if (isTrue && isTrueFlag) {
            ComposeLambdaFactory.cancelJob(editorState3.job);
            if (!ComposeHelpers2.getBoolValue(editorState3.loadingState)) {
                int i = editorState3.index;
                // Tells the job whether the sheet currently holds a value other than EmptyValue.
                boolean z2 = !(((ValueHolderState) editorState3.sheetState.getValue()).value instanceof EmptyValue);
                CoroutineScope3 scope = ScopeProvider2.getScope(editorState3);
                editorState3.job = ObjectHelpers.launchCoroutine(new PollingJob(editorState3, null, i, 1, z2, z), scope);
            }
        } else {
            // If either condition is false, any running job is cancelled and none is started.
            ComposeLambdaFactory.cancelJob(editorState3.job);
        }
        // The caller gets a LambdaResult, not Unit.
        return new LambdaResult(11);
    }

    /**
     * Starts the publisher's stop work with MediaTaskLambda tag 30, using slot0 and slot1. It runs
     * in the factory's own scope, not a captured one, and returns before the work finishes.
     */
    @NeverInline
    public static Object runPublisherFlowStop(Object obj) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        MediaPublisherFactory mediaPublisherFactory = (MediaPublisherFactory) taggedLambda.slot2;
        Object obj2 = taggedLambda.slot1;
        CoroutineScopeHolder coroutineScopeHolder = mediaPublisherFactory.scope;
        Object obj3 = taggedLambda.slot0;
        ComposerUtils.launchIn(new MediaTaskLambda(obj3, obj2, null, 30), coroutineScopeHolder);
        return Unit.INSTANCE;
    }

    /**
     * Same as runPublisherFlowStop except for MediaTaskLambda tag 32.
     */
    @NeverInline
    public static Object runPublisherFlowStart(Object obj) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        MediaPublisherFactory mediaPublisherFactory = (MediaPublisherFactory) taggedLambda.slot2;
        Object obj2 = taggedLambda.slot1;
        CoroutineScopeHolder coroutineScopeHolder = mediaPublisherFactory.scope;
        Object obj3 = taggedLambda.slot0;
        ComposerUtils.launchIn(new MediaTaskLambda(obj3, obj2, null, 32), coroutineScopeHolder);
        return Unit.INSTANCE;
    }

    /**
     * Handles four sync event types. Subscribed and message events both reach the slot0 callback
     * as a SyncResult. An unsubscribed event goes to the slot1 callback as an UnsubscribedResult.
     * An error event goes to the host's errorHandler. Any other type throws.
     */
    public static Object handleSyncEvent(Object obj, Object obj2) {
        SyncResult syncResult;
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        SyncEvent2 syncEvent2 = (SyncEvent2) obj2;
        ParamChecks.checkIndex(syncEvent2, 0);
        if (syncEvent2 instanceof SubscribedEvent) {
            SubscribedEvent subscribedEvent = (SubscribedEvent) syncEvent2;
            SyncHost syncHost = (SyncHost) taggedLambda.slot2;
            long j = subscribedEvent.subscribeSeqId;
            long j2 = subscribedEvent.latestServerSeqId;
            EventHandlerHolder eventHandlerHolder = (EventHandlerHolder) syncHost.handlerProvider.invoke();
            SyncStateHolder syncStateHolder = (SyncStateHolder) eventHandlerHolder.syncState.getValue();
            // Holding the state holder's lock makes the status update, sequence bookkeeping and
            // payload snapshot a single step relative to other events on the same holder.
            synchronized (syncStateHolder) {
                syncStateHolder.logger.i("MDCoreNewSyncStateHolder", StringUtils.format("onSubscribed: subscribeSeqId=", ", latestServerSeqId=", j, j2));
                syncStateHolder.syncStatus = SyncStatus2.SUBSCRIBED;
                syncStateHolder.currentSeqId = j;
                // The same value becomes the payload's timestampMs and feeds computeNextDeltaSeq.
                long nextSequence = AtomicFactory2.nextSequence();
                SyncStatus2 syncStatus = syncStateHolder.syncStatus;
                long nextDeltaSeq = SyncStateHolder.computeNextDeltaSeq(syncStateHolder, syncStatus, nextSequence);
                ParamChecks.checkIndex(syncStatus, 0);
                SubscribedPayload subscribedPayload = new SubscribedPayload();
                subscribedPayload.syncStatus = syncStatus;
                subscribedPayload.timestampMs = nextSequence;
                subscribedPayload.nextDeltaSeq = nextDeltaSeq;
                subscribedPayload.subscribeSeqId = j;
                subscribedPayload.latestServerSeqId = j2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                CoroutineScopeHolder coroutineScopeHolder = syncStateHolder.scope;
                ComposerUtils.launchIn(new SuspendedTask2(subscribedPayload, syncStateHolder, null, 34), coroutineScopeHolder);
                // The comparison decides whether more deltas are expected. Example: subscribeSeqId
                // 100 with latestServerSeqId 105 gives AWAITING_DELTAS, while 105 and 105 give
                // NO_PENDING_DELTAS.
                if (syncStateHolder.currentSeqId < j2) {
                    SyncStateHolder.setDeltaState(syncStateHolder, DeltaState.AWAITING_DELTAS);
                } else {
                    SyncStateHolder.setDeltaState(syncStateHolder, DeltaState.NO_PENDING_DELTAS);
                }
            }
            // Built after the lock is released. It carries both sequence IDs, the wall-clock time
            // and true, with no message.
            syncResult = new SyncResult(null, 0, j, System.currentTimeMillis(), j2, true);
        } else if (syncEvent2 instanceof UnsubscribedEvent) {
            SyncHost syncHost2 = (SyncHost) taggedLambda.slot2;
            UnsubscribedEvent unsubscribedEvent = (UnsubscribedEvent) syncEvent2;
            boolean z = unsubscribedEvent.fromNetworkError;
            int i = unsubscribedEvent.errorCode;
            boolean z2 = unsubscribedEvent.didScheduleNewSync;
            EventHandlerHolder eventHandlerHolder2 = (EventHandlerHolder) syncHost2.handlerProvider.invoke();
            SyncStateHolder value2 = (SyncStateHolder) eventHandlerHolder2.syncState.getValue();
            synchronized (value2) {
                value2.logger.i("MDCoreNewSyncStateHolder", HashUtils3.concatLogMessage(", didScheduleNewSync=", MediaHelpers.newStringBuilder("onUnsubscribed: fromNetworkError=", z).append(StringTable.getString(129)).append(i), z2));
                value2.syncStatus = SyncStatus2.UNSUBSCRIBED;
                // The sequence is reset to -1 on unsubscribe; the message branch below also
                // reports -1.
                value2.currentSeqId = -1L;
                long nextSequence2 = AtomicFactory2.nextSequence();
                SyncStatus2 syncStatus2 = value2.syncStatus;
                long nextDeltaSeq2 = SyncStateHolder.computeNextDeltaSeq(value2, syncStatus2, nextSequence2);
                ParamChecks.checkIndex(syncStatus2, 0);
                UnsubscribedPayload unsubscribedPayload = new UnsubscribedPayload();
                unsubscribedPayload.status = syncStatus2;
                unsubscribedPayload.timestampMs = nextSequence2;
                unsubscribedPayload.nextDeltaSeq = nextDeltaSeq2;
                unsubscribedPayload.fromNetworkError = z;
                unsubscribedPayload.errorCode = i;
                unsubscribedPayload.didScheduleNewSync = z2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                CoroutineScopeHolder coroutineScopeHolder2 = value2.scope;
                ComposerUtils.launchIn(new SuspendedTask2(unsubscribedPayload, value2, null, 35), coroutineScopeHolder2);
            }
            // The unsubscribe outcome goes to the slot1 callback and returns early, so slot0 is
            // not called for this event.
            UnsubscribedResult unsubscribedResult = new UnsubscribedResult();
            unsubscribedResult.fromNetworkError = z;
            unsubscribedResult.errorCode = i;
            unsubscribedResult.didScheduleNewSync = z2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((Function1) taggedLambda.slot1).invoke(unsubscribedResult);
            return Unit.INSTANCE;
        } else if (syncEvent2 instanceof ErrorEvent5) {
            // Error events are passed on as tag and payload only; neither callback in the slots is
            // invoked.
            SyncHost syncHost3 = (SyncHost) taggedLambda.slot2;
            ErrorEvent5 errorEvent5 = (ErrorEvent5) syncEvent2;
            syncHost3.errorHandler.invoke(errorEvent5.errorTag, errorEvent5.errorPayload);
            return Unit.INSTANCE;
        } else if (syncEvent2 instanceof MessageEvent2) {
            MessageEvent2 messageEvent2 = (MessageEvent2) syncEvent2;
            // Message events carry no sequence state: the sequence is -1, both times are 0 and the
            // flag is false.
            syncResult = new SyncResult(messageEvent2.message, messageEvent2.code, -1L, 0L, 0L, false);
        } else {
            // Any other SyncEvent2 subtype ends in the exception built here.
            throw ComposerUtils.createUnexpectedTypeError();
        }
        Function1 function1 = (Function1) taggedLambda.slot0;
        function1.invoke(syncResult);
        return Unit.INSTANCE;
    }

    /**
     * The argument is a media index. The helper computes an aspect ratio, marks the held draft for
     * upload at that index, and launches a coroutine that saves a cover frame at half the screen
     * width.
     */
    public static Object startClipUpload(Object obj, Object obj2) {
        float f;
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        int asInt = ComposerUtils.asInt(obj2);
        PendingMedia pendingMedia = (PendingMedia) taggedLambda.slot1;
        float f2 = pendingMedia.cachedRatio;
        // A cached ratio of zero, a negative value or NaN falls back to width / height of the
        // slot0 clip. Example: 1080 by 1920 gives 0.5625. This is float division, so a height of 0
        // yields infinity or NaN rather than an exception.
        if (!(f2 > 0.0f)) {
            ClipInfo clipInfo = (ClipInfo) taggedLambda.slot0;
            f = ((float) clipInfo.width) / clipInfo.height;
        } else {
            f = f2;
        }
        ThreadState4 threadState4 = (ThreadState4) taggedLambda.slot2;
        ClipViewModel clipViewModel = ThreadState4.getClipViewModel(threadState4);
        Context requireContext = threadState4.requireContext();
        // The ratio above comes from the slot1 media, while the rest of the work uses whatever the
        // view model's findPendingMedia returns. With no pending media, or a clip without a
        // source, nothing happens.
        PendingMedia findPendingMedia = clipViewModel.findPendingMedia();
        if (findPendingMedia != null) {
            ClipInfo clipInfo2 = findPendingMedia.clipInfo;
            if (clipInfo2.source != null) {
                int i = findPendingMedia.trimStart;
                boolean z = findPendingMedia.forceFlag;
                String str = findPendingMedia.key;
                int i2 = clipInfo2.rangeEnd;
                int i3 = clipInfo2.rangeStart;
                // True when the trim start lies outside [rangeStart, rangeEnd].
                boolean z2 = i2 < i3 || i > i2 || i3 > i;
                // The out-of-range flag survives only when there is no key, forceFlag is false and
                // the trim start is outside the range. Example: range 0 to 5000 with trimStart
                // 6000 and no key keeps it true. An inverted range with rangeEnd below rangeStart
                // also counts as out of range.
                if (str != null || z || !z2) {
                    z2 = false;
                }
                UserSession userSession = clipViewModel.userSession;
                String str2 = findPendingMedia.draftId;
                UploadOptions2 uploadOptions2 = new UploadOptions2();
                uploadOptions2.mediaIndex = asInt;
                uploadOptions2.enabled = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The upload options are applied to the draft identified by draftId, with
                // mediaIndex set to the argument and enabled true.
                AlbumUtils.applyToHeldDraft(userSession, uploadOptions2, str2, new DispatchLambda10(findPendingMedia, asInt, 61), false);
                int screenWidth = ClipsPositionLogger.getScreenWidth(requireContext);
                // The target width is half the screen and the height follows the ratio. Example: a
                // 1080 screen gives 540, and a ratio of 0.5625 gives (int)(540 / 0.5625) = 960.
                int i4 = screenWidth / 2;
                File tempFile = FileUtil.getTempFile();
                int computeSize = SizeUtil.computeSize(i4);
                CoroutineScope3 scope = ScopeProvider2.getScope(clipViewModel);
                CoroutineLauncher.launch(AppCoroutineDispatchers.instance.getDispatcher(1940322838), new CoverFrameSaveCoroutine(clipInfo2, findPendingMedia, clipViewModel, tempFile, str, null, i4, (int) (i4 / f), computeSize, asInt, i, z2, z), scope);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The slot2 state holds the previous job. That job goes through clearSlot, a new
     * FloatCollector is launched with the result, and the new job replaces the old one in the same
     * state.
     */
    public static Object updateFloatStateFlow(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        float asFloat = ComposerUtils.asFloat(obj2);
        MutableState mutableState = (MutableState) taggedLambda.slot2;
        Object value = mutableState.getValue();
        ClearedSlot clearSlot = ComposeHelpers2.clearSlot((Cancellable7) value);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot1;
        mutableState.setValue(ObjectHelpers.launchCoroutine(new FloatCollector(taggedLambda.slot0, clearSlot, asFloat, 0), coroutineScopeHolder));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Acts only when the argument is the ActionState5.NULLSTATE instance (compared by identity)
     * and the slot1 list reports 0 from both A01() and A02(). In that case slot0 is launched with
     * tag 56; otherwise nothing happens.
     */
    @NeverInline
    public static Object resetScrollOnNullState(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        if (obj2 == ActionState5.NULLSTATE) {
            LazyListState lazyListState = (LazyListState) taggedLambda.slot1;
            if (lazyListState.A01() == 0 && lazyListState.A02() == 0) {
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot2;
                Object obj3 = taggedLambda.slot0;
                BooleanUtils.launchTagged(obj3, coroutineScopeHolder, 56);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps the string, delivers it to the slot2 callback, and only then launches slot0 with tag
     * 11 in the slot1 scope.
     */
    @NeverInline
    public static Object emitStringResult(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        String asString = ComposerUtils.asString(obj2);
        StringKeyedValueTwo stringKeyedValueTwo = new StringKeyedValueTwo();
        Function1 function1 = (Function1) taggedLambda.slot2;
        stringKeyedValueTwo.value = asString;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        function1.invoke(stringKeyedValueTwo);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot1;
        Object obj3 = taggedLambda.slot0;
        SuspendLambdaImpl2.launchDefault(obj3, coroutineScopeHolder, 11);
        return Unit.INSTANCE;
    }

    /**
     * Same sequence as emitStringResult for a non-null NodeResult, with tag 10.
     */
    public static Object emitNodeResult(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        NodeResult nodeResult = (NodeResult) obj2;
        ParamChecks.requireNonNull(nodeResult);
        NodeKeyedValueTwo nodeKeyedValueTwo = new NodeKeyedValueTwo();
        Function1 function1 = (Function1) taggedLambda.slot2;
        nodeKeyedValueTwo.value = nodeResult;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        function1.invoke(nodeKeyedValueTwo);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot1;
        Object obj3 = taggedLambda.slot0;
        SuspendLambdaImpl2.launchDefault(obj3, coroutineScopeHolder, 10);
        return Unit.INSTANCE;
    }

    /**
     * The slot1 state is set to true before the callback runs, so the callback already sees it.
     * Slot0 is then launched with tag 43.
     */
    @NeverInline
    public static Object runCallbackAndHide(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        Function0 function0 = (Function0) obj2;
        ParamChecks.requireNonNull(function0);
        MutableState mutableState = (MutableState) taggedLambda.slot1;
        ComposerUtils.setStateValue(mutableState, true);
        function0.invoke();
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot2;
        Object obj3 = taggedLambda.slot0;
        BooleanUtils.launchTagged(obj3, coroutineScopeHolder, 43);
        return Unit.INSTANCE;
    }

    /**
     * Identical to runCallbackAndHide except for launch tag 36.
     */
    @NeverInline
    public static Object runCallbackAndDismiss(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        Function0 function0 = (Function0) obj2;
        ParamChecks.requireNonNull(function0);
        MutableState mutableState = (MutableState) taggedLambda.slot1;
        ComposerUtils.setStateValue(mutableState, true);
        function0.invoke();
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot2;
        Object obj3 = taggedLambda.slot0;
        BooleanUtils.launchTagged(obj3, coroutineScopeHolder, 36);
        return Unit.INSTANCE;
    }

    /**
     * Launches an AnchoredDragSettleContinuation for the given float and registers a
     * TaggedFunction1 (tag 1, with slot0 and slot2) on the returned job. It returns without
     * waiting for the job.
     */
    public static Object observeFloatFlow(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        float asFloat = ComposerUtils.asFloat(obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot1;
        Object obj3 = taggedLambda.slot2;
        ObjectHelpers.launchCoroutine(new AnchoredDragSettleContinuation(obj3, null, asFloat, 0), coroutineScopeHolder).subscribe(new TaggedFunction1(1, taggedLambda.slot0, obj3));
        return Unit.INSTANCE;
    }

    /**
     * Reacts only when the argument is PermissionState.GRANTED by identity; other states are
     * ignored. The work runs in the view model's scope, and the slot1 subscription is cleared
     * after launch, so later grants through it do not relaunch.
     */
    public static Object onPermissionGranted(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        if (obj2 == PermissionState.GRANTED) {
            BaseViewModel baseViewModel = (BaseViewModel) taggedLambda.slot2;
            Object obj3 = taggedLambda.slot0;
            CoroutineScope3 scope = ScopeProvider2.getScope(baseViewModel);
            ComposerUtils.launchIn(new MultiEntryCoroutine(obj3, baseViewModel, null, 33), scope);
            ComposerUtils.clearSubscription(taggedLambda.slot1);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Records the device's deviceId in the slot2 holder before launching slot0 with tag 24, so the
     * launched work can read the new value.
     */
    @NeverInline
    public static Object updateViewModelFlag(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        DeviceInfo2 deviceInfo2 = (DeviceInfo2) obj2;
        ParamChecks.requireNonNull(deviceInfo2);
        ValueHolder30 valueHolder30 = (ValueHolder30) taggedLambda.slot2;
        valueHolder30.value = deviceInfo2.deviceId;
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot1;
        SuspendLambdaImpl2.launchDefault(taggedLambda.slot0, coroutineScopeHolder, 24);
        return Unit.INSTANCE;
    }

    /**
     * Launches the slot0 task first, then passes the argument to the slot2 callback.
     */
    @NeverInline
    public static Object setAndNotifyState(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot1;
        Object obj3 = taggedLambda.slot0;
        ComposerUtils.launchIn(new MultiTaskSuspendLambda3(obj3, null, 50), coroutineScopeHolder);
        ObjectHelpers.invokeFunction1(taggedLambda.slot2, obj2);
        return Unit.INSTANCE;
    }

    /**
     * Registers the account session, times the registration with marker points and the optional
     * ready logger, creates and attaches a DGW client, and finally passes the session to the slot0
     * callback.
     */
    public static Object registerDgwClient(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        AccountSessionHolder accountSessionHolder = (AccountSessionHolder) obj2;
        ParamChecks.requireNonNull(accountSessionHolder);
        AccountSession accountSession = accountSessionHolder.session;
        MarkerLogger2 markerLogger2 = (MarkerLogger2) ((MarkerHolder) taggedLambda.slot1);
        Marker9 marker9 = markerLogger2.marker;
        // The start and end marker points enclose only the session registration, not the client
        // creation below.
        markerLogger2.markerPointStart(marker9, "dgw_client_registration", null, markerLogger2.timingContext.now());
        EventHandlerHolder eventHandlerHolder = (EventHandlerHolder) taggedLambda.slot2;
        FOAMessagingReadyLogger fOAMessagingReadyLogger = eventHandlerHolder.readyLogger;
        if (fOAMessagingReadyLogger != null) {
            fOAMessagingReadyLogger.onDgwClientRegistrationStart();
        }
        UserSession userSession = eventHandlerHolder.userSession;
        // The ExperimentHelper2 check chooses the registration path: registerWith with a pending
        // value when enabled, the shared SessionRegistry2 otherwise.
        if (ExperimentHelper2.isEnabled(userSession)) {
            PendingValue pendingValue = MiscUtils.newPendingValue(113);
            AccountSessionHolder.registerWith(userSession, new TaggedFunction1(userSession, pendingValue, 51));
        } else {
            SessionRegistry2.instance.registerSession(accountSession, userSession);
        }
        markerLogger2.markerPointEnd(marker9, "dgw_client_registration", null, markerLogger2.timingContext.now());
        if (fOAMessagingReadyLogger != null) {
            fOAMessagingReadyLogger.onDgwClientRegistrationEnd();
        }
        ClientFactory clientFactory = DgwClient.defaultFactory;
        // The client is keyed by the account's user ID from its auth data. If createClient returns
        // null, the attach and override steps are skipped, but the callback below still runs.
        DgwClient createClient = clientFactory.createClient(accountSession.getAuthData().getFacebookUserID(), 223);
        if (createClient != null) {
            createClient.attach((DgwState) eventHandlerHolder.dgwState.getValue(), CoroutineRunner.combine(NoOpFeedState.instance));
            ClientConfig clientConfig = eventHandlerHolder.clientConfig;
            if (clientConfig != null) {
                // Overrides are set only when a client exists and clientConfig is non-null. They
                // replace the whole map with one holding just this client.
                Map buildMap = MapUtils2.buildMap(223, createClient);
                ParamChecks.requireNonNull(buildMap);
                clientConfig.overrides = buildMap;
            }
        }
        ObjectHelpers.invokeFunction1(taggedLambda.slot0, accountSession);
        return Unit.INSTANCE;
    }

    /**
     * Stores the argument in the slot2 state, then launches slot1 with tag 50 in the slot0 scope.
     */
    @NeverInline
    public static Object applyAccountSessionValue(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        ComposeUtils2.setMutableState(taggedLambda.slot2, obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot0;
        Object obj3 = taggedLambda.slot1;
        SuspendLambdaImpl2.launchDefault(obj3, coroutineScopeHolder, 50);
        return Unit.INSTANCE;
    }

    /**
     * Stores the argument in the slot0 state, then launches slot1 through BugReportSuspendLambda
     * with tag 70.
     */
    @NeverInline
    public static Object applyDeviceValueA(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        ComposeUtils2.setMutableState(taggedLambda.slot0, obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot2;
        Object obj3 = taggedLambda.slot1;
        BugReportSuspendLambda.launch(obj3, coroutineScopeHolder, 70);
        return Unit.INSTANCE;
    }

    /**
     * Same as applyDeviceValueA with tag 62.
     */
    @NeverInline
    public static Object applyDeviceValueB(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        ComposeUtils2.setMutableState(taggedLambda.slot0, obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot2;
        Object obj3 = taggedLambda.slot1;
        BugReportSuspendLambda.launch(obj3, coroutineScopeHolder, 62);
        return Unit.INSTANCE;
    }

    /**
     * Passes the argument to the slot2 callback, then launches slot1 with tag 22 in the slot0
     * scope.
     */
    @NeverInline
    public static Object storeAndRestartFlowA(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        ObjectHelpers.invokeFunction1(taggedLambda.slot2, obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot0;
        Object obj3 = taggedLambda.slot1;
        BooleanUtils.launchTagged(obj3, coroutineScopeHolder, 22);
        return Unit.INSTANCE;
    }

    /**
     * Same as storeAndRestartFlowA with tag 21.
     */
    @NeverInline
    public static Object storeAndRestartFlowB(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        ObjectHelpers.invokeFunction1(taggedLambda.slot2, obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot0;
        Object obj3 = taggedLambda.slot1;
        BooleanUtils.launchTagged(obj3, coroutineScopeHolder, 21);
        return Unit.INSTANCE;
    }

    /**
     * Writes into the slot1 state, then launches slot2 with the alternate launcher and tag 52.
     */
    @NeverInline
    public static Object storeAndRestartFlowC(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        ComposeUtils2.setMutableState(taggedLambda.slot1, obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot0;
        Object obj3 = taggedLambda.slot2;
        BooleanUtils.launchTaggedAlt(obj3, coroutineScopeHolder, 52);
        return Unit.INSTANCE;
    }

    /**
     * Same as storeAndRestartFlowC with tag 49.
     */
    @NeverInline
    public static Object storeAndRestartFlowD(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        ComposeUtils2.setMutableState(taggedLambda.slot1, obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot0;
        Object obj3 = taggedLambda.slot2;
        BooleanUtils.launchTaggedAlt(obj3, coroutineScopeHolder, 49);
        return Unit.INSTANCE;
    }

    /**
     * Here the order is reversed: the launch with tag 47 comes before the argument is written into
     * the slot2 state.
     */
    @NeverInline
    public static Object restartFlowAndStore(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot0;
        Object obj3 = taggedLambda.slot1;
        BooleanUtils.launchTaggedAlt(obj3, coroutineScopeHolder, 47);
        ComposeUtils2.setMutableState(taggedLambda.slot2, obj2);
        return Unit.INSTANCE;
    }

    /**
     * Stores the argument in the slot2 holder, then launches a DeviceJob tagged 20 on slot0.
     */
    @NeverInline
    public static Object storeAndScheduleSubscription(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        ValueHolder30 valueHolder30 = (ValueHolder30) taggedLambda.slot2;
        valueHolder30.value = obj2;
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot1;
        ComposerUtils.launchIn(new DeviceJob(taggedLambda.slot0, null, 20), coroutineScopeHolder);
        return Unit.INSTANCE;
    }

    /**
     * Same as storeAndScheduleSubscription with DeviceJob tag 19.
     */
    @NeverInline
    public static Object storeAndScheduleSubscriptionAlt(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        ValueHolder30 valueHolder30 = (ValueHolder30) taggedLambda.slot2;
        valueHolder30.value = obj2;
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot1;
        ComposerUtils.launchIn(new DeviceJob(taggedLambda.slot0, null, 19), coroutineScopeHolder);
        return Unit.INSTANCE;
    }

    /**
     * The argument is the service handle. With null, a warning is logged and the slot0 callback
     * gets null. Otherwise the state subscription is created at most once per session, then the
     * service is started and the handle passed to the callback.
     */
    public static Object startDgwSubscription(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        McfTypeHolder mcfTypeHolder = (McfTypeHolder) obj2;
        String lookupString = StringLookup4.lookupString(340);
        if (mcfTypeHolder == null) {
            Logger9.warn(lookupString, "no MDCoreDGWServiceHandle, cannot start MDCoreDGWService");
            ((Function1) taggedLambda.slot0).invoke(null);
        } else {
            ServiceHandleSession serviceHandleSession = SessionConfigAccessor.getConfigStore((UserSession) taggedLambda.slot2);
            AccountSession accountSession = ((AccountSessionHolder) taggedLambda.slot1).session;
            McfTypeHolder queueHolder = executionMCFBridgejniDispatcher.MCIAccountSessionGetMCIExecutionSessionedQueueForMDCoreNative(accountSession);
            McfArgs mcfArgs = new McfArgs(-225111308, queueHolder);
            Object obj3 = serviceHandleSession.lock;
            // Only the caller that flips the starting flag creates the subscription.
            boolean shouldCreate = false;
            // Under the session lock, an invalidated session is ignored. Creation is claimed only
            // if no subscription exists and none is starting. Example: of two concurrent calls,
            // the first sets starting and creates; the second sees starting and skips creation.
            synchronized (obj3) {
                if (serviceHandleSession.invalidated) {
                    Logger9.info(StringTable.getString(389), "startSubscription called after invalidate, ignoring");
                } else if (serviceHandleSession.subscription == null && !serviceHandleSession.starting) {
                    serviceHandleSession.starting = true;
                    shouldCreate = true;
                }
            }
            if (shouldCreate) {
                String string = StringTable.getString(389);
                SubscriptionHandle subscriptionHandle;
                // The native create runs outside the lock, so other callers are not blocked. If it
                // throws, starting is cleared so a later call can try again, and the error
                // propagates.
                try {
                    McfTypeHolder subscriptionHolder = MDCoreDGWStateSubscriptionMCFBridgejniDispatcher.MDCoreDGWStateSubscriptionCreateNative(mcfTypeHolder, mcfArgs, new SubscriptionCallback(serviceHandleSession));
                    subscriptionHandle = new SubscriptionHandle(-729349324, subscriptionHolder);
                } catch (Throwable th) {
                    synchronized (obj3) {
                        serviceHandleSession.starting = false;
                    }
                    throw th;
                }
                // Re-checks invalidation after creation. A session invalidated meanwhile gets the
                // new subscription torn down instead of stored.
                synchronized (obj3) {
                    serviceHandleSession.starting = false;
                    if (serviceHandleSession.invalidated) {
                        Logger9.info(string, "invalidated while starting, tearing down the subscription just created");
                        MDCoreDGWStateSubscriptionMCFBridgejniDispatcher.MDCoreDGWStateSubscriptionInvalidateNative(subscriptionHandle);
                    } else {
                        serviceHandleSession.subscription = subscriptionHandle;
                    }
                }
            }
            // Reached whether or not this call created the subscription, including when the
            // session was invalidated.
            MDCoreDGWServiceHandleImplMCFBridgejniDispatcher.MDCoreDGWServiceHandleStartServiceNative(mcfTypeHolder);
            ObjectHelpers.invokeFunction1(taggedLambda.slot0, mcfTypeHolder);
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the argument in the slot0 holder before launching a RefreshAction (tag 46) on slot2
     * in the slot1 scope.
     */
    @NeverInline
    public static Object storeAndLaunchPush(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        ((ValueHolder30) taggedLambda.slot0).value = obj2;
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot1;
        Object obj3 = taggedLambda.slot2;
        ComposerUtils.launchIn(new RefreshAction(obj3, null, 46), coroutineScopeHolder);
        return Unit.INSTANCE;
    }

    /**
     * Launches an IndexedJob with slot0, slot2 and the integer argument in the slot1 scope.
     */
    @NeverInline
    public static Object launchIndexedWork(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        int asInt = ComposerUtils.asInt(obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot1;
        Object obj3 = taggedLambda.slot0;
        Object obj4 = taggedLambda.slot2;
        ComposerUtils.launchIn(new IndexedJob(obj3, obj4, null, asInt, 0), coroutineScopeHolder);
        return Unit.INSTANCE;
    }

    /**
     * Null is a valid input here. It triggers a launch of slot2 with tag 26 before being stored.
     * Any non-null value is stored without a launch.
     */
    @NeverInline
    public static Object clearAndNotify(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        if (obj2 == null) {
            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot0;
            Object obj3 = taggedLambda.slot2;
            BooleanUtils.launchTaggedAlt(obj3, coroutineScopeHolder, 26);
        }
        ComposeUtils2.setMutableState(taggedLambda.slot1, obj2);
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * Converts the argument to a boolean and launches a BooleanJob with slot0, slot1 and that
     * value in the slot2 scope.
     */
    @NeverInline
    public static Object launchBooleanWork(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        boolean isTrue = ComposerUtils.isTrue(obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot2;
        Object obj3 = taggedLambda.slot1;
        ComposerUtils.launchIn(new BooleanJob(taggedLambda.slot0, obj3, null, 2, isTrue), coroutineScopeHolder);
        return Unit.INSTANCE;
    }

    /**
     * Launches a ScrollRetryCoroutine with slot2, slot1 and the integer argument in the slot0
     * scope.
     */
    @NeverInline
    public static Object launchIndexedWorkAlt(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        int asInt = ComposerUtils.asInt(obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot0;
        Object obj3 = taggedLambda.slot2;
        ComposerUtils.launchIn(new ScrollRetryCoroutine(obj3, taggedLambda.slot1, null, asInt, 0), coroutineScopeHolder);
        return Unit.INSTANCE;
    }

    /**
     * Launches a KeyedJob (tag 39) keyed by slot2 and the argument, carrying slot1, in the slot0
     * scope.
     */
    @NeverInline
    public static Object launchKeyedWork(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot0;
        Object obj3 = taggedLambda.slot2;
        ComposerUtils.launchIn(new KeyedJob(obj3, obj2, null, taggedLambda.slot1, 39), coroutineScopeHolder);
        return Unit.INSTANCE;
    }

    /**
     * Launches a SuspendTaskLambda (tag 46) with the argument, slot0 and slot1 in the slot2 scope.
     */
    @NeverInline
    public static Object launchKeyedWorkAlt(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot2;
        Object obj3 = taggedLambda.slot1;
        ComposerUtils.launchIn(new SuspendTaskLambda(obj2, taggedLambda.slot0, obj3, null, 46), coroutineScopeHolder);
        return Unit.INSTANCE;
    }

    /**
     * Launches a CoroutineTask3 (tag 12) with the argument, slot2 and slot0 in the slot1 scope.
     */
    @NeverInline
    public static Object launchDualKeyedWork(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot1;
        Object obj3 = taggedLambda.slot2;
        ComposerUtils.launchIn(new CoroutineTask3(obj2, obj3, taggedLambda.slot0, null, 12), coroutineScopeHolder);
        return Unit.INSTANCE;
    }

    /**
     * Launches a TripleKeyedJob (tag 29) over slot0, slot2 and the argument in the slot1 scope.
     */
    @NeverInline
    public static Object launchTripleKeyedWork(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot1;
        ComposerUtils.launchIn(new TripleKeyedJob(taggedLambda.slot0, taggedLambda.slot2, obj2, null, 29), coroutineScopeHolder);
        return Unit.INSTANCE;
    }

    /**
     * Same as launchTripleKeyedWork with tag 28.
     */
    @NeverInline
    public static Object launchTripleKeyedWorkAlt(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot1;
        ComposerUtils.launchIn(new TripleKeyedJob(taggedLambda.slot0, taggedLambda.slot2, obj2, null, 28), coroutineScopeHolder);
        return Unit.INSTANCE;
    }

    /**
     * A matching event starts navigation unless navigation is already running. A non-matching
     * event goes to the slot2 callback instead.
     */
    public static Object routeSubscriptionUpdate(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        RouteEvent routeEvent = (RouteEvent) obj2;
        ParamChecks.checkIndex(routeEvent, 0);
        RouteMatcher routeMatcher2 = (RouteMatcher) taggedLambda.slot0;
        if (routeMatcher2.matches(routeEvent)) {
            RouteHolder routeHolder = (RouteHolder) taggedLambda.slot1;
            Object obj3 = taggedLambda.slot2;
            ClickLambda2 clickLambda2 = new ClickLambda2(28, obj3, routeMatcher2, routeEvent);
            FlagState navigating = routeHolder.navigating;
            // Setting the navigating flag before launch means a second matching event arriving
            // while the task runs is dropped, not queued.
            if (!ComposeHelpers2.getBoolValue(navigating)) {
                ViewUtils.setFlag(navigating, true);
                ViewUtils.setFlag(routeHolder.idleFlag, false);
                CoroutineScope3 scope = ScopeProvider2.getScope(routeHolder);
                ComposerUtils.launchIn(new HatchSuspendTask(clickLambda2, routeHolder, null, 18), scope);
            }
        } else {
            ObjectHelpers.invokeFunction1(taggedLambda.slot2, routeEvent);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * A fully visible result resets the slot1 state to ZeroLong(0) and passes that new value to
     * task 37. Otherwise task 38 receives the slot1 object itself and the state is left unchanged.
     */
    public static Object handleBoolResultFlow(Object obj, Object obj2) {
        Object obj3;
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ResultWrapper5 resultWrapper5 = (ResultWrapper5) obj2;
        ParamChecks.requireNonNull(resultWrapper5);
        if (resultWrapper5.isFullyVisible()) {
            obj3 = new ZeroLong(0L);
            ComposeUtils2.setMutableState(taggedLambda.slot1, obj3);
            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot2;
            Object obj4 = taggedLambda.slot0;
            ComposerUtils.launchIn(new CoroutineTask7(obj4, obj3, null, 37), coroutineScopeHolder);
        } else {
            CoroutineScopeHolder coroutineScopeHolder2 = (CoroutineScopeHolder) taggedLambda.slot2;
            obj3 = taggedLambda.slot1;
            Object obj5 = taggedLambda.slot0;
            ComposerUtils.launchIn(new CoroutineTask7(obj5, obj3, null, 38), coroutineScopeHolder2);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    /**
     * The argument may be null. The current name is read from the slot1 form and must be non-null.
     * The background work is skipped when the new name trims to empty, and the screen navigates
     * back in either case.
     */
    public static Object submitDeviceName(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        String str = (String) obj2;
        HatchConnectedDevicesViewModel hatchConnectedDevicesViewModel = (HatchConnectedDevicesViewModel) taggedLambda.slot2;
        String str2 = ((DeviceForm) taggedLambda.slot1).deviceName;
        ParamChecks.requireNonNull(str2);
        String trimOrNull = str != null ? ComposeUtils.trimOrNull(str) : null;
        // A name that trims to empty is not submitted.
        if (trimOrNull == null || trimOrNull.length() != 0) {
            CoroutineScope3 scope = ScopeProvider2.getScope(hatchConnectedDevicesViewModel);
            CoroutineLauncher.launch(hatchConnectedDevicesViewModel.dispatchers.background, new SuspendTaskLambda5(hatchConnectedDevicesViewModel, str2, trimOrNull, null), scope);
        }
        ((NavigationController) taggedLambda.slot0).navigateBack();
        return Unit.INSTANCE;
    }

    /**
     * The state acts as a guard: when it is already set, the call does nothing. Otherwise it is
     * set to true and handed to the GuardedJob along with the argument and slot2.
     */
    public static Object guardedLaunchFlag(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        ParamChecks.requireNonNull(obj2);
        MutableState mutableState = (MutableState) taggedLambda.slot0;
        if (!HashUtils3.isSet(mutableState)) {
            ComposerUtils.setStateValue(mutableState, true);
            CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) taggedLambda.slot1;
            Object obj3 = taggedLambda.slot2;
            ComposerUtils.launchIn(new GuardedJob(obj2, obj3, mutableState, null, 14), coroutineScopeHolder);
        }
        return Unit.INSTANCE;
    }

    /**
     * When visibilityState5.launched is already true, the call does nothing. Otherwise the
     * switcher and its current state are recorded, then an ActionJob is launched in the lifecycle
     * scope of the child holder's owner.
     */
    public static Object updateAndLaunchState(Object obj, Object obj2) {
        TaggedLambda taggedLambda = (TaggedLambda) obj;
        AccountSwitcher2 accountSwitcher2 = (AccountSwitcher2) obj2;
        ParamChecks.requireNonNull(accountSwitcher2);
        ChildHolder childHolder = (ChildHolder) taggedLambda.slot2;
        VisibilityState5 visibilityState5 = (VisibilityState5) taggedLambda.slot0;
        Object obj3 = taggedLambda.slot1;
        if (!visibilityState5.launched) {
            visibilityState5.switcher = accountSwitcher2;
            visibilityState5.switcherState = accountSwitcher2.getState();
            CoroutineScope2 lifecycleScope = ExecutorFactory3.getLifecycleScope(childHolder.owner);
            ComposerUtils.launchIn(new ActionJob(obj3, accountSwitcher2, visibilityState5, childHolder, null, 14), lifecycleScope);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
