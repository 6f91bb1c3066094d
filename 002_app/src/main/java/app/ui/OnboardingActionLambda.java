/*
 * Runs one of several unrelated event handlers, picked by kind. They cover a velocity event on a
 * zoomable highlight state, session connect and disconnect events for the onboarding coordinator,
 * a clips picker toggle, starting a logger job, search target and query changes, and a batch
 * prompts request built from media. Most branches read and change the state object held in
 * payload, hand longer work to coroutines launched in that object's scope, and return Unit; kind 3
 * returns a boxed int instead. Kinds 1 and 2 pass the coordinator's generation counter into the
 * task they launch. Kind 2 increments the counter first, so its task carries a higher value than
 * any task started before the disconnect.
 */
package app.ui;

import android.content.SharedPreferences;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingCoordinator;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.api.HatchSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class OnboardingActionLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch. Any value other than 0 to 6 runs the prompts request in default.
     */
    public final int kind;
    public final Object payload;

    public OnboardingActionLambda(Object obj, int i) {
        super(1);
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The velocity arrives as one long holding two packed floats. They are unpacked
                // below and repacked as the animation's target value.
                long packed = ((VelocityModel) obj).packed;
                HighlightState v = (HighlightState) this.payload;
                // Clamps the current zoom with coerceInFloat, using 1.0 and the state's computed
                // minimum scale as the bounds, before the offset is derived.
                float coerceIn = MathUtils.coerceInFloat(v.getZoom(), 1.0F, HighlightState.computeMinScale(v));
                // Animates from the stored zoom state toward the packed velocity pair. The
                // animation's packed result goes to computeOffset together with the clamped zoom.
                long offset = HighlightState.computeOffset(v, coerceIn,
                        ((OffsetValue) AnimationRunner.animate(v.source, AnimationSpecsHolder.DEFAULT_SPEC, ValueHelpers.wrapLong(BoxingHelpers.readPacked(v.zoomState)),
                        ValueHelpers.wrapLong(PackingUtils.packFloats(ComposerUtils.unpackFirst(packed), VelocityModel.unpackSecond(packed))))).packed);
                TaskScope scope = v.session;
                PlaybackTask task1 = new PlaybackTask(v, null, 1, packed, offset);
                LaunchContext launchContext = LaunchContext.DEFAULT;
                // Starts two independent coroutines in the state's session scope. One plays back
                // with the velocity and the computed offset; the other receives the clamped zoom.
                CoroutineLauncher.launch(launchContext, task1, scope);
                CoroutineLauncher.launch(launchContext, new MotionContinuation(v, null, coerceIn, 3), scope);
                return Unit.INSTANCE;
            }
            case 1: {
                SessionEvent event = (SessionEvent) obj;
                NullChecks.checkParameter(event, 0);
                BcnMuseOnboardingCoordinator coordinator = ((CurrentStateChecker) this.payload).coordinator;
                HatchSession hatchSession = event.hatchSession;
                HatchConfig hatchConfig = event.hatchConfig;
                NullChecks.checkParameter(hatchSession, 0);
                // Acts only when all four conditions hold: the event's session matches the
                // coordinator, the coordinator is active, the event's config differs from the
                // current one, and the session is still open.
                if (BcnMuseOnboardingCoordinator.isSameSession(hatchConfig, coordinator, hatchSession) && coordinator.active
                        && coordinator.currentConfig != hatchConfig && !hatchSession.isClosed()) {
                    ViewStateHolder viewState = coordinator.viewState;
                    // A new config is adopted only while the view state is CONNECTING or READY. In
                    // any other state the event is ignored.
                    if (((OnboardingViewState) viewState.getValue()).state != OnboardingState.CONNECTING && ((OnboardingViewState) viewState.getValue()).state != OnboardingState.READY) {
                        return Unit.INSTANCE;
                    }
                    // Cancels the pending connect job, records the new config, and publishes READY
                    // with the event's config and session.
                    LambdaFactory.cancelJob(coordinator.connectJob);
                    coordinator.currentConfig = hatchConfig;
                    StatePublisher publisher = coordinator.statePublisher;
                    OnboardingState ready = OnboardingState.READY;
                    publisher.publish(new OnboardingViewState(hatchConfig, null, ready, hatchSession, null, false, false));
                    // The current generation is handed to the session check task without being
                    // incremented.
                    long j = coordinator.generation;
                    TaskScope scope2 = coordinator.scope;
                    ComposerUtils.launchCoroutine(new SessionCheckContinuation(hatchConfig, coordinator, hatchSession, null, 1, j), scope2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SessionEvent event2 = (SessionEvent) obj;
                NullChecks.checkParameter(event2, 0);
                BcnMuseOnboardingCoordinator coordinator2 = ((CurrentStateChecker) this.payload).coordinator;
                HatchSession hatchSession2 = event2.hatchSession;
                HatchConfig hatchConfig2 = event2.hatchConfig;
                NullChecks.checkParameter(hatchSession2, 0);
                if (BcnMuseOnboardingCoordinator.isSameSession(hatchConfig2, coordinator2, hatchSession2)) {
                    // Incremented first, so the DisconnectTask below receives a value one higher
                    // than any task launched before this event.
                    coordinator2.generation += 1L;
                    LambdaFactory.cancelJob(coordinator2.reconnectJob);
                    // After the reconnect job is cancelled and the session reset, a DISCONNECTED
                    // state with no config or session is published.
                    BcnMuseOnboardingCoordinator.resetSession(coordinator2);
                    StatePublisher publisher2 = coordinator2.statePublisher;
                    OnboardingState disconnected = OnboardingState.DISCONNECTED;
                    publisher2.publish(new OnboardingViewState(null, null, disconnected, null, null, false, false));
                    // Reconnect work starts only when the coordinator has reconnectEnabled set.
                    if (coordinator2.reconnectEnabled) {
                        long j2 = coordinator2.generation;
                        TaskScope scope3 = coordinator2.scope;
                        ComposerUtils.launchCoroutine(new DisconnectTask(coordinator2, null, 2, j2), scope3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                NullChecks.checkParameter(obj, 0);
                ToggleViewModelState v2 = (ToggleViewModelState) this.payload;
                UserSession session = v2.session;
                // Behind a mobile config flag, a session timer is scheduled, with a second flag
                // passed as its boolean argument.
                if (ComposerUtils.isFlagEnabled(ComposerUtils.getMobileConfig(session, false), 36319214117859285L)) {
                    SessionTimer.schedule(session, 86400L, ComposerUtils.isFlagEnabled(ExperimentGate3.getConfig(session, false), 36319214117990358L));
                }
                ClipsPickerState clipsPickerState = v2.picker;
                // The first call only sets isLoading. A later call, when the scope value is an
                // IdentityRef and the picker is enabled or has a pending deselect, disables the
                // picker. It then replaces the selection job with a new coroutine that receives
                // the cleared slot.
                if (!clipsPickerState.isLoading) {
                    clipsPickerState.isLoading = true;
                } else if (clipsPickerState.scope.getValue() instanceof IdentityRef
                        && (clipsPickerState.isEnabled || ChangeTracker.hasPendingChange(clipsPickerState.deselect))) {
                    clipsPickerState.isEnabled = false;
                    JobHandle cleared = ReactionState.clearSlot(clipsPickerState.selection);
                    TaskScope source = clipsPickerState.source;
                    clipsPickerState.selection = ObjectHelpers.launchCoroutine(new MultiTaskContinuation2(clipsPickerState, cleared, 46), source);
                }
                return ChangeTracker2.boxInt(1180);
            }
            case 4: {
                GcRedLoggerManager gcRedLoggerManager = (GcRedLoggerManager) this.payload;
                // Reads the session from the AccountCheck singleton rather than from payload.
                // Without a session, or with the flag off, nothing starts.
                UserSession userSession = AccountCheck.getInstance().sessionState.userSession;
                if (userSession != null && ComposerUtils.isFlagEnabled(ExperimentGate3.getConfigForSession(userSession), 36326717425473494L)) {
                    TaskJob logger = gcRedLoggerManager.logger;
                    // A logger job that is still active is left running and no second one is
                    // launched. A null or inactive job is replaced.
                    if (logger != null && logger.isActive()) {
                        return Unit.INSTANCE;
                    }
                    FeatureTaskFactory factory = FeatureTaskFactory.getInstance();
                    TaskScope loggerScope = gcRedLoggerManager.scope;
                    gcRedLoggerManager.logger = ObjectHelpers.launchCoroutine(new DualKeyedJob(factory, gcRedLoggerManager, null, 14), loggerScope);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SearchTarget target = (SearchTarget) obj;
                NullChecks.requireNotNull(target);
                SearchHost searchHost2 = (SearchHost) this.payload;
                SearchState searchState = searchHost2.searchState;
                // Publishes a copy of the current items snapshot with the chosen target, then runs
                // the optional completion callback.
                ItemsSnapshot snapshot = ((ItemsSnapshot) searchState.itemsFlow.getValue()).withTarget(target);
                searchState.items.publish(snapshot);
                Function0 function0 = searchHost2.onComplete;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String str = (String) obj;
                SearchHost searchHost3 = ((SearchHostHolder) this.payload).host;
                if (searchHost3 != null) {
                    // A null query is treated as empty. It therefore publishes an empty string and
                    // also enters the clearing path below.
                    if (str == null) {
                        str = "";
                    }
                    SearchState searchState3 = searchHost3.searchState;
                    searchState3.query.publish(str);
                    // Clearing the query resets suppressNext. When items are showing, it may also
                    // replace them with an empty snapshot.
                    if (str.length() == 0) {
                        searchHost3.suppressNext = false;
                        if (!((ItemsSnapshot) searchState3.itemsFlow.getValue()).items.isEmpty()) {
                            UserSession session2 = searchHost3.userSession;
                            ColorMode2 mode = searchHost3.mode;
                            ComposerUtils.checkSessionMode(session2, mode);
                            // Only modes that ProductNameExtractor does not support reach the flag
                            // check. MODE_08 uses its own flag; other modes choose between two
                            // flags by isLegacy.
                            if (!ProductNameExtractor.isSupported(mode)) {
                                ExperimentConfig config;
                                long flag;
                                if (mode == ColorMode2.MODE_08) {
                                    config = ExperimentGate3.getConfig(session2, false);
                                    flag = 36326292224431504L;
                                } else {
                                    boolean legacy = ProductNameExtractor.isLegacy(mode);
                                    config = ExperimentGate3.getConfig(session2, false);
                                    flag = legacy ? 36326292224497041L : 36326292225414548L;
                                }
                                if (ComposerUtils.isFlagEnabled(config, flag)) {
                                    // The snapshot is built with 0 and OnboardingStep.ORDINAL as
                                    // its items before it is published.
                                    Object emptyItems = OnboardingStep.ORDINAL;
                                    ItemsSnapshot emptySnapshot = new ItemsSnapshot(0);
                                    emptySnapshot.items = emptyItems;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    searchHost3.searchState.items.publish(emptySnapshot);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Iterable iterable = (Iterable) obj;
                NullChecks.checkParameter(iterable, 0);
                UserSession userSession2 = (UserSession) this.payload;
                // The logger is keyed by a string from StringTable, and its name later becomes the
                // request's context string.
                ComposerLogger logger = ObjectHelpers.newSessionKey(StringTable.getString(2502));
                Integer contentDeepDiveSurfacePromptsImplemented = IntConstants.DEFAULT_VALUE;
                // The direct gate decides how the prompt flag is read: straight from the config,
                // or through getConfigBool with the default scope.
                boolean useDirectGate = ComposerUtils.isFlagEnabled(ExperimentGate3.getConfig(userSession2, false), 36320322219226536L);
                ExperimentConfig promptConfig = ExperimentGate3.getConfig(userSession2, false);
                int maxPromptChars;
                if (useDirectGate ? ComposerUtils.isFlagEnabled(promptConfig, 36318148967737250L)
                        : ObjectHelpers.getConfigBool(ConfigScope.DEFAULT, promptConfig, 36318148967737250L)) {
                    SurfaceType surface = SurfaceType.REELS;
                    java.util.Map cache = PromptLengthCache.BY_SURFACE;
                    NullChecks.checkParameter(cache, 0);
                    // A negative maxPromptChars in the REELS cache entry means it has not been
                    // loaded. In that case it is read from shared preferences, defaulting to 0
                    // when the key is missing.
                    PromptLengthEntry entry = (PromptLengthEntry) MapLookup.valueFor(surface, cache);
                    if (entry.maxPromptChars < 0) {
                        SharedPreferences sharedPreferences = AppContextHolder.get()
                                .getSharedPreferences("cdd_prompt_length_cache", 0);
                        NullChecks.checkResult(sharedPreferences);
                        entry.maxPromptChars = sharedPreferences.getInt("max_prompt_chars_for_reels", 0);
                    }
                    maxPromptChars = entry.maxPromptChars;
                    // Negative limits are clamped to 0, and with the prompt flag off the limit is
                    // also 0. For example, a stored -5 is sent as 0.
                    if (maxPromptChars < 0) {
                        maxPromptChars = 0;
                    }
                } else {
                    maxPromptChars = 0;
                }
                SuggestionsRequestCallback callback = new SuggestionsRequestCallback(logger, userSession2);
                ChapterRepository repository = new SuggestionsRequestImpl(userSession2, callback);
                String contextString = logger.name;
                // The media iterable is copied into an ImmutableList, so later changes to the
                // caller's iterable do not reach the request.
                ImmutableList copyOf = ImmutableList.copyOf(iterable);
                PromptsBatchRequest request = new PromptsBatchRequest();
                request.contentDeepDiveSurface = contentDeepDiveSurfacePromptsImplemented;
                request.contextString = contextString;
                request.mediaList = copyOf;
                // Tier 2 prompts are always off for this request, and the surface field gets
                // IntConstants.DEFAULT_VALUE.
                request.generateTier2Prompts = false;
                request.maxPromptChars = maxPromptChars;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                TaskScope scope4 = repository.scope;
                // The callback built from the logger and session goes into the repository. The
                // request then runs as a task in the repository's own scope.
                ComposerUtils.launchCoroutine(new TaskAction(repository, request, null, 15), scope4);
                return Unit.INSTANCE;
            }
        }
    }
}
