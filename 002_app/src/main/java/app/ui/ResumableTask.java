/*
 * Runs one of fifteen small suspend bodies as a two-argument suspend function, with stateIndex
 * choosing the body. The bodies run UI animations, show or hide a bottom sheet, collect a derived
 * flow, call opt-in, permission and product-improvement requests, and navigate. create builds a
 * new instance for each call; it copies the captured subject, value and flag, and cases 6 and 7
 * also fold in the call's input. invoke starts that instance with Unit, and invokeSuspend then
 * runs the chosen body as a state machine. label records where that body last suspended, so a
 * resume re-enters the same case past the steps already done.
 */
package app.ui;

import com.dalnera.barcelona.profile.viewmodel.PodcastOnboardingViewModel;
import com.dalnera.homecoming.optin.data.api.HomecomingOptInApi;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.common.session.HatchHttpApi;
import com.meta.hatch.discovery.HatchMuseEligibilityCache;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.AvatarRestingSurfaceState;
import com.meta.hatch.ui.chat.view.HatchConversationScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchPermissionViewModelsKt;
import com.meta.hatch.ui.settings.privacy.data.HatchAiTrainingApi;
import com.meta.hatch.ui.settings.privacy.data.ProductImprovementsRequestJson;
import com.meta.hatch.ui.settings.privacy.data.ProductImprovementsResponseJson;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The mutable fields label, value and flag belong to the run of one instance. create copies the
 * captured values into a new instance for each call, so a run does not alter the instance it was
 * created from.
 */
public final class ResumableTask extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the running body. 0 means not started, and each suspending call first stores
     * a nonzero value here so the next invokeSuspend continues after it. Values only mean
     * something within the current stateIndex. For example, label 3 in case 5 means the job join
     * has finished.
     */
    public int label;
    // Selects which of the merged coroutine bodies this instance runs.
    public final int stateIndex;
    /**
     * First captured object, and its type depends on stateIndex. It is an Animator4 in case 0, a
     * PodcastOnboardingViewModel in case 5 and a Function0 in case 9, as the casts in
     * invokeSuspend show.
     */
    public final Object subject;
    /**
     * Second captured object, also typed per case. It is mutable because some bodies reuse it:
     * case 6 receives the call's input here and nulls it before its request, and the default body
     * parks a failure here while a retry runs.
     */
    public Object value;
    /**
     * Per-case boolean switch. In case 0 it picks a full versus 0.8 target, in case 4 show versus
     * hide, and in case 10 whether anything runs at all. Case 7 fills it from the call's input in
     * create.
     */
    public boolean flag;

    /**
     * Used by create for the cases whose value carries over unchanged. super(2, completion)
     * declares arity two, matching the two parameters of invoke.
     */
    public ResumableTask(Object subject, Object value, Continuation completion, int stateIndex, boolean flag) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.subject = subject;
        this.flag = flag;
        this.value = value;
    }

    /**
     * Leaves value null. It is used for case 6, which sets value from the input right after, and
     * for the default body, which only writes value when a retry follows a failure.
     */
    public ResumableTask(Object subject, Continuation completion, int stateIndex, boolean flag) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.subject = subject;
        this.flag = flag;
    }

    /**
     * Always builds a case 7 task holding the session and the cache. flag stays false here until
     * create sets it from the call's input.
     */
    public ResumableTask(HatchSession session, HatchMuseEligibilityCache cache, Continuation completion) {
        super(2, completion);
        this.stateIndex = 7;
        this.subject = session;
        this.value = cache;
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        Object subjectCopy;
        boolean enabled;
        Object valueCopy;
        int index;
        switch (stateIndex) {
            case 0:
                subjectCopy = subject;
                enabled = flag;
                valueCopy = value;
                index = 0;
                break;
            case 1:
                enabled = flag;
                valueCopy = value;
                subjectCopy = subject;
                index = 1;
                break;
            case 2:
                enabled = flag;
                subjectCopy = subject;
                valueCopy = value;
                index = 2;
                break;
            case 3:
                enabled = flag;
                valueCopy = value;
                subjectCopy = subject;
                index = 3;
                break;
            case 4:
                enabled = flag;
                subjectCopy = subject;
                valueCopy = value;
                index = 4;
                break;
            case 5:
                enabled = flag;
                subjectCopy = subject;
                valueCopy = value;
                index = 5;
                break;
            // The call's input becomes value of the new task. The opt-in body clears it before
            // sending its request.
            case 6: {
                Object innerSubject = subject;
                boolean innerEnabled = flag;
                ResumableTask task = new ResumableTask(innerSubject, completion, 6, innerEnabled);
                task.value = input;
                return task;
            }
            // flag is taken from the input through CollectionUtils4.asBoolean, so the caller
            // decides the flag for each call instead of it being captured.
            case 7: {
                HatchSession session = (HatchSession) subject;
                HatchMuseEligibilityCache cache = (HatchMuseEligibilityCache) value;
                ResumableTask task = new ResumableTask(session, cache, completion);
                task.flag = CollectionUtils4.asBoolean(input);
                return task;
            }
            case 8:
                enabled = flag;
                valueCopy = value;
                subjectCopy = subject;
                index = 8;
                break;
            case 9:
                valueCopy = value;
                enabled = flag;
                subjectCopy = subject;
                index = 9;
                break;
            case 10:
                enabled = flag;
                subjectCopy = subject;
                valueCopy = value;
                index = 10;
                break;
            case 11:
                valueCopy = value;
                subjectCopy = subject;
                enabled = flag;
                index = 11;
                break;
            case 12:
                enabled = flag;
                valueCopy = value;
                subjectCopy = subject;
                index = 12;
                break;
            case 13:
                enabled = flag;
                valueCopy = value;
                subjectCopy = subject;
                index = 13;
                break;
            // Any index not listed above lands here and yields a task with index 14 and a null
            // value. The input is not used.
            default: {
                boolean innerEnabled = flag;
                Object innerSubject = subject;
                return new ResumableTask(innerSubject, completion, 14, innerEnabled);
            }
        }
        // Shared exit for the plain-copy cases. index always equals stateIndex there, so the new
        // task runs the same body.
        return new ResumableTask(subjectCopy, valueCopy, completion, index, enabled);
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        return ((ResumableTask) CollectionUtils4.createCoroutine(completion, input, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Starts as the resume input. This lets case 6 and case 11, when resumed after their only
        // suspension, hand back the callee's result through result without any other step.
        Object result = input;
        // Leaving finished returns Unit directly. Leaving resumed first rethrows a failure carried
        // by input. Leaving step compares stepResult with the suspended marker.
        finished:
        {
            resumed:
            {
                CoroutineSingletons marker;
                Object stepResult;
                step:
                {
                    Object callResult;
                    CancellationException cancellation;
                    switch (stateIndex) {
                        case 0: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label == 0) {
                                ResultUtils.throwOnFailure(input);
                                Animator4 animator = (Animator4) subject;
                                // The target is 1.0 when flag is set and 0.8 otherwise, animated
                                // with the SpecProvider held in value.
                                Float target = ImageUrlFactory.boxFloat(flag ? 1.0F : 0.8F);
                                SpecProvider specProvider = (SpecProvider) value;
                                label = 1;
                                // If the animation completes without suspending, the body ends at
                                // once. After a suspension the resume comes back with label 1 and
                                // exits through resumed.
                                if (Animator4.animate(animator, specProvider, target, this) == suspended) {
                                    return suspended;
                                }
                                break finished;
                            }
                            break resumed;
                        }
                        case 1:
                            marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label == 0) {
                                ResultUtils.throwOnFailure(input);
                                // Nothing animates when the boolean state behind subject is false.
                                // Otherwise both branches move the animator in value to 1.0. With
                                // flag set it uses a spring spec built from 0.7 and 600 (label 2);
                                // without flag it uses a plain animateValue call (label 1).
                                if (StateUtils.getBooleanState(subject)) {
                                    boolean enabled = flag;
                                    Animator4 animator = (Animator4) value;
                                    if (!enabled) {
                                        Float target = ImageUrlFactory.boxFloat(1.0F);
                                        label = 1;
                                        stepResult = animator.animateValue(target, this);
                                        // Both branches leave through step, where the call's
                                        // result is checked against the suspended marker.
                                        break step;
                                    }
                                    Float target = ImageUrlFactory.boxFloat(1.0F);
                                    ReleaseAnimationSpec spec = ImageUrlFactory.newSpringSpec(null, 0.7F, 600.0F);
                                    label = 2;
                                    stepResult = Animator4.animate(animator, spec, target, this);
                                    break step;
                                }
                                break finished;
                            }
                            break resumed;
                        case 2:
                            marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label == 0) {
                                ResultUtils.throwOnFailure(input);
                                boolean enabled = flag;
                                // Builds a flow from a BooleanStateProvider holding flag and
                                // collects it with a collector made from value and subject. The
                                // body stays suspended as long as collect does, and returns Unit
                                // once collect completes.
                                Flow3 flow = StateHelpers.createDerivedState(new BooleanStateProvider(enabled, 11));
                                Object subjectCopy = subject;
                                HatchEffectCollector collector = HatchEffectCollector.create(value, subjectCopy, 6);
                                label = 1;
                                stepResult = flow.collect(collector, this);
                                break step;
                            }
                            break resumed;
                        case 3: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label == 0) {
                                ResultUtils.throwOnFailure(input);
                                // With flag false the body ends without starting anything. With
                                // flag true it calls repeatOnLifecycle with RESUMED, the lifecycle
                                // owner in value and a SuspendBlock3 built from subject, and waits
                                // on that call.
                                if (flag) {
                                    LifecycleOwner lifecycleOwner = (LifecycleOwner) value;
                                    LifecycleState minState = LifecycleState.RESUMED;
                                    Object subjectCopy = subject;
                                    SuspendBlock3 block = new SuspendBlock3(subjectCopy, null, 48);
                                    label = 1;
                                    if (LifecycleLauncher.repeatOnLifecycle(minState, lifecycleOwner, this, block) == suspended) {
                                        return suspended;
                                    }
                                }
                                break finished;
                            }
                            break resumed;
                        }
                        case 4: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label == 0) {
                                ResultUtils.throwOnFailure(input);
                                Object output;
                                // flag true first calls SessionProvider5.ensureActive on subject
                                // and then shows the sheet. flag false hides the sheet without
                                // that call. The two branches use different labels but resume
                                // through the same resumed path.
                                if (flag) {
                                    SessionProvider5.ensureActive(subject);
                                    ModalBottomSheetState state = (ModalBottomSheetState) value;
                                    label = 1;
                                    output = state.show(this);
                                } else {
                                    ModalBottomSheetState state = (ModalBottomSheetState) value;
                                    label = 2;
                                    output = state.hide(this);
                                }
                                if (output == suspended) {
                                    return suspended;
                                }
                                break finished;
                            }
                            break resumed;
                        }
                        case 5: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // Case 5 has four suspension points: label 1 after the delay, 2 after
                            // sending an event, 3 after joining the job and 4 after loadState. A
                            // resume at 1 re-enters the flag check, at 3 continues with the state
                            // update, and at 2 or 4 just ends.
                            int index = label;
                            Object output;
                            branch:
                            {
                                retry:
                                {
                                    if (index != 0) {
                                        if (index != 1) {
                                            if (index == 3) {
                                                ResultUtils.throwOnFailure(input);
                                                break retry;
                                            }
                                            break resumed;
                                        }
                                        ResultUtils.throwOnFailure(input);
                                    } else {
                                        ResultUtils.throwOnFailure(input);
                                        label = 1;
                                        // On the first pass the delay of 1500 runs before either
                                        // branch is chosen.
                                        if (DelayHelper.delay(this, 1500L) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // With flag false the body only sends EmptyUnit on the view
                                    // model's events and ends, leaving the UI state untouched.
                                    if (!flag) {
                                        ActionDispatcher33 events = ((PodcastOnboardingViewModel) subject).events;
                                        EmptyUnit emptyUnit = EmptyUnit.INSTANCE;
                                        label = 2;
                                        output = events.send(emptyUnit, this);
                                        break branch;
                                    }
                                    // value may be null. In that case there is nothing to wait
                                    // for, and the body goes straight to the state check.
                                    ActiveJob job = (ActiveJob) value;
                                    if (job != null) {
                                        label = 3;
                                        if (job.join(this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                }
                                // If the current UI state is not confirmed, it is marked with
                                // ConfirmationType.RSS_CONFIRMATION and the body ends without
                                // loading. Only an already confirmed state leads to loadState with
                                // false (label 4).
                                PodcastOnboardingViewModel model = (PodcastOnboardingViewModel) subject;
                                MutableStateFlow flow = model.state;
                                if (!((OnboardingUiState) flow.getValue()).confirmed) {
                                    Object current;
                                    OnboardingUiState uiState;
                                    // Read-copy-accept loop: each pass rereads the flow, builds
                                    // the copy from that snapshot, and repeats until accept
                                    // returns true for that same snapshot.
                                    do {
                                        Object latest;
                                        current = latest = flow.getValue();
                                        uiState = (OnboardingUiState) latest;
                                    } while (!flow.accept(current, OnboardingUiState.copy(ConfirmationType.RSS_CONFIRMATION, null, uiState, 131063)));
                                    break finished;
                                }
                                label = 4;
                                output = PodcastOnboardingViewModel.loadState(model, this, false);
                            }
                            if (output == suspended) {
                                return suspended;
                            }
                            break finished;
                        }
                        case 6: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            Object output;
                            // Any Throwable from the opt-in call, from a failed resume input or
                            // from the Boolean cast becomes a wrapped error instead of being
                            // thrown. A Failure4 output is then mapped to null, so callers get the
                            // Boolean or null for a Failure4.
                            complete:
                            {
                                Throwable failure;
                                failed:
                                {
                                    // On resume, result still holds input from its initialisation.
                                    // It is checked here and cast to Boolean below.
                                    if (label != 0) {
                                        try {
                                            ResultUtils.throwOnFailure(input);
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break failed;
                                        }
                                    } else {
                                        ResultUtils.throwOnFailure(input);
                                        HomecomingOptInApi api = (HomecomingOptInApi) subject;
                                        boolean enabled = flag;
                                        try {
                                            // Drops the input that create stored in value before
                                            // the request starts. flag is passed to requestOptIn
                                            // as is.
                                            value = null;
                                            label = 1;
                                            result = HomecomingOptInApi.requestOptIn(api, this, enabled);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                        } catch (Throwable caught) {
                                            failure = caught;
                                            break failed;
                                        }
                                    }
                                    try {
                                        output = (Boolean) result;
                                        break complete;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                    }
                                }
                                output = ObjectHelpers.newWrappedError(failure);
                            }
                            if (output instanceof Failure4) {
                                return null;
                            }
                            return output;
                        }
                        case 7: {
                            // Unlike most bodies, this one returns a value. That value is the
                            // result of HatchSession.runBlock, either directly or, after a
                            // suspension, as the resume input.
                            boolean enabled = flag;
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label != 0) {
                                ResultUtils.throwOnFailure(input);
                                return input;
                            }
                            ResultUtils.throwOnFailure(input);
                            HatchSession session = (HatchSession) subject;
                            Object valueCopy = value;
                            // The read block gets the cache from value, the flag and 3. flag is
                            // stored back unchanged before the call suspends.
                            SessionReadBlock readBlock = new SessionReadBlock(valueCopy, null, 3, enabled);
                            flag = enabled;
                            label = 1;
                            callResult = HatchSession.runBlock(session, "eligibility read", this, readBlock);
                            if (callResult == suspended) {
                                return suspended;
                            }
                            return callResult;
                        }
                        case 8: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label == 0) {
                                ResultUtils.throwOnFailure(input);
                                boolean enabled = flag;
                                AvatarRestingSurfaceState state = (AvatarRestingSurfaceState) value;
                                HatchPlaybackController playback = (HatchPlaybackController) subject;
                                Object output;
                                // flag picks enter or exit on the resting-surface state in value.
                                // Both calls get the playback controller held in subject.
                                if (enabled) {
                                    label = 1;
                                    output = state.enter(playback, this);
                                } else {
                                    label = 2;
                                    output = state.exit(playback, this);
                                }
                                if (output == suspended) {
                                    return suspended;
                                }
                                break finished;
                            }
                            break resumed;
                        }
                        case 9: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // Order of steps: an optional early exit, a 550 delay (label 1), an
                            // optional primary animation (label 2), the secondary animation (label
                            // 3), then setting visibleState to false. A resume at 2 skips to the
                            // secondary animation, and a resume at 3 skips to the visibility
                            // change.
                            int index = label;
                            inner:
                            {
                                loop:
                                {
                                    if (index != 0) {
                                        if (index != 1) {
                                            if (index != 2) {
                                                ResultUtils.throwOnFailure(input);
                                                break inner;
                                            }
                                            ResultUtils.throwOnFailure(input);
                                            break loop;
                                        }
                                        ResultUtils.throwOnFailure(input);
                                    } else {
                                        ResultUtils.throwOnFailure(input);
                                        // When HashUtils3.shouldAnimate reports false, nothing
                                        // animates and visibility is left unchanged. With flag
                                        // false, subject is also passed to CollectionUtils4.clear.
                                        if (!HashUtils3.shouldAnimate(((SlideParams) value).visibleState)) {
                                            if (!flag) {
                                                CollectionUtils4.clear(subject);
                                            }
                                            break finished;
                                        }
                                        label = 1;
                                        if (DelayHelper.delay(this, 550L) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // subject, read as a Function0, gates only the primary
                                    // animation, which uses an easing spec built from 1200 and 0.
                                    // The secondary animation, with a spec from 400 and 0, runs
                                    // either way, and both target ComposeUtils.defaultFloat.
                                    if (HashUtils3.checkCondition((Function0) subject)) {
                                        Animator4 animator = ((SlideParams) value).primary;
                                        Float target = ComposeUtils.defaultFloat();
                                        AnimationSpec spec = ImageUrlFactory.newAnimationSpec(AnimationSpecs.easing, 1200, 0);
                                        label = 2;
                                        if (Animator4.animate(animator, spec, target, this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                }
                                Animator4 animator = ((SlideParams) value).secondary;
                                Float target = ComposeUtils.defaultFloat();
                                AnimationSpec spec = ComposeUtils.newSpec(400, 0);
                                label = 3;
                                if (Animator4.animate(animator, spec, target, this) == suspended) {
                                    return suspended;
                                }
                            }
                            // Reached only after the secondary animation finishes, so visibility
                            // turns false as the last step.
                            CollectionUtils4.setVisibility(((SlideParams) value).visibleState, false);
                            break finished;
                        }
                        case 10: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int index = label;
                            // With flag false the body ends without calling subject or navigating.
                            // Otherwise it invokes the Function1 in subject (label 1) and then
                            // waits on a pagination spec built with 391 (label 2). Finally the
                            // navigation controller in value navigates to the conversation screen
                            // with Constants2.navOptions. A resume at label 2 goes straight to
                            // navigation.
                            tail:
                            {
                                if (index != 0) {
                                    if (index != 1) {
                                        ResultUtils.throwOnFailure(input);
                                        break tail;
                                    }
                                    ResultUtils.throwOnFailure(input);
                                } else {
                                    ResultUtils.throwOnFailure(input);
                                    if (!flag) {
                                        break finished;
                                    }
                                    Function1 function = (Function1) subject;
                                    label = 1;
                                    if (function.invoke(this) == suspended) {
                                        return suspended;
                                    }
                                }
                                DispatchFunction17 spec = ImageUrlFactory.newPaginationSpec(391);
                                label = 2;
                                if (DelayKt.delayFor(spec, this) == suspended) {
                                    return suspended;
                                }
                            }
                            ((NavigationController) value).navigate(HatchConversationScreenKey.INSTANCE, Constants2.navOptions);
                            break finished;
                        }
                        case 11: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            wrapped:
                            {
                                Exception failure;
                                if (label != 0) {
                                    try {
                                        try {
                                            // After a suspension, result still equals the resume
                                            // input, which is the function's outcome.
                                            ResultUtils.throwOnFailure(input);
                                            break wrapped;
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break;
                                        }
                                    } catch (Exception caught) {
                                        failure = caught;
                                    }
                                } else {
                                    ResultUtils.throwOnFailure(input);
                                    try {
                                        try {
                                            Function1 function = (Function1) value;
                                            label = 1;
                                            result = function.invoke(this);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                            break wrapped;
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break;
                                        }
                                    } catch (Exception caught) {
                                        failure = caught;
                                    }
                                }
                                // An exception that is not already a CredentialException is
                                // replaced by one tagged with the credential type in subject,
                                // which must be non-null. Its message is the prefix plus the
                                // lower-cased type name, so a type named ABC gives
                                // hatch.credentials.abc.
                                if (!(failure instanceof CredentialException)) {
                                    CredentialType2 type = (CredentialType2) subject;
                                    Preconditions.requireNonNull(type);
                                    String message = StringUtils.concat("hatch.credentials.", ObjectHelpers.toLowerCaseLocale(type.name()));
                                    CredentialException exception = new CredentialException(message);
                                    failure = exception;
                                    exception.credentialType = type;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                                result = ObjectHelpers.newWrappedError(failure);
                            }
                            return ComposeUtils2.newCell(result);
                        }
                        case 12: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            Object output;
                            if (label != 0) {
                                output = CollectionUtils4.throwIllegalState(input, input);
                            } else {
                                ResultUtils.throwOnFailure(input);
                                boolean enabled = flag;
                                // Only the first pass gets here. With flag false and no
                                // firstOption, the body returns null and requests nothing.
                                // Otherwise a PermissionRequest2 built from value, subject, 1 and
                                // flag goes to requestPermission, and the outcome is returned in a
                                // cell. A resume takes its output from
                                // CollectionUtils4.throwIllegalState instead.
                                if (!enabled && ((OptionsHolder) value).firstOption == null) {
                                    return null;
                                }
                                Object subjectCopy = subject;
                                Object valueCopy = value;
                                PermissionRequest2 request = new PermissionRequest2(valueCopy, subjectCopy, null, 1, enabled);
                                label = 1;
                                output = HatchPermissionViewModelsKt.requestPermission(request, this);
                                if (output == suspended) {
                                    return suspended;
                                }
                            }
                            return ComposeUtils2.newCell(output);
                        }
                        case 13: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            Object output;
                            if (label != 0) {
                                output = CollectionUtils4.throwIllegalState(input, input);
                            } else {
                                ResultUtils.throwOnFailure(input);
                                boolean enabled = flag;
                                // Same flow as case 12, but gated on secondOption and built with 2
                                // instead of 1.
                                if (!enabled && ((OptionsHolder) value).secondOption == null) {
                                    return null;
                                }
                                Object subjectCopy = subject;
                                Object valueCopy = value;
                                PermissionRequest2 request = new PermissionRequest2(valueCopy, subjectCopy, null, 2, enabled);
                                label = 1;
                                output = HatchPermissionViewModelsKt.requestPermission(request, this);
                                if (output == suspended) {
                                    return suspended;
                                }
                            }
                            return ComposeUtils2.newCell(output);
                        }
                        default: {
                            // callResult serves as the suspended marker in this body. Label 0
                            // builds and sends the request, label 1 receives its response and
                            // label 2 follows a retry. Cancellation is rethrown, and any other
                            // Exception becomes a wrapped error.
                            callResult = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int index = label;
                            Object output;
                            handled:
                            {
                                Exception failure;
                                handler:
                                {
                                    Object response;
                                    if (index != 0) {
                                        if (index != 1) {
                                            // After a retry, the body returns the failure saved in
                                            // value, wrapped in a cell, unless the resume input
                                            // carries a failure of its own.
                                            output = value;
                                            ResultUtils.throwOnFailure(input);
                                            return ComposeUtils2.newCell(output);
                                        }
                                        try {
                                            try {
                                                // At label 1 the response arrives as input and is
                                                // unwrapped through SessionProvider5.awaitSession.
                                                response = SessionProvider5.awaitSession(input);
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break;
                                            }
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break handler;
                                        }
                                    } else {
                                        ResultUtils.throwOnFailure(input);
                                        HatchHttpApi api;
                                        RequestPolicy requestPolicy;
                                        ResponsePolicy responsePolicy;
                                        ProductImprovementsRequestJson json;
                                        try {
                                            try {
                                                api = HatchHttpApi.DEFAULT;
                                                requestPolicy = RequestPolicy.DEFAULT;
                                                responsePolicy = ResponsePolicy.DEFAULT;
                                                LoggerProvider2 logger = DefaultUploadConfig.config;
                                                boolean enabled = flag;
                                                // The request body carries only flag, in its enabled
                                                // field. The API instance, both policies and the
                                                // client taken from subject do not depend on the
                                                // call.
                                                json = new ProductImprovementsRequestJson();
                                                json.enabled = enabled;
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break;
                                            }
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break handler;
                                        }
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        try {
                                            try {
                                                Integer version = Constants2.version;
                                                HatchChatClient client = ((HatchAiTrainingApi) subject).client;
                                                label = 1;
                                                // Sends json to api/product-improvements with
                                                // Constants2.version and the client from subject.
                                                // The trailing booleans are passed as written.
                                                response = api.request(client, version, null, json, "api/product-improvements", this, requestPolicy, responsePolicy, false, true, false, true);
                                                if (response == callResult) {
                                                    return callResult;
                                                }
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                break;
                                            }
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break handler;
                                        }
                                    }
                                    try {
                                        try {
                                            // On success, the response's result is published to
                                            // the subject's productState and returned in a cell. A
                                            // failure at this point still becomes a wrapped error.
                                            ResultUtils.throwOnFailure(response);
                                            output = ((ProductImprovementsResponseJson) response).getResult();
                                            ((HatchAiTrainingApi) subject).productState.publish(output);
                                            break handled;
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break;
                                        }
                                    } catch (Exception caught) {
                                        failure = caught;
                                    }
                                }
                                output = ObjectHelpers.newWrappedError(failure);
                            }
                            // A Failure4 output triggers api.retry before the body returns. value
                            // keeps the failure across that suspension, so the same failure is
                            // returned whether or not retry suspends.
                            if (output instanceof Failure4) {
                                HatchAiTrainingApi api = (HatchAiTrainingApi) subject;
                                value = output;
                                label = 2;
                                if (api.retry(this) == callResult) {
                                    return callResult;
                                }
                            }
                            return ComposeUtils2.newCell(output);
                        }
                    }
                    // Only the unlabeled breaks in case 11 and the default body reach here. They
                    // rethrow the caught CancellationException instead of wrapping it.
                    throw cancellation;
                }
                // Cases 1 and 2 arrive here with the result of their single suspending call. The
                // marker means suspend now; anything else ends the body.
                if (stepResult == marker) {
                    return marker;
                }
                break finished;
            }
            // Shared resume tail for bodies with no work left after their suspension except
            // surfacing a failure carried by input.
            ResultUtils.throwOnFailure(input);
        }
        // Unit is the result of every body that does not return a value of its own.
        return Unit.INSTANCE;
    }
}
