/*
 * Implements a two-argument suspend lambda whose behaviour is set by kind, which each constructor
 * fixes. With kind 1 it plays a card entry. If the card is visible, not yet expanded and enabled,
 * it marks the card expanded and fires actionCallback. It then waits, snaps both animatables and
 * launches a NuxLoader on the exit animatable. Finally it tweens the enter animatable, snaps it to
 * snapTarget and fires onDismiss. With kind 0 it waits on FrameAwaiter twice, then either passes
 * the transition to one of two callbacks or resets the BoolProvider. create copies the captured
 * fields into a fresh instance, invoke builds one through CoroutineHelpers and runs it, and
 * invokeSuspend resumes from step after each suspension.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.communitycards.model.CommunityCardEntryTransition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CardEntryCoroutine extends CoroutineLambda implements BinaryFunction {
    /**
     * Resume point of invokeSuspend: kind 1 uses 0 to 5 and kind 0 uses 0 to 2. Each value is
     * stored just before the call that may suspend, so the next invokeSuspend skips the steps
     * already done.
     */
    public int step;
    public final boolean isVisible;
    /**
     * Kind 0: the token compared with the BoolProvider's activeToken. Kind 1: holds the computed
     * delay across the last two suspensions.
     */
    public long token;
    /**
     * Kind 0: the BoolProvider. Kind 1: the launch scope handed to create, kept here across
     * suspensions and set to null once the NuxLoader has been launched.
     */
    public Object controller;
    public final Object config;
    public final Object enterAnimatable;
    /**
     * 0 or 1, chosen by the constructor. create and invokeSuspend branch on it and cast the shared
     * Object fields to the types that kind stored.
     */
    public final int kind;
    public final Object isEnabledGetter;
    public final Object exitAnimatable;
    public final Object onDismiss;
    public final Object actionCallback;
    public final Object expandedState;

    public CardEntryCoroutine(
            StateHolder5 enter,
            StateHolder5 exit,
            StateHolder5 config,
            StateHolder5 onEnter,
            StateHolder5 expandedState,
            CommunityCardEntryTransition controller,
            BoolProvider config2,
            ExpandedStateReader onDismiss,
            SuspendContinuation continuation,
            long token,
            boolean isVisible) {
        // Kind 0 stores its arguments under fields whose names fit kind 1: controller holds the
        // BoolProvider, expandedState the transition and config the ExpandedStateReader. The five
        // holders go, in order, to enterAnimatable, exitAnimatable, actionCallback, onDismiss and
        // isEnabledGetter.
        super(2, continuation);
        this.kind = 0;
        this.isVisible = isVisible;
        this.controller = config2;
        this.token = token;
        this.expandedState = controller;
        this.enterAnimatable = enter;
        this.exitAnimatable = exit;
        this.actionCallback = config;
        this.onDismiss = onEnter;
        this.isEnabledGetter = expandedState;
        this.config = onDismiss;
    }

    public CardEntryCoroutine(
            Animatable3 enter,
            Animatable3 exit,
            MutableState expandedState,
            StateHolder5 isEnabled,
            StateHolder5 actionCallback,
            StateHolder5 onDismiss,
            CardEntryConfig config,
            SuspendContinuation continuation,
            boolean isVisible) {
        super(2, continuation);
        this.kind = 1;
        this.isVisible = isVisible;
        this.config = config;
        this.enterAnimatable = enter;
        this.exitAnimatable = exit;
        this.expandedState = expandedState;
        this.isEnabledGetter = isEnabled;
        this.actionCallback = actionCallback;
        this.onDismiss = onDismiss;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        if (this.kind != 0) {
            boolean z = this.isVisible;
            CardEntryConfig config = (CardEntryConfig) this.config;
            Animatable3 enterAnimatable = (Animatable3) this.enterAnimatable;
            Animatable3 exitAnimatable = (Animatable3) this.exitAnimatable;
            MutableState expandedState = (MutableState) this.expandedState;
            StateHolder5 isEnabledGetter = (StateHolder5) this.isEnabledGetter;
            StateHolder5 actionCallback = (StateHolder5) this.actionCallback;
            StateHolder5 onDismiss = (StateHolder5) this.onDismiss;
            CardEntryCoroutine cardEntryCoroutine = new CardEntryCoroutine(
                    enterAnimatable,
                    exitAnimatable,
                    expandedState,
                    isEnabledGetter,
                    actionCallback,
                    onDismiss,
                    config,
                    continuation,
                    z);
            cardEntryCoroutine.controller = value;
            return cardEntryCoroutine;
        } else {
            boolean z2 = this.isVisible;
            BoolProvider boolProvider = (BoolProvider) this.controller;
            long j = this.token;
            CommunityCardEntryTransition communityCardEntryTransition = (CommunityCardEntryTransition) this.expandedState;
            StateHolder5 stateHolder5 = (StateHolder5) this.enterAnimatable;
            StateHolder5 stateHolder52 = (StateHolder5) this.exitAnimatable;
            StateHolder5 stateHolder53 = (StateHolder5) this.actionCallback;
            StateHolder5 stateHolder54 = (StateHolder5) this.onDismiss;
            StateHolder5 stateHolder55 = (StateHolder5) this.isEnabledGetter;
            ExpandedStateReader expandedStateReader = (ExpandedStateReader) this.config;
            return new CardEntryCoroutine(
                    stateHolder5,
                    stateHolder52,
                    stateHolder53,
                    stateHolder54,
                    stateHolder55,
                    communityCardEntryTransition,
                    boolProvider,
                    expandedStateReader,
                    continuation,
                    j,
                    z2);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CardEntryCoroutine) CoroutineHelpers.createCoroutine(p2, p1, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kind 1 state machine. The nested labeled blocks let each resumed step break straight to
        // the code after its suspension point. Step 1 resumes at the enter snap, 2 at the exit
        // snap, 3 at the tween and 4 at the final snap; any other nonzero step goes to the
        // onDismiss call.
        if (this.kind != 0) {
            LaunchScope launchScope = (LaunchScope) this.controller;
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int state = this.step;
            finished: {
                long delayMillis;
                tweenDone: {
                    exitSnapped: {
                        enterSnapped: {
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        if (state != 3) {
                                            if (state != 4) {
                                                ResultUtils.throwOnFailure(result);
                                                break finished;
                                            }
                                            // Restores the delay that was saved in token before
                                            // the tween suspended.
                                            delayMillis = this.token;
                                            ResultUtils.throwOnFailure(result);
                                            break tweenDone;
                                        }
                                        ResultUtils.throwOnFailure(result);
                                        break exitSnapped;
                                    }
                                    ResultUtils.throwOnFailure(result);
                                    break enterSnapped;
                                }
                                ResultUtils.throwOnFailure(result);
                            } else {
                                ResultUtils.throwOnFailure(result);
                                // Step 0 only. Nothing runs when the card is not visible, when it
                                // is already expanded, or when the function held in
                                // isEnabledGetter returns false. All three cases end with Unit and
                                // skip onDismiss.
                                if (!this.isVisible) {
                                    return Unit.INSTANCE;
                                }
                                MutableState expanded = (MutableState) this.expandedState;
                                if (ChangeTracker.readBoolean(expanded)
                                        || !ChangeTracker.invokeBoolean((Function0) CoroutineHelpers.stateValue(this.isEnabledGetter))) {
                                    return Unit.INSTANCE;
                                }
                                // Marks the card expanded before the first suspension, so a later
                                // step-0 run on the same expandedState sees it and returns early.
                                CoroutineHelpers.setBoolean(expanded, true);
                                CallbackInvoker.invokeHolder(this.actionCallback);
                                long dwellMillis = ((CardEntryConfig) this.config).initialDelayMs;
                                // launchScope is written back to controller before each suspension
                                // because invokeSuspend rereads it from there when resumed.
                                this.controller = launchScope;
                                this.step = 1;
                                if (CoroutineDelay.delay(this, dwellMillis) == suspended) {
                                    return suspended;
                                }
                            }
                            Animatable3 enterAnimatable = (Animatable3) this.enterAnimatable;
                            Float target = AnimationValues.snapTarget();
                            this.controller = launchScope;
                            this.step = 2;
                            if (enterAnimatable.snapTo(target, this) == suspended) {
                                return suspended;
                            }
                        }
                        Animatable3 exitAnimatable = (Animatable3) this.exitAnimatable;
                        Float target = AnimationValues.snapTarget();
                        this.controller = launchScope;
                        this.step = 3;
                        if (exitAnimatable.snapTo(target, this) == suspended) {
                            return suspended;
                        }
                    }
                    CardEntryConfig config = (CardEntryConfig) this.config;
                    delayMillis = config.staggerDelayMs;
                    // A negative staggerDelayMs falls back to durationMs. For example,
                    // staggerDelayMs -1 with durationMs 400 gives 400, while staggerDelayMs 0 or
                    // 120 is kept as is.
                    if (delayMillis < 0L) {
                        delayMillis = config.durationMs;
                    }
                    Object exitAnimatable = this.exitAnimatable;
                    // Launches the NuxLoader in the scope without waiting, so it runs alongside
                    // the tween below. This is the last use of launchScope, so controller is set
                    // to null before the next suspension.
                    CoroutineHelpers.launchIn(new NuxLoader(exitAnimatable, config, null, 3, delayMillis), launchScope);
                    Animatable3 enterAnimatable = (Animatable3) this.enterAnimatable;
                    Float target = AnimationValues.tweenTarget();
                    // durationMs is narrowed to int for the tween spec; the same long also feeds
                    // the fallback delay above.
                    int mainDurationMs = (int) config.durationMs;
                    AnimationSpec2 animationSpec = AnimationValues.tween(config.easing, mainDurationMs);
                    this.controller = null;
                    this.token = delayMillis;
                    this.step = 4;
                    if (Animatable3.animateTo(enterAnimatable, animationSpec, target, this) == suspended) {
                        return suspended;
                    }
                }
                // After the tween completes, the enter animatable is snapped to whatever
                // AnimationValues.snapTarget returns, as at step 2. Only after that snap is
                // onDismiss fired.
                Animatable3 enterAnimatable = (Animatable3) this.enterAnimatable;
                Float target = AnimationValues.snapTarget();
                this.controller = null;
                this.token = delayMillis;
                this.step = 5;
                if (enterAnimatable.snapTo(target, this) == suspended) {
                    return suspended;
                }
            }
            CallbackInvoker.invokeHolder(this.onDismiss);
        } else {
            // Kind 0: step 0 awaits the first FrameAwaiter spec, step 1 the second, and step 2
            // falls through to the checks. Both awaits always finish, in that order, before any
            // state is read.
            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            int state = this.step;
            waited: {
                if (state != 0) {
                    if (state != 1) {
                        ResultUtils.throwOnFailure(result);
                        break waited;
                    }
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    ListPaginationSpec listPaginationSpec = new ListPaginationSpec(33);
                    this.step = 1;
                    if (FrameAwaiter.await(listPaginationSpec, this) == suspended) {
                        return suspended;
                    }
                }
                ListPaginationSpec listPaginationSpec2 = new ListPaginationSpec(34);
                this.step = 2;
                if (FrameAwaiter.await(listPaginationSpec2, this) == suspended) {
                    return suspended;
                }
            }
            boolean z = this.isVisible;
            // The callback runs only if four checks pass: the holder for the current direction is
            // set (enterAnimatable when visible, else exitAnimatable), activeState is true,
            // activeToken equals this token, and actionCallback's value equals the stored
            // transition. Failing any check resets the provider. Example: if activeToken moved
            // from 7 to 8 while frames were awaited, a run created with token 7 resets instead of
            // calling back.
            if (StateFlags.isSet(z ? this.enterAnimatable : this.exitAnimatable)) {
                BoolProvider boolProvider = (BoolProvider) this.controller;
                if (ChangeTracker.readBoolean(boolProvider.activeState) && this.token == boolProvider.activeToken) {
                    Object currentValue = CoroutineHelpers.stateValue(this.actionCallback);
                    Object transition = this.expandedState;
                    if (NullChecks.areEqual(currentValue, transition)) {
                        // The callback comes from onDismiss when visible and from isEnabledGetter
                        // otherwise. When functionOf yields null nothing is called and, unlike the
                        // other misses, the provider is not reset. Otherwise handledState is set
                        // before the call, which receives the transition only if
                        // shouldPassTransition is true and null otherwise.
                        Function1 callback = AnimationValues.functionOf(z ? this.onDismiss : this.isEnabledGetter);
                        if (callback != null) {
                            CoroutineHelpers.setBoolean(boolProvider.handledState, true);
                            callback.invoke(!((ExpandedStateReader) this.config).shouldPassTransition() ? null : transition);
                        }
                    } else {
                        ((BoolProvider) this.controller).reset();
                    }
                } else {
                    ((BoolProvider) this.controller).reset();
                }
            } else {
                ((BoolProvider) this.controller).reset();
            }
        }
        return Unit.INSTANCE;
    }
}
