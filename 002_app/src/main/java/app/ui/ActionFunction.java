/*
 * Bundles a numeric dispatch code with three untyped slots and, when invoked as a no-argument
 * function, runs one of many small UI actions picked by that code. Each static helper casts first,
 * second and third to the types its case expects, so whoever builds an instance must fill every
 * slot to match the chosen code; a wrong type only surfaces as a ClassCastException at invoke
 * time. Side-effect actions return Unit.INSTANCE, predicates return a Boolean, and setup actions
 * return a ResultWrapper5 around a follow-up object or an int holder. Apart from the four final
 * fields, no state is shared between calls.
 */
package app.ui;

import android.os.Handler;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorDisconnectSheetKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ActionFunction extends LambdaBase implements Function0 {
    /**
     * Picks the branch in invoke; cases cover 0 through 48, and any other value falls to the
     * default branch, which runs isFragmentReadyForEditing.
     */
    public final int dispatchId;
    /**
     * The meaning and type of first, second and third depend entirely on dispatchId; for example,
     * under code 32 second must be a ThreadHolder and third a callable for
     * CollectionUtils4.invokeIfPresent.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @NeverInline
    public ActionFunction(int i, Object obj, Object obj2, Object obj3) {
        super(0);
        this.dispatchId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Three config checks choose among three results. If the quick-experiment param is on, third
     * runs only when the holder is both locked and has settings enabled, and int holder 6 is
     * returned. Otherwise, if the second param is off or the holder is locked, a subscriber is
     * registered for ThreadEvent on the session's bus. Only when that param is on and the holder
     * is unlocked does the method return int holder 7.
     */
    public static Object resolveFeatureAction(ActionFunction actionFunction) {
        ThreadHolder threadHolder = (ThreadHolder) actionFunction.second;
        UserSession userSession = threadHolder.session;
        if (CollectionUtils4.isParamEnabled(CollectionUtils4.getQuickExpConfig(userSession, false), 36322207710134103L)) {
            if (threadHolder.locked && threadHolder.settings.enabled) {
                CollectionUtils4.invokeIfPresent(actionFunction.third);
            }
            return new ResultWrapper5(ObjectHelpers.newIntHolderB(6));
        }
        if (!CollectionUtils4.isParamEnabled(MobileConfigProvider.getConfig(userSession, false), 36322207710527321L) || threadHolder.locked) {
            BusSubscriber busSubscriber;
            // The third param decides whether the caller-supplied subscriber in first is reused or
            // a fresh ThreadListener is built from the holder and the callable in third.
            if (CollectionUtils4.isParamEnabled(MobileConfigProvider.getConfig(userSession, false), 36322207710003029L)) {
                busSubscriber = (BusSubscriber) actionFunction.first;
            } else {
                busSubscriber = new ThreadListener(threadHolder, (Function0) actionFunction.third, 0);
            }
            EventBus4.forSession(userSession).register(busSubscriber, ThreadEvent.class);
            // The returned ThreadAction carries the same subscriber that was just registered,
            // together with the holder.
            return new ResultWrapper5(new ThreadAction(27, busSubscriber, threadHolder));
        }
        return new ResultWrapper5(ObjectHelpers.newIntHolderB(7));
    }

    /**
     * Updates the editor state with a read-copy-swap loop: accept replaces the value only if it
     * still equals the one read, so a concurrent writer forces a retry instead of a lost update.
     */
    public static Object syncProfileEditorState(ActionFunction actionFunction) {
        StateCell stateCell;
        Object oldValue;
        ProfileEditorViewModel profileEditorViewModel = (ProfileEditorViewModel) actionFunction.second;
        // With the param on, the state is always rewritten. With it off, a null header title in
        // third's unwrapped screen state runs the callable in first and leaves the state
        // unchanged, and a non-null title rewrites it with a different mask and flag set.
        if (CollectionUtils4.isParamEnabled(CollectionUtils4.getQuickExpConfig(profileEditorViewModel.userSession, false), 36318402369562830L)) {
            stateCell = profileEditorViewModel.stateFlow;
            do {
                oldValue = stateCell.getValue();
            } while (!stateCell.accept(oldValue, ProfileEditorState.copyWith((ProfileEditorState) oldValue, 16379, false, false, true, false, false)));
        } else if (((ScreenState5) CollectionUtils4.unwrapValue(actionFunction.third)).header.title == null) {
            CollectionUtils4.invokeIfPresent(actionFunction.first);
        } else {
            stateCell = profileEditorViewModel.stateFlow;
            do {
                oldValue = stateCell.getValue();
            } while (!stateCell.accept(oldValue, ProfileEditorState.copyWith((ProfileEditorState) oldValue, 16381, false, true, false, false, false)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a Boolean. The chain short-circuits, so third is only cast to VideoParams once every
     * earlier check has passed.
     */
    public static Object isFragmentReadyForEditing(ActionFunction actionFunction) {
        FragmentHost2 fragmentHost2 = (FragmentHost2) actionFunction.second;
        AutoPlayState autoPlayState = (AutoPlayState) actionFunction.first;
        Fragment fragment;
        VideoParams videoParams;
        // The state check compares by identity, so a host that has moved on to a different
        // AutoPlayState object yields false even if the two look alike. A null fragment, one not
        // resumed, a busy host or a policy refusal also gives false.
        return Boolean.valueOf(fragmentHost2.state == autoPlayState && !autoPlayState.isLive() && (fragment = fragmentHost2.fragment) != null && fragment.isResumed() && !FragmentHost2.isHostBusy(fragmentHost2) && VideoPolicy.DEFAULT.isAllowed(fragmentHost2.session, (videoParams = (VideoParams) actionFunction.third).media, videoParams.source, videoParams.mode));
    }

    public static Object performHapticFeedback(ActionFunction actionFunction) {
        Unit unit = Unit.INSTANCE;
        View view;
        // The view is looked up with third as the key; a missing view or a disabled setting makes
        // the call a no-op.
        if (CollectionUtils4.isParamEnabled(CollectionUtils4.getSettingsFlag(((GestureContext) actionFunction.second).settings), 36316942080221007L) && (view = ((BuildContext) actionFunction.first).views.lookup(actionFunction.third)) != null) {
            // Enabling haptics on the view first keeps the view's own flag from blocking the
            // feedback call that follows.
            view.setHapticFeedbackEnabled(true);
            view.performHapticFeedback(3);
        }
        return unit;
    }

    public static Object applyPendingFragmentState(ActionFunction actionFunction) {
        AtcCoordinator atcCoordinator = (AtcCoordinator) actionFunction.second;
        Unit unit = Unit.INSTANCE;
        // Nothing happens unless the fragment is attached; resetState runs before the new entry is
        // stored, so the previous entry's state does not carry over.
        if (atcCoordinator.fragment.isAdded()) {
            AtcCoordinator.resetState(atcCoordinator);
            atcCoordinator.animating = true;
            UserRowViewBinderHolder userRowViewBinderHolder = (UserRowViewBinderHolder) actionFunction.third;
            atcCoordinator.entry = userRowViewBinderHolder.entry;
            View view = (View) actionFunction.first;
            // An animated holder marks the coordinator pending, expands and shows it, then
            // animates the view in; otherwise the view is only animated out.
            if (userRowViewBinderHolder.animated) {
                atcCoordinator.pending = true;
                AtcCoordinator.setExpanded(atcCoordinator, true, true);
                AtcCoordinator.setVisible(atcCoordinator, true);
                AtcCoordinator.animateIn(view, atcCoordinator, true);
            } else {
                AtcCoordinator.animateOut(view, atcCoordinator);
            }
        }
        return unit;
    }

    @NeverInline
    public static Object dispatchResultIfActive(ActionFunction actionFunction) {
        ConnectionManager connectionManager = (ConnectionManager) actionFunction.third;
        if (!ValueChecks.isNull(connectionManager)) {
            HeavyweightReporter heavyweightReporter = ((ActionCell) actionFunction.second).heavyweight;
            if (heavyweightReporter != null) {
                heavyweightReporter.reportHeavyweight(CollectionUtils4.toPayload(actionFunction.first));
            }
            connectionManager.disconnect();
        }
        return null;
    }

    public static Object sendAdminMessage(ActionFunction actionFunction) {
        ThreadState3 threadState3 = (ThreadState3) actionFunction.third;
        String pendingMessage = threadState3.pendingMessage;
        // Sends nothing when no message is pending or when the account param is off; the options'
        // flagged value is passed on with the message.
        if (pendingMessage != null && CollectionUtils4.isParamEnabled(MobileConfigProvider.getAccountConfig((AccountInfo) actionFunction.second), 36324466862869242L)) {
            ((CommunityController) actionFunction.first).sendMessage(MessageKind.ADMIN_MESSAGE, pendingMessage, null, threadState3.options.flagged);
        }
        return Unit.INSTANCE;
    }

    public static Object isItemCached(ActionFunction actionFunction) {
        // A truthy first settles the answer without building the query, so the session lookup runs
        // only when first is falsy.
        boolean z = ValueChecks.isTruthy(actionFunction.first) || ItasHelper.INSTANCE.getItasPair(ItasQueryFactory.buildItasQuery((MediaModel4) actionFunction.third), ((PostViewStateBinder) actionFunction.second).userSession) != null;
        return Boolean.valueOf(z);
    }

    /**
     * Records the item with the tracker, then builds an entry with index 0, active, keyed by
     * second and with no extra.
     */
    public static Object submitStoreEntry(ActionFunction actionFunction) {
        ItemTracker itemTracker = (ItemTracker) actionFunction.third;
        MediaModel4 mediaModel4 = (MediaModel4) actionFunction.first;
        ItemKey itemKey = (ItemKey) actionFunction.second;
        itemTracker.track(itemKey, mediaModel4);
        PendingEntry pendingEntry = new PendingEntry(mediaModel4, 0);
        pendingEntry.index = 0;
        pendingEntry.active = true;
        pendingEntry.key = itemKey;
        pendingEntry.extra = null;
        // All entry fields are assigned before this write and before the enqueue, so the queue
        // only ever receives a fully filled entry.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        itemTracker.queue.enqueue(pendingEntry);
        return Unit.INSTANCE;
    }

    /**
     * With no pending operation the slots are ignored, but a ThunkDispatcher result is returned in
     * both cases.
     */
    public static Object prepareMediaUpload(ActionFunction actionFunction) {
        EditorSession editorSession = (EditorSession) actionFunction.second;
        PendingOp pendingOp = editorSession.pending;
        if (pendingOp != null) {
            pendingOp.entry = (Entry) actionFunction.third;
            Handle handle = (Handle) actionFunction.first;
            // A null handle throws here, after the entry has already been stored on the pending
            // operation but before any wrapper is attached.
            NullChecks.requireNonNull(handle);
            HandleWrapper handleWrapper = new HandleWrapper();
            handleWrapper.handle = handle;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            pendingOp.wrapper = handleWrapper;
        }
        return new ResultWrapper5(new ThunkDispatcher(editorSession, 14));
    }

    /**
     * The click handler runs only when second is truthy, while the state function in first always
     * runs; the returned true is boxed to a Boolean.
     */
    @NeverInline
    public static Object releaseAndReturnTrue(ActionFunction actionFunction) {
        if (ValueChecks.isTruthy(actionFunction.second)) {
            ((ClickHandler5) actionFunction.third).handleClick();
        }
        ComposeHelpers.invokeStateFunction(actionFunction.first);
        return true;
    }

    public static Object sendHandlerMessage(ActionFunction actionFunction) {
        ActivityHolder3 activityHolder3 = (ActivityHolder3) actionFunction.second;
        Unit unit = Unit.INSTANCE;
        // Third is cast to Dismisser in one branch and to Handler in the other, so its type must
        // suit whichever branch the holder state leads to.
        if (ActivityHolder3.isReady(activityHolder3.holderState) && activityHolder3.activity == null) {
            ((Dismisser) actionFunction.third).dismiss();
        } else {
            Handler handler = (Handler) actionFunction.third;
            // The message is sent with code 0 and carries first as its object.
            handler.sendMessage(handler.obtainMessage(0, actionFunction.first));
        }
        return unit;
    }

    /**
     * Schedules a DisconnectRunnable on the main handler only when the flow holds a value, the
     * delay is positive and the manager is non-null. For example, a delayMs of 0 skips scheduling
     * and returns int holder 8.
     */
    public static Object scheduleDelayedPost(ActionFunction actionFunction) {
        if (CollectionUtils4.hasValue(((FlowHolder) actionFunction.third).getValue())) {
            long j = ((ThreadHolder) actionFunction.second).settings.delayMs;
            if (j > 0) {
                ConnectionManager connectionManager = (ConnectionManager) actionFunction.first;
                if (!ValueChecks.isNull(connectionManager)) {
                    Handler mainHandler = StringResolver2.getMainHandler();
                    mainHandler.postDelayed(new DisconnectRunnable(connectionManager), j);
                    // The returned HandlerTask wraps the same main handler the runnable was posted
                    // to.
                    return new ResultWrapper5(new HandlerTask(mainHandler, 16));
                }
            }
        }
        return new ResultWrapper5(ObjectHelpers.newIntHolderB(8));
    }

    @NeverInline
    public static Object handleTermsBackPress(ActionFunction actionFunction) {
        ImpressionLoggerD impressionLoggerD = (ImpressionLoggerD) actionFunction.second;
        impressionLoggerD.logEvent("terms_back_button_system");
        if (!((DisclosureState) CollectionUtils4.unwrapValue(actionFunction.third)).accepted) {
            if (impressionLoggerD.canShow()) {
                impressionLoggerD.dismiss();
            } else {
                CollectionUtils4.invokeIfPresent(actionFunction.first);
            }
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object handleTermsBackPressV2(ActionFunction actionFunction) {
        ImpressionLoggerC impressionLoggerC = (ImpressionLoggerC) actionFunction.second;
        impressionLoggerC.logEvent("terms_back_button_system");
        if (!((DisclosureStateV2) CollectionUtils4.unwrapValue(actionFunction.third)).accepted) {
            if (impressionLoggerC.canShow()) {
                impressionLoggerC.dismiss();
            } else {
                CollectionUtils4.invokeIfPresent(actionFunction.first);
            }
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object enableChatAndRefresh(ActionFunction actionFunction) {
        CollectionUtils4.assignBoolean((MutableState) actionFunction.third, true);
        ((HatchChatViewModel) actionFunction.first).chatReady = true;
        HatchReactionHandler hatchReactionHandler = (HatchReactionHandler) actionFunction.second;
        HatchReactionHandler.dispatch(hatchReactionHandler, new NameEditCallback(hatchReactionHandler, null, 33));
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object rejectDisclosures(ActionFunction actionFunction) {
        ImpressionLoggerD impressionLoggerD = (ImpressionLoggerD) actionFunction.second;
        impressionLoggerD.logEvent("ac_disclosures_reject");
        if (ValueChecks.isChecked(((PlayerSettings) actionFunction.first).hdr)) {
            CollectionUtils4.invokeIfPresent(actionFunction.third);
        } else {
            impressionLoggerD.dismiss();
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object rejectDisclosuresV2(ActionFunction actionFunction) {
        ImpressionLoggerC impressionLoggerC = (ImpressionLoggerC) actionFunction.second;
        impressionLoggerC.logEvent("ac_disclosures_reject");
        if (ValueChecks.isChecked(((PlayerSettings) actionFunction.first).hdr)) {
            CollectionUtils4.invokeIfPresent(actionFunction.third);
        } else {
            impressionLoggerC.dismiss();
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object runConditional(ActionFunction actionFunction) {
        Object first;
        if (ValueChecks.isChecked(((ShareState) CollectionUtils4.unwrapValue(actionFunction.second)).thread.value)) {
            first = actionFunction.first;
        } else {
            first = actionFunction.third;
        }
        CollectionUtils4.invokeIfPresent(first);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object isEligibleForAction(ActionFunction actionFunction) {
        // First must be the very SENTINEL object, compared by identity; an equal but distinct
        // object gives false.
        return Boolean.valueOf(actionFunction.first == Constants2.SENTINEL && CollectionUtils4.isParamEnabled(ValueChecks.unwrapFlag(actionFunction.third), 36325244258045718L));
    }

    @NeverInline
    public static Object invokeOnlineStatus(ActionFunction actionFunction) {
        Unit unit = Unit.INSTANCE;
        // With the account param on, the function in third receives ONLINE_STATUS; otherwise the
        // callable in first runs.
        if (CollectionUtils4.isParamEnabled(MobileConfigProvider.getAccountConfig((AccountInfo) actionFunction.second), 36322946444182377L)) {
            ((Function1) actionFunction.third).invoke(ShareTabKind.ONLINE_STATUS);
        } else {
            CollectionUtils4.invokeIfPresent(actionFunction.first);
        }
        return unit;
    }

    @NeverInline
    public static Object resetFlagAndClear(ActionFunction actionFunction) {
        ((PendingState2) actionFunction.second).pending = false;
        if (!Binder3.isBound((Binder3) actionFunction.first)) {
            ((DisableFlagHolder) actionFunction.third).disabled.set(false);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object dispatchActionAndReturnGraph(ActionFunction actionFunction) {
        EventHost eventHost = (EventHost) actionFunction.second;
        // First and third are forwarded to the listener inside Thunk 12; the return value does not
        // depend on any slot.
        eventHost.listener.invoke(new Thunk(12, actionFunction.first, actionFunction.third));
        return new ResultWrapper5(new SwitchingFactory(58));
    }

    public static Object isSameSelection(ActionFunction actionFunction) {
        SelectionHost selectionHost = (SelectionHost) actionFunction.first;
        PaymentState paymentState = (PaymentState) actionFunction.third;
        NavigationTargetProvider navigationTargetProvider;
        // Every condition must hold: same session state object, a navigation target identical to
        // second, a sheet that is ready, and a timer that is either active or started and paused.
        // A tagged timer also needs to be started with its tagged flag clear; for example,
        // hasTagged true with hasStarted false gives false.
        return Boolean.valueOf(selectionHost.sessionState == paymentState && ((navigationTargetProvider = selectionHost.gestureB) == null ? null : navigationTargetProvider.getNavigationTarget()) == actionFunction.second && (!paymentState.timer.hasTagged || (paymentState.timer.hasStarted && !paymentState.timer.hasTaggedFlag)) && paymentState.sheet.sheetState.isReady() && (paymentState.timer.isActive || (paymentState.timer.hasStarted && paymentState.timer.wasPaused)));
    }

    @NeverInline
    public static Object clearAndUpdateBoolean(ActionFunction actionFunction) {
        ((ConnectionManager) actionFunction.second).disconnect();
        Boolean bool = ComposeUtils.getDefaultBoolean();
        ((ConnectionManager) actionFunction.first).setConnected(bool);
        ((ConnectionManager) actionFunction.third).setConnected(bool);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object releaseAndFinish(ActionFunction actionFunction) {
        ((ClickHandler5) actionFunction.third).handleClick();
        CoreUtils.closeIfNotNull(actionFunction.second);
        ComposeHelpers.invokeStateFunction(actionFunction.first);
        return true;
    }

    @NeverInline
    public static Object finishSession(ActionFunction actionFunction) {
        // The controller is reset before it is disabled, and the flag in third is cleared before
        // the session in first is released.
        ChatController chatController = (ChatController) actionFunction.second;
        chatController.reset();
        chatController.setEnabled(false);
        ComposeLambdaFactory.setFlag(actionFunction.third, false);
        SessionProvider5.releaseSession(actionFunction.first);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object invokeWithEmptyAndRelease(ActionFunction actionFunction) {
        ((Function1) actionFunction.third).invoke(ActionStateHelper.createEmptyTextModel());
        ClickHandler5 clickHandler5 = (ClickHandler5) actionFunction.first;
        if (clickHandler5 != null) {
            clickHandler5.handleClick();
        }
        CoreUtils.closeIfNotNull(actionFunction.second);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object registerObserverAction(ActionFunction actionFunction) {
        ChangeObserver changeObserver = new ChangeObserver(actionFunction.second, 1);
        ObservableValue observableValue = (ObservableValue) actionFunction.third;
        observableValue.observe((ObserverOwner) actionFunction.first, changeObserver);
        return new ResultWrapper5(new ClickAction5(14, observableValue, changeObserver));
    }

    @NeverInline
    public static Object updateAndNotifyAfterCheck(ActionFunction actionFunction) {
        if (((HatchChatViewModel) actionFunction.second).canSend(true)) {
            ComposeUtils2.setMutableState(actionFunction.third, ListFactory3.setBooleanState((MutableState) actionFunction.first, true));
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object combineFunctions(ActionFunction actionFunction) {
        SessionEventSubscriber sessionEventSubscriber = new SessionEventSubscriber();
        sessionEventSubscriber.start = (Function0) actionFunction.first;
        sessionEventSubscriber.stop = (Function0) actionFunction.third;
        sessionEventSubscriber.callback = new ViewCallback2(actionFunction.second, 11);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sessionEventSubscriber;
    }

    @NeverInline
    public static Object resetStateAndNotify(ActionFunction actionFunction) {
        ((OverlayController) actionFunction.first).detach();
        ((ConnectionManager) actionFunction.third).setConnected(ComposeUtils.getDefaultBoolean());
        ((Binder3) actionFunction.second).bind(null);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object unregisterAndRemoveCallbacks(ActionFunction actionFunction) {
        EventBus4.forSession(((SessionOwner) actionFunction.second).context).subscribe((EventSubscriber) actionFunction.first, RankingUpdateEvent.class);
        ((Handler) actionFunction.third).removeCallbacksAndMessages(null);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object postSafeRunnable(ActionFunction actionFunction) {
        Handler mainHandler = StringResolver2.getMainHandler();
        mainHandler.post(new SessionRunnable((SessionRunner) actionFunction.first, (SessionCallback) actionFunction.second, (WebViewRef) actionFunction.third));
        return Unit.INSTANCE;
    }

    /**
     * Connector id is null when first holds no sheet key; the id is still passed on to the
     * continuation.
     */
    public static Object confirmDisconnect(ActionFunction actionFunction) {
        String connectorId;
        Tracker tracker;
        HatchConnectorDisconnectSheetKey hatchConnectorDisconnectSheetKey = (HatchConnectorDisconnectSheetKey) actionFunction.first;
        if (hatchConnectorDisconnectSheetKey != null) {
            connectorId = hatchConnectorDisconnectSheetKey.connectorId;
        } else {
            connectorId = null;
        }
        ConnectorCatalogViewModel connectorCatalogViewModel = (ConnectorCatalogViewModel) actionFunction.second;
        ConnectorParams connectorParams = (ConnectorParams) connectorCatalogViewModel.stateFlow.getValue();
        // Proceeds only when the catalog is not loading, not already submitted and has a
        // connector. Logging needs both a non-null callback and a tracker, but the search runs
        // even without them.
        if (!connectorParams.loading && !connectorParams.submitted && connectorParams.connector != null) {
            NavigationCallback3 navigationCallback3 = (NavigationCallback3) actionFunction.third;
            if (navigationCallback3 != null && (tracker = TrackerFactory.create(navigationCallback3)) != null) {
                tracker.log("disconnect_confirmed");
                tracker.log("mutation_sent");
            }
            ConnectorCatalogViewModel.searchConnectors(connectorCatalogViewModel, null, new HatchFileContinuation(navigationCallback3, connectorCatalogViewModel, connectorId, null, 7));
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object postHandlerTask(ActionFunction actionFunction) {
        Handler mainHandler = StringResolver2.getMainHandler();
        mainHandler.post(new ViewMatchRunnable((PaymentState) actionFunction.third, (SelectionHost) actionFunction.first, (WebViewRef) actionFunction.second));
        return Unit.INSTANCE;
    }

    /**
     * A suppressed logger makes the whole call a no-op, with no event logged.
     */
    public static Object rejectDisclosuresAndUpdate(ActionFunction actionFunction) {
        StateCell stateCell;
        Object oldValue;
        ShareUiState shareUiState;
        ImpressionLoggerA impressionLoggerA = (ImpressionLoggerA) actionFunction.second;
        if (!impressionLoggerA.isSuppressed()) {
            impressionLoggerA.logEvent("ac_disclosures_reject");
            // An hdr equal to true runs the callable in third; otherwise the share state is
            // rewritten in a retry loop that copies every field and sets the last flag to true.
            if (CollectionUtils4.equalsBoolean(((PlayerSettings) actionFunction.first).hdr, true)) {
                CollectionUtils4.invokeIfPresent(actionFunction.third);
            } else {
                stateCell = impressionLoggerA.stateFlow;
                do {
                    oldValue = stateCell.getValue();
                    shareUiState = (ShareUiState) oldValue;
                } while (!stateCell.accept(oldValue, ShareUiState.copyWith(shareUiState.base, shareUiState.itemA, shareUiState.itemB, shareUiState.countA, shareUiState.countB, true)));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * With the settings param on, an editable profile sets the callback flag in second; with it
     * off, an editable profile runs the callable in third if one is present.
     */
    public static Object invokeIfEnabled(ActionFunction actionFunction) {
        ProfileViewModel profileViewModel = ((ProfileHolder) actionFunction.first).viewModel;
        if (CollectionUtils4.isParamEnabled(CollectionUtils4.getSettingsFlag(profileViewModel.profileState.flags), 36318402369562830L)) {
            if (profileViewModel.isEditable()) {
                CollectionUtils4.assignBoolean(((StatefulValueHolder) actionFunction.second).callback.flag, true);
            }
        } else {
            Function0 function0 = (Function0) actionFunction.third;
            if (profileViewModel.isEditable() && function0 != null) {
                function0.invoke();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * When the manager in third is non-null and second has no token, schedules a stop runnable
     * 3000 ms later and returns a Thunk holding both the handler and that runnable; otherwise it
     * returns null.
     */
    public static Object scheduleDelayedCheckLit(ActionFunction actionFunction) {
        ConnectionManager connectionManager = (ConnectionManager) actionFunction.third;
        if (!ValueChecks.isNull(connectionManager) && ((ActionParams3) actionFunction.second).token == null) {
            Handler mainHandler = StringResolver2.getMainHandler();
            RetryStopRunnable retryStopRunnable = new RetryStopRunnable((ConnectionManager) actionFunction.first);
            mainHandler.postDelayed(retryStopRunnable, 3000L);
            return new ResultWrapper5(new Thunk(24, mainHandler, retryStopRunnable));
        }
        return null;
    }

    /**
     * Same pattern as scheduleDelayedCheckLit, with a reset runnable and Thunk code 25.
     */
    public static Object scheduleDelayedCheckAlt(ActionFunction actionFunction) {
        ConnectionManager connectionManager = (ConnectionManager) actionFunction.third;
        if (!ValueChecks.isNull(connectionManager) && ((ActionParams2) actionFunction.second).token == null) {
            Handler mainHandler = StringResolver2.getMainHandler();
            RetryResetRunnable retryResetRunnable = new RetryResetRunnable((ConnectionManager) actionFunction.first);
            mainHandler.postDelayed(retryResetRunnable, 3000L);
            return new ResultWrapper5(new Thunk(25, mainHandler, retryResetRunnable));
        }
        return null;
    }

    /**
     * Unlike its siblings, this one also needs the secondary value set while the primary is null
     * before it schedules the start runnable.
     */
    public static Object scheduleDelayedCheckPost(ActionFunction actionFunction) {
        ConnectionManager connectionManager = (ConnectionManager) actionFunction.third;
        if (!ValueChecks.isNull(connectionManager) && ((ActionParams) actionFunction.second).primary == null && ((ActionParams) actionFunction.second).secondary != null) {
            Handler mainHandler = StringResolver2.getMainHandler();
            RetryStartRunnable retryStartRunnable = new RetryStartRunnable((ConnectionManager) actionFunction.first);
            mainHandler.postDelayed(retryStartRunnable, 3000L);
            return new ResultWrapper5(new Thunk(23, mainHandler, retryStartRunnable));
        }
        return null;
    }

    // Runs the action selected by dispatchId.
    @Override
    public final Object invoke() {
        // Each case reads the slots in its own order; for example, case 4 passes third and first
        // to the scroll dispatch.
        switch (this.dispatchId) {
            case 0:
                return isSameSelection(this);
            case 1:
                return postHandlerTask(this);
            case 2:
                return dispatchActionAndReturnGraph(this);
            case 3:
                return postSafeRunnable(this);
            case 4:
                ScrollDispatcher.dispatch((ScrollDispatcher) this.second, (WebViewRef) this.third, (Integer) this.first);
                return Unit.INSTANCE;
            case 5:
                return registerObserverAction(this);
            case 6:
                return prepareMediaUpload(this);
            case 7:
                return scheduleDelayedCheckPost(this);
            case 8:
                return scheduleDelayedCheckLit(this);
            case 9:
                return scheduleDelayedCheckAlt(this);
            case 10:
                return sendHandlerMessage(this);
            case 11:
                Handler handler = (Handler) this.first;
                PreloadClaim preloadClaim = (PreloadClaim) this.second;
                PreloadState preloadState = (PreloadState) this.third;
                // The flag setter runs on the handler in first later, not during invoke.
                handler.post(new DeferredFlagSetter(preloadClaim, preloadState));
                return Unit.INSTANCE;
            case 12:
                return invokeWithEmptyAndRelease(this);
            case 13:
                return isItemCached(this);
            case 14:
                EventBus4 eventBus4 = (EventBus4) this.first;
                // Second and third are subscribed to different event types on the same bus.
                eventBus4.subscribe((BusSubscriber) this.second, ClickEvent2.class);
                eventBus4.subscribe((BusSubscriber) this.third, TabSelectEvent.class);
                return Unit.INSTANCE;
            case 15:
                return rejectDisclosuresAndUpdate(this);
            case 16:
                return runConditional(this);
            case 17:
                return sendAdminMessage(this);
            case 18:
                return handleTermsBackPressV2(this);
            case 19:
                return rejectDisclosuresV2(this);
            case 20:
                return handleTermsBackPress(this);
            case 21:
                return rejectDisclosures(this);
            case 22:
                // The callable in second runs first, then the click handler, then first is closed
                // if present.
                CollectionUtils4.invokeIfPresent(this.second);
                ((ClickHandler5) this.third).handleClick();
                CoreUtils.closeIfNotNull(this.first);
                return Unit.INSTANCE;
            case 23:
                return syncProfileEditorState(this);
            case 24:
                return invokeIfEnabled(this);
            case 25:
                return invokeOnlineStatus(this);
            case 26:
                // Returns whatever the resolver produces for the source in third and the class in
                // first, without wrapping it.
                return ((Resolver) this.second).resolve((Source) this.third, (Class) this.first);
            case 27:
                return finishSession(this);
            case 28:
                return dispatchResultIfActive(this);
            case 29:
                return applyPendingFragmentState(this);
            case 30:
                return releaseAndFinish(this);
            case 31:
                ((Function1) this.second).invoke("");
                ((ClickHandler5) this.first).handleClick();
                ComposeUtils.clearPending(this.third);
                return Unit.INSTANCE;
            case 32:
                return resolveFeatureAction(this);
            case 33:
                return scheduleDelayedPost(this);
            case 34:
                return resetFlagAndClear(this);
            case 35:
                return performHapticFeedback(this);
            case 36:
                return isEligibleForAction(this);
            case 37:
                return resetStateAndNotify(this);
            case 38:
                return combineFunctions(this);
            case 39:
                return unregisterAndRemoveCallbacks(this);
            case 40:
                ((CdsContainer) this.third).clear();
                SettingsModel settingsModel = (SettingsModel) this.second;
                PaginationState paginationState = (PaginationState) this.first;
                return new ResultWrapper5(new PaginationAction(settingsModel, paginationState, 70));
            case 41:
                // Returns a constant result without reading any slot.
                return new ResultWrapper5(ObjectHelpers.newIntHolderB(475));
            case 42:
                // Returns the watcher itself; it shares the AtomicBoolean from third with whoever
                // created this instance.
                return new ConnectionWatcher((Binder3) this.second, (ConnectionManager) this.first, (AtomicBoolean) this.third);
            case 43:
                return clearAndUpdateBoolean(this);
            case 44:
                return releaseAndReturnTrue(this);
            case 45:
                return updateAndNotifyAfterCheck(this);
            case 46:
                return enableChatAndRefresh(this);
            case 47:
                return confirmDisconnect(this);
            case 48:
                return submitStoreEntry(this);
            // Any code outside 0 to 48 ends up here, so an unexpected id runs this predicate
            // rather than throwing.
            default:
                return isFragmentReadyForEditing(this);
        }
    }
}
