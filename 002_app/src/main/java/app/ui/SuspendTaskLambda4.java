/*
 * Runs the bodies of several unrelated suspend lambdas in one coroutine class, chosen by the fixed
 * variant number: emitting a placeholder and then quest data, a pull-to-refresh animation beside a
 * launched job, a Q&A composer refresh, loading one settings item's UI state, isolating a settings
 * section, and two matching spring animations that end by resetting Compose state. Each
 * constructor stores its inputs in shared generic slots. create copies those slots into a fresh
 * instance for each call, and invokeSuspend then switches on variant and label, storing the next
 * label before every suspension point so that a resume continues at the right step.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.avatars.unlockables.data.AvatarQuestsRepository;
import com.dalnera.avatars.unlockables.data.AvatarQuestsRepository$subscribeToQuestsData$1;
import com.dalnera.avatars.unlockables.domain.FetchQuestsUseCase;
import com.dalnera.barcelona.communitycards.consumption.ui.CommunityCardsTerminalPullState;
import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel;
import com.dalnera.settings2.core.session.SettingsSession;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.settings2.core.viewmodel.SettingsValueIsolation;
import com.dalnera.settings2.core.viewmodel.UiStateKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The generic fields mean different things in each variant. Only subject, argument and held are
 * non-final, because some variants reassign them or null them across suspensions.
 */
public final class SuspendTaskLambda4 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the state machine. It is 0 on every new instance, and each branch sets it to
     * the next step before it may suspend.
     */
    public int label;
    /**
     * Selects which body invokeSuspend runs. It is set once by a constructor and carried over by
     * create.
     */
    public final int variant;
    public Object subject;
    public Object argument;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean flag;
    public Object held;

    /**
     * Builds variant 3, which loads one settings item. The session goes into held and the target
     * into argument, matching the casts in create and invokeSuspend.
     */
    public SuspendTaskLambda4(SettingsTarget settingsTarget, SettingsSession settingsSession, SettingsScreenViewModel settingsScreenViewModel, SettingsSectionBuilder settingsSectionBuilder, Pair2 pair2, Continuation continuation, boolean z) {
        super(2, continuation);
        this.variant = 3;
        this.flag = z;
        this.tertiary = pair2;
        this.argument = settingsTarget;
        this.secondary = settingsSectionBuilder;
        this.held = settingsSession;
        this.primary = settingsScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation needs its own instance, because label and the mutable slots change while
        // the coroutine runs. Every branch rebuilds the copy from the current slot values.
        SuspendTaskLambda4 suspendTaskLambda4;
        int i = this.variant;
        if (i == 0) {
            suspendTaskLambda4 = new SuspendTaskLambda4((ReferralSourceKey) this.argument, (FetchQuestsUseCase) this.subject, (Integer) this.primary, (Integer) this.tertiary, (Integer) this.secondary, continuation, this.flag);
            // For variant 0 the lambda's receiver value becomes the collector that invokeSuspend
            // reads back from held.
            suspendTaskLambda4.held = obj;
        } else if (i == 1) {
            suspendTaskLambda4 = new SuspendTaskLambda4((CommunityCardsTerminalPullState) this.subject, continuation, (Function0) this.secondary, (Function0) this.tertiary, (QuadFunction) this.primary, this.flag);
            // For variant 1 the receiver value is the coroutine scope holder used to launch the
            // side job.
            suspendTaskLambda4.argument = obj;
        } else if (i == 3) {
            // Variant 3 ignores the receiver value, so the copy's subject stays null until
            // invokeSuspend stores the item type there.
            suspendTaskLambda4 = new SuspendTaskLambda4((SettingsTarget) this.argument, (SettingsSession) this.held, (SettingsScreenViewModel) this.primary, (SettingsSectionBuilder) this.secondary, (Pair2) this.tertiary, continuation, this.flag);
        } else {
            // The remaining variants share the positional constructor. Its argument order
            // (subject, held, tertiary, secondary, primary, argument) mirrors the slot assignments
            // in that constructor, so every slot round-trips. Here i is 2, 4, 5 or 6, and any
            // other value would fall through to 6.
            suspendTaskLambda4 = new SuspendTaskLambda4(this.subject, this.held, this.tertiary, this.secondary, this.primary, this.argument, continuation, i == 2 ? 2 : i == 4 ? 4 : i == 5 ? 5 : 6, this.flag);
        }
        return suspendTaskLambda4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Obtains a fresh instance through createLambda with both arguments and starts it with
        // Unit as the initial result.
        return ((SuspendTaskLambda4) CollectionUtils4.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0: emits a loading placeholder to the collector, then forwards the quest
                // subscription flow into the same collector. Label 0 emits, label 1 resumes after
                // the emit, and label 2 means collection has finished.
                Emitter collector = (Emitter) this.held;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i == 0) {
                    ResultUtils.throwOnFailure(obj);
                    LoadingPlaceholder loadingPlaceholder = LoadingPlaceholder.INSTANCE;
                    this.held = collector;
                    this.label = 1;
                    // The placeholder is emitted first, so the collector sees it before any quest
                    // data arrives.
                    if (collector.emit(loadingPlaceholder, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (i != 1) {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                AvatarQuestsRepository avatarQuestsRepository = ((FetchQuestsUseCase) this.subject).repository;
                ReferralSourceKey referralSourceKey = (ReferralSourceKey) this.argument;
                Integer num = (Integer) this.primary;
                Integer num2 = (Integer) this.tertiary;
                Integer num3 = (Integer) this.secondary;
                boolean z = this.flag;
                // The referral key and the first Integer must be non-null before the subscription
                // block is built. The other two Integers may stay null.
                ParamChecks.checkNotNull(referralSourceKey);
                ParamChecks.checkNotNullAt(num, 1);
                // The collector is passed straight into collect, so held is no longer needed and
                // is cleared before the final suspension.
                this.held = null;
                this.label = 2;
                Object collect = CoroutineRunner2.collect(this, ActionResult.fromBlock(new AvatarQuestsRepository$subscribeToQuestsData$1(referralSourceKey, avatarQuestsRepository, num, num2, num3, null, null, z)), collector);
                if (collect == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            case 1:
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.argument;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                // The launched job is kept in held across each suspension so that it can be joined
                // at the end.
                ActiveJob activeJob;
                // whether the pull-back animation and the end callback still have to run
                boolean animateBack;
                boolean notifyEnd;
                // Variant 1, first entry: the start callback in secondary runs only when flag is
                // set. The side job is launched before any animation.
                if (i2 == 0) {
                    ResultUtils.throwOnFailure(obj);
                    boolean z2 = this.flag;
                    if (z2) {
                        CollectionUtils4.invokeFunction(this.secondary);
                    }
                    CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                    QuadFunction quadFunction = (QuadFunction) this.primary;
                    Object obj2 = this.subject;
                    // The job is launched with UNDISPATCHED start in the scope taken from
                    // argument, and it receives the same QuadFunction and pull state.
                    activeJob = CoroutineLauncher.launch(Dispatchers.DEFAULT_CONTEXT, new BarcelonaSuspendLambda(quadFunction, obj2, (Continuation) null, 32), coroutineScopeHolder, coroutineStart);
                    if (z2) {
                        Float endFloat = ComposeUtils.getEndFloat();
                        Float scale = ImageUrlFactory.createScale(1.25f);
                        SwitchLambda22 switchLambda22 = new SwitchLambda22(obj2, 64);
                        this.argument = null;
                        this.held = activeJob;
                        this.label = 1;
                        // The first animation runs from the end value to a 1.25 scale and suspends
                        // here with label 1.
                        if (quadFunction.invoke(endFloat, scale, switchLambda22, this) == coroutineSingletons2) {
                            return coroutineSingletons2;
                        }
                    }
                    // Both flags copy flag on this path. With flag false, both animations and the
                    // end callback are skipped and the code goes straight to the join. With flag
                    // true and no suspension, both still run.
                    animateBack = z2;
                    notifyEnd = z2;
                } else if (i2 == 1) {
                    activeJob = (ActiveJob) this.held;
                    ResultUtils.throwOnFailure(obj);
                    animateBack = true;
                    notifyEnd = true;
                } else if (i2 == 2) {
                    activeJob = (ActiveJob) this.held;
                    ResultUtils.throwOnFailure(obj);
                    animateBack = false;
                    notifyEnd = true;
                } else {
                    ResultUtils.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                if (animateBack) {
                    QuadFunction quadFunction2 = (QuadFunction) this.primary;
                    CommunityCardsTerminalPullState communityCardsTerminalPullState = (CommunityCardsTerminalPullState) this.subject;
                    // Animates from the current pullOffset back to the end value. Label 2 makes a
                    // resume skip this block.
                    Float scale2 = ImageUrlFactory.createScale(communityCardsTerminalPullState.pullOffset.floatValue());
                    Float endFloat2 = ComposeUtils.getEndFloat();
                    SwitchLambda22 switchLambda222 = new SwitchLambda22(communityCardsTerminalPullState, 65);
                    this.argument = null;
                    this.held = activeJob;
                    this.label = 2;
                    if (quadFunction2.invoke(scale2, endFloat2, switchLambda222, this) == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                if (notifyEnd) {
                    // The end callback in tertiary runs after both animations and before waiting
                    // for the launched job.
                    CollectionUtils4.invokeFunction(this.tertiary);
                }
                this.argument = null;
                this.held = null;
                // Label 3 marks the join. A resume there only checks the result and returns Unit.
                this.label = 3;
                Object join = activeJob.join(this);
                if (join == coroutineSingletons2) {
                    return coroutineSingletons2;
                }
                return Unit.INSTANCE;
            case 2:
                // Variant 2 refreshes the Q&A composer state. When flag is false it returns at
                // once and no composer update happens.
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.label;
                if (i3 == 0) {
                    ResultUtils.throwOnFailure(obj);
                    if (!this.flag) {
                        return Unit.INSTANCE;
                    }
                }
                try {
                    if (i3 != 0) {
                        ResultUtils.throwOnFailure(obj);
                    } else if (ComposeUtils3.getBooleanFlow(this.primary) && ComposeUtils3.getBooleanFlow(this.argument) && !ComposeUtils3.getBooleanFlow(this.tertiary)) {
                        LaunchedContinuation launchedContinuation = new LaunchedContinuation(53, null);
                        this.label = 1;
                        if (CoroutineUtils.await(this, launchedContinuation, ((TextAppMessagingQnAViewModel) this.subject).uiState) == coroutineSingletons3) {
                            return coroutineSingletons3;
                        }
                    }
                } catch (Throwable th) {
                    TextAppMessagingQnAViewModel textAppMessagingQnAViewModel = (TextAppMessagingQnAViewModel) this.subject;
                    ComposerStatus composerState = QnaComposerKt.getComposerState((ScreenState8) textAppMessagingQnAViewModel.uiState.getValue(), (Long) CollectionUtils4.asLong(this.held), ComposeUtils3.getBooleanFlow(this.secondary), ComposeUtils3.getBooleanFlow(this.primary), ComposeUtils3.getBooleanFlow(this.argument), ComposeUtils3.getBooleanFlow(this.tertiary));
                    ComposerUpdateSource source = ComposerUpdateSource.QNA;
                    TextAppMessagingQnAViewModel.updateComposer(composerState, textAppMessagingQnAViewModel.sessionKey, null, source, textAppMessagingQnAViewModel, false);
                    throw th;
                }
                TextAppMessagingQnAViewModel textAppMessagingQnAViewModel2 = (TextAppMessagingQnAViewModel) this.subject;
                // The composer state is recomputed from the latest uiState value, the long in held
                // and the four boolean slots, and is applied with the QNA update source.
                ComposerStatus composerState2 = QnaComposerKt.getComposerState((ScreenState8) textAppMessagingQnAViewModel2.uiState.getValue(), (Long) CollectionUtils4.asLong(this.held), ComposeUtils3.getBooleanFlow(this.secondary), ComposeUtils3.getBooleanFlow(this.primary), ComposeUtils3.getBooleanFlow(this.argument), ComposeUtils3.getBooleanFlow(this.tertiary));
                ComposerUpdateSource source2 = ComposerUpdateSource.QNA;
                TextAppMessagingQnAViewModel.updateComposer(composerState2, textAppMessagingQnAViewModel2.sessionKey, null, source2, textAppMessagingQnAViewModel2, false);
                return Unit.INSTANCE;
            case 3:
                // Variant 3: signals the start of loading, builds the item's UI state, and signals
                // the end, using the item type's name as the key for both signals.
                Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                SettingsItemType settingsItemType;
                if (this.label != 0) {
                    // On resume the item type comes back from subject, where it was saved before
                    // suspending.
                    settingsItemType = (SettingsItemType) this.subject;
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    Pair2 pair = (Pair2) this.tertiary;
                    settingsItemType = (SettingsItemType) pair.first;
                    // The Pair2 carries the item type first and its list of values second.
                    List list = (List) pair.second;
                    ((SettingsScreenViewModel) this.primary).onItemLoadStart((SettingsTarget) this.argument, ((NamedEntry) settingsItemType).name());
                    SettingsSectionBuilder settingsSectionBuilder = (SettingsSectionBuilder) this.secondary;
                    SettingsItemState buildItemState = settingsSectionBuilder.buildItemState(settingsItemType);
                    SettingsSession settingsSession = (SettingsSession) this.held;
                    boolean z3 = this.flag;
                    // The item type is saved so that onItemLoadEnd can name the same item after
                    // buildItemUiState resumes.
                    this.subject = settingsItemType;
                    this.label = 1;
                    obj = UiStateKt.buildItemUiState(buildItemState, settingsSession, settingsSectionBuilder, list, this, z3);
                    if (obj == obj3) {
                        return obj3;
                    }
                }
                ((SettingsScreenViewModel) this.primary).onItemLoadEnd((SettingsTarget) this.argument, ((NamedEntry) settingsItemType).name());
                // Returns the built UI state, which is either the direct result or the value this
                // coroutine was resumed with.
                return obj;
            case 4:
                // Variant 4: once resumed, the isolate result arrives as obj and is returned
                // unchanged.
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                    return obj;
                }
                ResultUtils.throwOnFailure(obj);
                SettingsValueIsolation settingsValueIsolation = (SettingsValueIsolation) this.primary;
                List sectionItems = (List) this.held;
                TagSwitchFunction tagSwitchFunction = new TagSwitchFunction(153);
                SwitchLambda20 switchLambda20 = new SwitchLambda20(32, settingsValueIsolation, this.flag);
                MultiTaskSuspendLambda2 multiTaskSuspendLambda2 = new MultiTaskSuspendLambda2(this.secondary, this.subject, this.argument, this.tertiary, (Continuation) null, 4, this.flag);
                this.label = 1;
                // Returns isolate's result directly. Label 1 is set first, so if isolate suspends,
                // the later resume takes the branch above.
                return settingsValueIsolation.isolate(SettingsSectionType.SECTION, sectionItems, this, tagSwitchFunction, switchLambda20, multiTaskSuspendLambda2);
            case 5:
                // Variant 5: snaps the animator to the start value, springs it to the end value,
                // and then resets the shared Compose state. Labels 1 and 2 mark the two animation
                // resume points.
                Object obj5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i5 = this.label;
                if (i5 == 0 || i5 == 1) {
                    if (i5 == 0) {
                        ResultUtils.throwOnFailure(obj);
                        Animator4 animator4 = (Animator4) this.subject;
                        Float startFloat = ComposeUtils.getStartFloat();
                        this.label = 1;
                        if (animator4.animateToValue(startFloat, this) == obj5) {
                            return obj5;
                        }
                    } else {
                        ResultUtils.throwOnFailure(obj);
                    }
                    Animator4 animator42 = (Animator4) this.subject;
                    Float endFloat3 = ComposeUtils.getEndFloat();
                    // The spring spec is built with 0.75f and 1500.0f. Because label 2 is set
                    // before animateTo, a resume skips both animations.
                    AnimationSpec createSpring = ImageUrlFactory.createSpring(null, 0.75f, 1500.0f);
                    this.label = 2;
                    if (Animator4.animateTo(animator42, createSpring, endFloat3, this) == obj5) {
                        return obj5;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                // After both animations, the held state is set to false, tertiary is cleared to
                // null, and the long state in secondary is reset to 0.
                ComposerFlags.setStateFalse(this.held);
                ComposeUtils2.setMutableState(this.tertiary, null);
                SessionProvider5.setLongState((MutableState) this.secondary, 0L);
                if (this.flag) {
                    ((MutableState) this.primary).setValue(this.argument);
                }
                return Unit.INSTANCE;
            case 6:
            default:
                // Variant 6, and any unknown variant, runs the same steps as variant 5.
                Object obj6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i6 = this.label;
                if (i6 == 0 || i6 == 1) {
                    if (i6 == 0) {
                        ResultUtils.throwOnFailure(obj);
                        Animator4 animator43 = (Animator4) this.subject;
                        Float startFloat2 = ComposeUtils.getStartFloat();
                        this.label = 1;
                        if (animator43.animateToValue(startFloat2, this) == obj6) {
                            return obj6;
                        }
                    } else {
                        ResultUtils.throwOnFailure(obj);
                    }
                    Animator4 animator44 = (Animator4) this.subject;
                    Float endFloat4 = ComposeUtils.getEndFloat();
                    AnimationSpec createSpring2 = ImageUrlFactory.createSpring(null, 0.75f, 1500.0f);
                    this.label = 2;
                    if (Animator4.animateTo(animator44, createSpring2, endFloat4, this) == obj6) {
                        return obj6;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                }
                ComposerFlags.setStateFalse(this.held);
                ComposeUtils2.setMutableState(this.tertiary, null);
                SessionProvider5.setLongState((MutableState) this.secondary, 0L);
                if (this.flag) {
                    ((MutableState) this.primary).setValue(this.argument);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Shared constructor for variants 2, 4, 5 and 6. The caller chooses the variant through i, and
     * the argument positions map onto slots as create expects.
     */
    public SuspendTaskLambda4(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Continuation continuation, int i, boolean z) {
        super(2, continuation);
        this.variant = i;
        this.subject = obj;
        this.flag = z;
        this.argument = obj6;
        this.held = obj2;
        this.tertiary = obj3;
        this.secondary = obj4;
        this.primary = obj5;
    }

    /**
     * Builds variant 0. The collector slot (held) stays empty until create fills it with the
     * receiver value.
     */
    public SuspendTaskLambda4(ReferralSourceKey referralSourceKey, FetchQuestsUseCase fetchQuestsUseCase, Integer num, Integer num2, Integer num3, Continuation continuation, boolean z) {
        super(2, continuation);
        this.variant = 0;
        this.flag = z;
        this.subject = fetchQuestsUseCase;
        this.argument = referralSourceKey;
        this.primary = num;
        this.tertiary = num2;
        this.secondary = num3;
    }

    /**
     * Builds variant 1 from the pull state, the start and end callbacks, and the animation
     * function. The scope holder arrives later through create.
     */
    public SuspendTaskLambda4(CommunityCardsTerminalPullState communityCardsTerminalPullState, Continuation continuation, Function0 function0, Function0 function02, QuadFunction quadFunction, boolean z) {
        super(2, continuation);
        this.variant = 1;
        this.flag = z;
        this.secondary = function0;
        this.primary = quadFunction;
        this.subject = communityCardsTerminalPullState;
        this.tertiary = function02;
    }
}
