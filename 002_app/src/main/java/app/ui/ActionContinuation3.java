/*
 * Dispatches one `Function1` callback to one of many bodies chosen by `caseIndex`, each acting on
 * the object captured at construction. Most cases cast `captured` to the receiver they expect, may
 * update its state flow or flags, then start a coroutine in that receiver's scope and return
 * `Unit`. Some cases return something else: a task or runnable wrapping the input, a launched job,
 * or a state from `ChangeTracker2`. Cases 25 and 33 leave through `break block` to a
 * `ClipsCleanupRunnable` built from `code`, `input` and `result`. Cases 26, 30 and 31 leave the
 * switch with a plain `break`, reaching a `ClipsCleanupTask` built from the flow and an index.
 */
package app.ui;

import com.dalnera.barcelona.messaging.merger.MergedInboxSubscription;
import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.dalnera.repository.storyhighlights.MusicHighlightRepository;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.status.browser.DesktopViewModel;
import com.meta.hatch.ui.status.email.data.EmailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One instance stands for one callback. The pair (`captured`, `caseIndex`) is fixed at
 * construction, so every `invoke` on the same instance runs the same case against the same
 * receiver.
 */
public final class ActionContinuation3 extends LambdaBase implements Function1 {
    /**
     * Selects the case run on every `invoke`. Any value without its own case, including 0 and 2,
     * falls to the default branch.
     */
    public final int caseIndex;
    /**
     * The receiver of the callback, held as `Object` and cast inside each case. A `captured` of
     * the wrong type for the chosen `caseIndex` fails with `ClassCastException` only when `invoke`
     * runs, not at construction.
     */
    public final Object captured;

    public ActionContinuation3(Object captured, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Typed overload for `PreviewRowController` receivers, which cases 1, 3 and 14 and the default
     * branch cast `captured` back to. It stores the same two fields as the general constructor.
     */
    public ActionContinuation3(PreviewRowController holder,
            int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.captured = holder;
    }

    /**
     * Builds the callback and registers it with the composer before returning it, so the caller
     * and the composer hold the same instance.
     */
    public static ActionContinuation3 create(Composer composer,
            Object captured,
            int caseIndex) {
        ActionContinuation3 continuation =
                new ActionContinuation3(captured, caseIndex);
        composer.register(continuation);
        return continuation;
    }

    /**
     * Runs the body selected by `caseIndex`. The switch plus the labelled block give three exits:
     * a direct return from the case, `break block` to the final `ClipsCleanupRunnable`, or a
     * switch `break` to the `ClipsCleanupTask` just after the switch.
     */
    @Override
    public final Object invoke(Object input) {
        // `result` and `code` are assigned only in cases 25 and 33. Those are the only paths that
        // reach the final return reading them.
        Object result;
        int code;
        // A `break block` skips the `ClipsCleanupTask` return below the switch and goes straight
        // to the `ClipsCleanupRunnable` return. A plain `break` only leaves the switch.
        block: {
            // `flow` and `index` are set only by cases 26, 30 and 31, the cases that end with a
            // plain `break`.
            PermissionFlow flow;
            int index;
            // Each case is the body of a different one-argument lambda.
            switch (caseIndex) {
            case 1: {
                // A null input fails here, before any coroutine is started.
                Preconditions.requireNonNull(input);
                PreviewRowController holder =
                        (PreviewRowController) captured;
                CoroutineScope scope = holder.scope;
                // The job is dispatched on the main dispatcher but tied to the controller's scope,
                // so it carries both the holder and the input.
                CoroutineLauncher.launchOn(MainDispatcher.INSTANCE,
                        new TripleKeyedJob(null, holder, input, null, 1),
                        scope);
                return Unit.INSTANCE;
            }
            case 3: {
                PreviewRowController holder =
                        (PreviewRowController) captured;
                PreviewStateHolder state = holder.stateHolder;
                // Wraps the input as the value of a one-entry map keyed by `CURRENT_PRODUCT_ID`.
                // The same key name is passed as text to `ActionParams8`.
                java.util.Map map = MapUtils2
                        .singletonMap(ProductConstants.CURRENT_PRODUCT_ID, input);
                CoroutineScope scope = holder.scope;
                Preconditions.requireNonNullValue(map);
                Preconditions.checkNonNull(scope);
                // The continuation taken from the old `pendingJob` slot is handed to the new
                // coroutine. The new handle then replaces `pendingJob`, so the next call works
                // from this launch.
                Continuation continuation = ActionStateHelper
                        .clearSlot(state.pendingJob);
                state.pendingJob = BundleUtils2.launchCoroutine(
                        new ActionParams8(map, state,
                                "CURRENT_PRODUCT_ID", continuation, 1),
                        scope);
                return Unit.INSTANCE;
            }
            case 4: {
                java.util.Set set = (java.util.Set) input;
                Preconditions.requireNonNull(set);
                ChapterRepository repository = MusicHighlightRepository
                        .getRepository((UserSession) captured);
                // An empty set starts nothing and still returns `Unit`. For example, a set of two
                // items starts exactly one `TaskAction` carrying both.
                if (!set.isEmpty()) {
                    CoroutineScope scope = repository.scope;
                    ComposerUtils.launchInScope(new TaskAction(
                            set, repository, null, 17), scope);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Preconditions.requireNonNull(input);
                RevealViewModelImpl reveal =
                        (RevealViewModelImpl) captured;
                // The `revealed` flag is set and `refresh` runs on every call, before and
                // independent of the one-time request below.
                reveal.revealed = true;
                RevealViewModelImpl.refresh(reveal);
                // The `requested` flag makes the launch happen at most once. If the source title
                // and `fallbackLabel` are both null, nothing launches and `requested` stays false,
                // so a later call can still launch.
                if (!reveal.requested) {
                    RevealSource source = reveal.source;
                    String text;
                    // The text comes from the source title when both the source and its title are
                    // non-null. Otherwise it comes from `fallbackLabel`.
                    if ((source != null && (text = source.title) != null)
                            || (text = reveal.fallbackLabel) != null) {
                        reveal.requested = true;
                        CoroutineContext context =
                                ScopeProvider.scopeOf(reveal);
                        ComposerUtils.launchInScope(
                                new SuspendingTask3(reveal, text,
                                        null, 15),
                                context);
                    }
                }
                // Unlike most cases, returns the state `ChangeTracker2` gives for this fixed code
                // instead of `Unit`.
                return ChangeTracker2.getStateByCode(469);
            }
            case 6: {
                Preconditions.requireNonNull(input);
                ViewModelBase viewModel = (ViewModelBase) captured;
                ThreadSource tray =
                        ThreadSource.CHAT_COMPOSER_TRAY;
                CoroutineContext context =
                        ScopeProvider.scopeOf(viewModel);
                ComposerUtils.launchInScope(
                        SaveCustomDateEffect.newInstance(
                                tray, input, viewModel, null, 41),
                        context);
                return Unit.INSTANCE;
            }
            case 7: {
                Preconditions.requireNonNull(input);
                MergedInboxSubscription subscription =
                        (MergedInboxSubscription) captured;
                CoroutineScope scope = subscription.scope;
                ComposerUtils.launchInScope(
                        new SaveCustomDateEffect(input, subscription,
                                null, 46),
                        scope);
                return Unit.INSTANCE;
            }
            case 8: {
                Preconditions.requireNonNull(input);
                ChapterRepository repository = ((ProfileViewModel2) captured)
                        .settingsDataSource;
                CoroutineScope scope = repository.scope;
                ComposerUtils.launchInScope(
                        new SuspendContinuation3(input, repository,
                                null, 18, 42),
                        scope);
                return Unit.INSTANCE;
            }
            case 9: {
                Boolean b = (Boolean) input;
                // Unboxing here throws if the input is null, before any state is touched.
                boolean booleanValue = b;
                ProfileEditorViewModel model =
                        (ProfileEditorViewModel) captured;
                MutableStateFlow viewState = model.viewState;
                Object current;
                Boolean firstFlag;
                boolean firstBool;
                Boolean secondFlag;
                String firstText;
                String secondText;
                Boolean thirdFlag;
                Boolean fourthFlag;
                boolean secondBool;
                // Compare-and-set retry until the new state is stored.
                do {
                    Object value;
                    // Each retry re-reads every field from the current value. Concurrent changes
                    // to other fields are therefore kept, and only the third constructor argument
                    // is replaced by the input.
                    current = value = viewState.getValue();
                    ProfileEditorState editorState =
                            (ProfileEditorState) value;
                    firstFlag = editorState.firstFlag;
                    firstBool = editorState.firstBool;
                    secondFlag = editorState.secondFlag;
                    firstText = editorState.firstText;
                    secondText = editorState.secondText;
                    thirdFlag = editorState.thirdFlag;
                    fourthFlag = editorState.fourthFlag;
                    secondBool = editorState.secondBool;
                } while (!viewState.accept(current,
                        new ProfileEditorState(
                                firstFlag, secondFlag, b, thirdFlag,
                                fourthFlag, firstText, secondText,
                                firstBool, secondBool)));
                // The save task starts only after the new state has been stored. It gets the
                // primitive value of the same input.
                CoroutineContext context =
                        ScopeProvider.scopeOf(model);
                ComposerUtils.launchInScope(
                        new ProfileSaveTask(model, null, 11,
                                booleanValue),
                        context);
                return Unit.INSTANCE;
            }
            case 10: {
                Preconditions.requireNonNull(input);
                ViewModelBase viewModel = (ViewModelBase) captured;
                CoroutineContext context =
                        ScopeProvider.scopeOf(viewModel);
                ComposerUtils.launchInScope(
                        new BoolJob(input, viewModel, null, 10),
                        context);
                return Unit.INSTANCE;
            }
            case 11: {
                boolean flag =
                        ComposerUtils.unboxBoolean(input);
                ViewModelBase viewModel = (ViewModelBase) captured;
                CoroutineContext context =
                        ScopeProvider.scopeOf(viewModel);
                ComposerUtils.launchInScope(
                        new ViewModelTask(viewModel, null, 0, flag),
                        context);
                return Unit.INSTANCE;
            }
            case 12: {
                boolean flag =
                        ComposerUtils.unboxBoolean(input);
                FlagHolder flagHolder =
                        (FlagHolder) captured;
                MutableStateFlow flags = flagHolder.flags;
                // Read once before the retry loop, so it holds the value from before this call's
                // write. For example, if it was false and the input is true, `FlagUpdateTask`
                // receives false then true.
                boolean wasSelected =
                        ((FlagSet) flags.getValue()).selected;
                Object current;
                boolean enabled;
                boolean visible;
                boolean expanded;
                // Compare-and-set retry until the new flags are stored.
                do {
                    Object value;
                    current = value = flags.getValue();
                    FlagSet flagSet = (FlagSet) value;
                    enabled = flagSet.enabled;
                    visible = flagSet.visible;
                    expanded = flagSet.expanded;
                } while (!flags.accept(current,
                        new FlagSet(
                                enabled, flag, visible, expanded)));
                CoroutineContext context =
                        ScopeProvider.scopeOf(flagHolder);
                ComposerUtils.launchInScope(
                        new FlagUpdateTask(flagHolder, null, 2,
                                wasSelected, flag),
                        context);
                return Unit.INSTANCE;
            }
            case 13: {
                boolean flag =
                        ComposerUtils.unboxBoolean(input);
                DebugMenuModel model = ((DebugMenuController) captured)
                        .model;
                MutableStateFlow uiState = model.uiState;
                DebugMenuUiState state =
                        (DebugMenuUiState) uiState.getValue();
                ContentState contentState = state.contentState;
                // The UI state is rebuilt only when the content is a `ToggleContentState`. For any
                // other content the state is left as is, but `DebugMenuTask` below still starts
                // with the flag.
                if (contentState instanceof ToggleContentState) {
                    ToggleContentState toggle =
                            (ToggleContentState) contentState;
                    boolean flagSix = toggle.flagSix;
                    boolean flagFive = toggle.flagFive;
                    // Copies the toggle unchanged except for the fourth argument, which becomes
                    // the input flag.
                    ToggleContentState updatedToggle =
                            ToggleContentState
                                    .copyWith(toggle.primary,
                                            toggle.secondary,
                                            flagSix, flag, flagFive,
                                            toggle.tertiary,
                                            toggle.quaternary);
                    Integer firstCount = state.firstCount;
                    int firstInt = state.fourthInt;
                    int secondInt = state.thirdInt;
                    int thirdInt = state.firstInt;
                    int fourthInt = state.secondInt;
                    DebugMenuSection section = state.thirdState;
                    boolean firstFlag = state.firstFlag;
                    boolean secondFlag = state.secondFlag;
                    java.util.List items = state.items;
                    String title = state.title;
                    boolean thirdFlag = state.thirdFlag;
                    boolean fourthFlag = state.fourthFlag;
                    Integer secondCount = state.secondCount;
                    DebugMenuFilter filter = state.secondState;
                    DebugMenuMode mode = state.firstState;
                    // Written with a single `publish`, not a compare-and-set loop, built from the
                    // one snapshot read above.
                    uiState.publish(
                            new DebugMenuUiState(
                                    mode, filter, section,
                                    updatedToggle, firstCount,
                                    secondCount, title, items,
                                    firstInt, secondInt, thirdInt,
                                    fourthInt, firstFlag, secondFlag,
                                    thirdFlag, fourthFlag));
                }
                CoroutineContext context =
                        ScopeProvider.scopeOf(model);
                ComposerUtils.launchInScope(
                        new DebugMenuTask(model, null, 6, flag),
                        context);
                return Unit.INSTANCE;
            }
            case 14: {
                Boolean b = (Boolean) input;
                ((PreviewRowController) captured)
                        .setPreviewEnabled(b);
                return Unit.INSTANCE;
            }
            case 15: {
                Preconditions.requireNonNull(input);
                // The view model is read from the host's state when the callback runs, not when it
                // was built. It may therefore change between calls.
                ViewModelBase value = (ViewModelBase) ((InviteHost) captured)
                        .state.getValue();
                CoroutineContext context = ScopeProvider.scopeOf(value);
                ComposerUtils.launchInScope(
                        new SuspendedTask2(input, value, null, 20),
                        context);
                return Unit.INSTANCE;
            }
            case 16: {
                // The input is unboxed to a string first, and that text is what the project task
                // receives.
                String text = ComposerUtils.unboxString(input);
                ViewModelBase viewModel =
                        (ViewModelBase) captured;
                CoroutineContext context =
                        ScopeProvider.scopeOf(viewModel);
                ComposerUtils.launchInScope(
                        new ProjectSuspendTask(viewModel, text,
                                null, 24),
                        context);
                return Unit.INSTANCE;
            }
            case 17: {
                String text = ComposerUtils.unboxString(input);
                ViewModelBase viewModel =
                        (ViewModelBase) captured;
                // Starts work through the `SuspendTask7` helper, with the view model's scope and
                // the text, instead of through `launchInScope`.
                SuspendTask7.launchTaskDetached(viewModel, text,
                        ScopeProvider.scopeOf(viewModel), 40);
                return Unit.INSTANCE;
            }
            case 18: {
                Preconditions.requireNonNull(input);
                ViewModelBase viewModel =
                        (ViewModelBase) captured;
                // Delegates to `FileUploadAction` with the input and the view model's scope.
                FileUploadAction.launch(input, viewModel,
                        ScopeProvider.scopeOf(viewModel), 11);
                return Unit.INSTANCE;
            }
            case 19: {
                Preconditions.requireNonNull(input);
                AICoachViewModel model =
                        (AICoachViewModel) captured;
                // Only the first call starts the upload. `started` is never reset here, so later
                // inputs are ignored.
                if (!model.started) {
                    model.started = true;
                    FileUploadAction.launch(input, model,
                            ScopeProvider.scopeOf(model), 10);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                String text = (String) input;
                SettingsScreenViewModel model = ViewModelHolder2
                        .getViewModel((ViewModelHolder2) captured);
                SettingsConstants constants =
                        SettingsScreenViewModel.CONSTANTS;
                // Same helper as case 17, taking the settings view model resolved through the
                // holder.
                SuspendTask7.launchTaskDetached(model, text,
                        ScopeProvider.scopeOf(model), 41);
                return Unit.INSTANCE;
            }
            case 21: {
                Boolean b = (Boolean) input;
                boolean booleanValue = b;
                SettingsScreenViewModel model = ViewModelHolder2
                        .getViewModel((ViewModelHolder2) captured);
                SettingsConstants constants =
                        SettingsScreenViewModel.CONSTANTS;
                // The dialog is shown only when switching on while `enabledFlow` is still false.
                // The check must come before the `publish` below, which would otherwise make it
                // see true. For example, stored false and input true shows the dialog, while input
                // false only publishes.
                if (booleanValue && !ActionStateHelper
                        .getBoolValue(model.enabledFlow)) {
                    InputFocusState inputFocus =
                            InputFocusState.INSTANCE;
                    ((DialogController) model.dialogs.getValue()).show(
                            DialogRequest.create(inputFocus,
                                    model.dialogTitle,
                                    IntConstants.DEFAULT_FLAG),
                            null, model.dialogMessage, null);
                    // The extra coroutine starts only when no `pendingToken` is held, so an
                    // existing token skips it.
                    if (model.settings.pendingToken == null) {
                        CoroutineContext context =
                                ScopeProvider.scopeOf(model);
                        ComposerUtils.launchInScope(
                                new MultiTaskSuspendLambda3(model,
                                        null, 14),
                                context);
                    }
                }
                // Runs for every input, on or off, after the dialog logic.
                model.enabledFlow.publish(b);
                return Unit.INSTANCE;
            }
            case 22: {
                boolean flag =
                        ComposerUtils.unboxBoolean(input);
                ViewModelBase viewModel =
                        (ViewModelBase) captured;
                CoroutineContext context =
                        ScopeProvider.scopeOf(viewModel);
                // Same task type as case 11 but with argument 2, dispatched on `Dispatchers2`'s
                // dispatcher rather than the scope's default.
                CoroutineLauncher.launchOn(
                        Dispatchers2.INSTANCE.dispatcher,
                        new ViewModelTask(viewModel, null, 2,
                                flag),
                        context);
                return Unit.INSTANCE;
            }
            case 23: {
                Preconditions.requireNonNull(input);
                ReminderHelper reminder =
                        (ReminderHelper) captured;
                CoroutineScope scope = reminder.scope;
                ComposerUtils.launchInScope(
                        new ContinuationTask3(reminder, input,
                                null, 7),
                        scope);
                return Unit.INSTANCE;
            }
            case 24: {
                Preconditions.requireNonNull(input);
                // The view model is resolved from the fragment on each call rather than stored.
                YourAlgoViewModel viewModel = ResumableFragment
                        .getViewModel((ResumableFragment) captured);
                CoroutineContext context =
                        ScopeProvider.scopeOf(viewModel);
                ComposerUtils.launchInScope(
                        new CollectFlowAction(input, viewModel,
                                null, 34),
                        context);
                return Unit.INSTANCE;
            }
            case 25: {
                Preconditions.requireNonNull(input);
                InlineReplyComposerDelegate delegate =
                        (InlineReplyComposerDelegate) captured;
                // The delegate becomes `result`, and with `code` 7 the method ends by returning a
                // `ClipsCleanupRunnable` of 7, the input and the delegate.
                result = delegate;
                delegate.enabled = true;
                Continuation continuation =
                        ActionStateHelper.clearSlot(
                                delegate.secondaryAdapter);
                CoroutineContext context =
                        ScopeProvider.scopeOf(delegate);
                delegate.secondaryAdapter =
                        BundleUtils2.launchCoroutine(
                                new SessionRegistrar(result,
                                        continuation, 21),
                                context);
                code = 7;
                break block;
            }
            case 26: {
                flow = (PermissionFlow) input;
                index = 0;
                // The index check runs against 0, matching the `index` set just above, before the
                // receiver is used.
                Preconditions.checkIndex(flow, 0);
                HatchConnectorViewModel model =
                        (HatchConnectorViewModel) captured;
                // Work happens only while `needsRefresh` is set. An active pending job or a true
                // `shouldAbort` leaves the switch with the flag still set, so a later call can
                // retry.
                if (model.needsRefresh) {
                    ActiveJob job = model.pendingJob;
                    if ((job != null && job.isActive())
                            || HatchConnectorViewModel
                                    .shouldAbort(model)) {
                        break;
                    }
                    // Cleared before the work so that one set of the flag yields at most one
                    // refresh.
                    model.needsRefresh = false;
                    ExecutorRef stateRef = model.stateRef;
                    Integer status = ((HatchStateHolder)
                            stateRef.getValue()).status;
                    Integer statusTarget =
                            IntConstants.STATUS_TARGET;
                    // `Objects.equals` lets a null status compare without throwing. A null status
                    // matches only if the target is also null.
                    if (java.util.Objects.equals(status, statusTarget)) {
                        ConnectorRequest request =
                                ((HatchStateHolder) stateRef.getValue())
                                        .request;
                        if (request != null) {
                            MutableStateFlow requestFlow =
                                    model.requestFlow;
                            HatchStateHolder hatchState =
                                    (HatchStateHolder)
                                            stateRef.getValue();
                            Integer total =
                                    hatchState.status;
                            Integer totalValue =
                                    hatchState.total;
                            // Publishes a copy of the current state with the sixth argument forced
                            // to true. The task for the request is scheduled afterwards.
                            requestFlow.publish(
                                    HatchStateHolder.copyWith(
                                            hatchState.request,
                                            hatchState.sessionId,
                                            total, totalValue,
                                            hatchState.connected,
                                            true,
                                            hatchState.error));
                            HatchConnectorViewModel.scheduleTask(model,
                                    statusTarget,
                                    new HatchTaskCoroutine(
                                            request, model, null, 14));
                        }
                    }
                }
                // Leads to a `ClipsCleanupTask` with this flow and index 0.
                break;
            }
            case 27: {
                String text = ComposerUtils.unboxString(input);
                HatchChatViewModel model =
                        (HatchChatViewModel) captured;
                // Skips the query when the text equals the last one or a query is already pending.
                // `lastQuery` is stored before launching, so the same text right after is ignored.
                if (!text.equals(model.lastQuery)
                        && !HatchChatViewModel
                                .hasPendingQuery(model)) {
                    model.lastQuery = text;
                    // The old `queryJob` slot is cleared into the continuation that the new query
                    // coroutine receives, and the new handle replaces it.
                    Continuation continuation =
                            ActionStateHelper.clearSlot(
                                    model.queryJob);
                    CoroutineContext context =
                            ScopeProvider.scopeOf(model);
                    model.queryJob =
                            BundleUtils2.launchCoroutine(
                                    new ActionHandler7(model, text,
                                            continuation, 40),
                                    context);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Preconditions.requireNonNull(input);
                DualJobHolder holder =
                        (DualJobHolder) captured;
                // Counted on every call. The two jobs start only while `secondaryJob` is null,
                // normally the first call, and the primary job is assigned before the secondary
                // one.
                holder.counter++;
                if (holder.secondaryJob == null) {
                    CoroutineContext context =
                            ScopeProvider.scopeOf(holder);
                    HatchSuspendLambda lambda =
                            HatchSuspendLambda.createLambda(
                                    holder, null, 11);
                    DispatchersHolder dispatchers = DispatchersHolder.INSTANCE;
                    holder.primaryJob =
                            CoroutineLauncher.launchJob(dispatchers,
                                    lambda, context);
                    CoroutineContext context1 =
                            ScopeProvider.scopeOf(holder);
                    holder.secondaryJob =
                            CoroutineLauncher.launchJob(dispatchers,
                                    HatchSuspendLambda.createLambda(
                                            holder, null, 12),
                                    context1);
                }
                // Returns a close task holding the input and the holder, whether or not the jobs
                // were started by this call.
                return new ClipsCloseTask(4, input, holder);
            }
            case 29: {
                Preconditions.requireNonNull(input);
                HatchFileViewerViewModel model =
                        (HatchFileViewerViewModel) captured;
                // Counted on every call. Loading starts only with no load job, not closed, and no
                // recorded error.
                model.openCount++;
                if (model.loadJob == null
                        && !model.isClosed.get()
                        && model.loadState.error == null) {
                    CoroutineContext context =
                            ScopeProvider.scopeOf(model);
                    model.loadJob = BundleUtils2.launchCoroutine(
                            new ResultTask(model, null, 19), context);
                }
                // Returns a runnable holding the input and the model on every call, whether or not
                // loading was started.
                return new TaskRunnable2(3, input, model);
            }
            case 30: {
                flow = (PermissionFlow) input;
                Preconditions.checkIndex(flow, 0);
                HatchConnectorNativeAuthViewModel model =
                        (HatchConnectorNativeAuthViewModel) captured;
                // Acts only while `awaitingAuth` is set and the configured provider id equals
                // `foa_auth`. Clearing the flag first limits this to one launch per wait.
                if (model.awaitingAuth
                        && "foa_auth".equals(model.authConfig.providerId)) {
                    model.awaitingAuth = false;
                    MutableStateFlow authState = model.authState;
                    NativeAuthUiState uiState = NativeAuthUiState
                            .fromValue(ModifierChain2.getState(authState));
                    HatchSuspendLambda.launchCoroutine(
                            model,
                            SessionProvider2.buildSession(model,
                                    uiState, authState),
                            51);
                }
                // Set whether or not the auth branch ran, so this case always leads to a
                // `ClipsCleanupTask` with index 2.
                index = 2;
                break;
            }
            case 31: {
                flow = (PermissionFlow) input;
                Preconditions.requireNonNull(flow);
                PermissionsRequest permissions =
                        (PermissionsRequest) captured;
                ActiveJob job = permissions.job;
                // A new job starts only when there is none or the stored one is no longer active,
                // so repeated calls do not stack jobs.
                if (job == null || !job.isActive()) {
                    CoroutineContext context =
                            ScopeProvider.scopeOf(permissions);
                    permissions.job =
                            BundleUtils2.launchCoroutine(
                                    new ResultTask(permissions,
                                            null, 40),
                                    context);
                }
                // Leads to a `ClipsCleanupTask` with index 5.
                index = 5;
                break;
            }
            case 32: {
                DesktopViewModel model =
                        (DesktopViewModel) captured;
                // While disconnected, only the default error is published and no job starts. Both
                // branches still return the same consumer wrapper.
                if (!model.connection.isConnected()) {
                    model.errorFlow.publish(ErrorState.DEFAULT);
                } else {
                    ActiveJob job = model.job;
                    if (job == null || !job.isActive()) {
                        CoroutineContext context =
                                ScopeProvider.scopeOf(model);
                        // Uses the model's own dispatcher and replaces `job` only when no active
                        // job exists.
                        model.job = CoroutineLauncher.launchJob(
                                model.dispatcher,
                                new ResultTask(model, null, 51),
                                context);
                    }
                }
                return new ConsumerWrapper(model, 23);
            }
            case 33: {
                Preconditions.requireNonNull(input);
                EmailViewModel model = (EmailViewModel) captured;
                // `loadEmails` runs synchronously before the status coroutine is launched.
                model.loadEmails();
                CoroutineContext context =
                        ScopeProvider.scopeOf(model);
                // The launched handle becomes `result`, and `code` is 12, so the method returns a
                // `ClipsCleanupRunnable` of 12, the input and that handle.
                result = BundleUtils2.launchCoroutine(
                        new StatusSuspendLambda(model, null, 7),
                        context);
                code = 12;
                break block;
            }
            case 34: {
                Preconditions.requireNonNull(input);
                // The scope comes from the serial pool of the captured account info, not from a
                // view model.
                CoroutineScope scope = SerialPoolProvider
                        .getSerialPool((AccountInfo) captured);
                // Returns the launched job itself as the callback result.
                return CoroutineLauncher.launchJob(
                        Dispatchers2.INSTANCE.getPool(2091481920),
                        new SessionRegistrar(
                                input, null, 68), scope);
            }
            // Handles `caseIndex` 0, 2 and every other value not listed above.
            default: {
                boolean flag =
                        ComposerUtils.unboxBoolean(input);
                PreviewRowController
                        .updateVisibility(
                                (PreviewRowController) captured,
                                flag);
                return Unit.INSTANCE;
            }
            }
            // Reached only by the plain breaks in cases 26, 30 and 31, with index 0, 2 or 5
            // respectively.
            return new ClipsCleanupTask(flow, index);
        }
        // Reached only through `break block` from cases 25 and 33, with code 7 or 12.
        return new ClipsCleanupRunnable(code, input, result);
    }
}
