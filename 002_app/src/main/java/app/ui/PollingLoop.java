/*
 * Runs one of three coroutine bodies, chosen by kind, inside one suspend lambda: a loop that shows
 * a use case's posts in turn and refetches them, a loop that keeps renewing a controller's control
 * lease, and a staggered entrance animation that marks a state as shown. Each body is a resumable
 * state machine. Before a suspending call it saves what it needs into attempt, elapsedMs and
 * state, sets label to the resume point and returns COROUTINE_SUSPENDED. When resumed,
 * invokeSuspend reads those values back. create and invoke build a fresh copy that carries the
 * captured values.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.messaging.chat.viewmodel.LivePostsUseCase;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.JsonObject;

public final class PollingLoop extends SuspendLambda implements Function2 {
    /**
     * Selects the body: 0 for post polling, 1 for lease renewal, any other value for the entrance
     * animation; it is set only by the constructor used.
     */
    public final int kind;
    /**
     * The object the body works on, which is the use case, the controller or the animatable, cast
     * back according to kind.
     */
    public final Object receiver;
    /**
     * Kind 1 holds the initial lease JSON and kind 2 the visibility MutableState; kind 0 uses it
     * only to keep the use case across the fetch suspension and clears it at its other
     * suspensions.
     */
    public Object state;
    /**
     * Kind 0 keeps its consecutive failure count here across suspensions, kind 1 the lease
     * generation this loop belongs to, and kind 2 the item position used to stagger the delay.
     */
    public int attempt;
    /**
     * Kind 0 saves the time since the last fetch here, kind 1 the known expiry time and kind 2 a
     * base delay in milliseconds.
     */
    public long elapsedMs;
    /**
     * Resume point of the state machine; 0 means a fresh start.
     */
    public int label;

    public PollingLoop(LivePostsUseCase useCase, Continuation cont) {
        super(2, cont);
        kind = 0;
        receiver = useCase;
    }

    public PollingLoop(Animatable3 animatable, MutableState visible, Continuation cont, int attempt, long elapsedMs) {
        super(2, cont);
        kind = 2;
        this.elapsedMs = elapsedMs;
        this.attempt = attempt;
        receiver = animatable;
        state = visible;
    }

    public PollingLoop(HatchBrowserController controller, Continuation cont, JsonObject data, int attempt) {
        super(2, cont);
        kind = 1;
        state = data;
        receiver = controller;
        this.attempt = attempt;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        switch (kind) {
        case 0: return new PollingLoop((LivePostsUseCase) receiver, cont);
        case 1: return new PollingLoop((HatchBrowserController) receiver, cont, (JsonObject) state, attempt);
        default: return new PollingLoop((Animatable3) receiver, (MutableState) state, cont, attempt, elapsedMs);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PollingLoop lambda;
        if (kind != 0) {
            // Other kinds hand the building of the copy to LambdaHelper.create, which gets the two
            // arguments in reverse order.
            lambda = (PollingLoop) LambdaHelper.create(p2, p1, this);
        } else {
            lambda = new PollingLoop((LivePostsUseCase) receiver, (Continuation) p2);
        }
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        switch (kind) {
        case 0: {
            // Shows the live posts one after another, refreshing the list at most every 30 seconds
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int failures;
            long elapsed = 0L;
            Object fetched = null;
            // 0: loop start, 1: refresh wait over, 2: posts fetched, 3: fetch now, 4: show the current post
            int step;
            switch (label) {
            case 0:
                // A failure delivered to the resumed coroutine is rethrown before any work is
                // done; every resume case does this.
                ResultKt.throwOnFailure(payload);
                failures = 0;
                step = 0;
                break;
            case 1:
                // Restores the values saved before the refresh wait.
                elapsed = elapsedMs;
                failures = attempt;
                ResultKt.throwOnFailure(payload);
                step = 1;
                break;
            case 2:
                failures = attempt;
                ResultKt.throwOnFailure(payload);
                fetched = payload;
                step = 2;
                break;
            case 3:
                failures = attempt;
                // Resumed after a post was shown for 5 seconds, so the loop moves on to the next
                // post.
                ResultKt.throwOnFailure(payload);
                ((LivePostsUseCase) receiver).currentIndex++;
                step = 0;
                break;
            default:
                // Resumed after a backoff delay; failures keeps counting, so the next failure
                // waits longer.
                failures = attempt;
                ResultKt.throwOnFailure(payload);
                step = 0;
                break;
            }
            while (true) {
                LivePostsUseCase useCase = (LivePostsUseCase) receiver;
                if (step == 0) {
                    if (!useCase.isActive) {
                        return Unit.INSTANCE;
                    }
                    // An empty list or an index past its end means the posts are used up and must
                    // be fetched again.
                    if (useCase.posts.isEmpty() || useCase.currentIndex >= useCase.posts.size()) {
                        elapsed = System.currentTimeMillis() - useCase.lastFetchMs;
                        step = 3;
                        // Example: a last fetch 12000 ms ago leaves a wait of 18000 ms before
                        // fetching, and at 30000 ms or more the fetch starts at once.
                        if (elapsed < 30000L) {
                            state = null;
                            attempt = failures;
                            elapsedMs = elapsed;
                            label = 1;
                            if (DelayHelper.delay(this, 30000L - elapsed) == suspended) {
                                return suspended;
                            }
                            // The delay finished without suspending, so control falls through as
                            // if resumed at label 1.
                            step = 1;
                        }
                    } else {
                        step = 4;
                    }
                }
                if (step == 1) {
                    useCase = (LivePostsUseCase) receiver;
                    // Checked again because the use case may have been stopped during the wait.
                    if (!useCase.isActive) {
                        return Unit.INSTANCE;
                    }
                    step = 3;
                }
                if (step == 3) {
                    // The use case is kept in state across the fetch so that the result can be
                    // stored on it when the fetch resumes.
                    state = useCase;
                    attempt = failures;
                    elapsedMs = elapsed;
                    label = 2;
                    fetched = LivePostsUseCase.fetchPosts(useCase, this);
                    if (fetched == suspended) {
                        return suspended;
                    }
                    step = 2;
                }
                if (step == 2) {
                    ((LivePostsUseCase) state).posts = (List) fetched;
                    useCase = (LivePostsUseCase) receiver;
                    // Records the fetch time that gates the next refresh and restarts from the
                    // first post.
                    useCase.lastFetchMs = System.currentTimeMillis();
                    useCase.currentIndex = 0;
                }
                // A fetch can take time, so the loop stops here if the use case was deactivated
                // meanwhile.
                if (!useCase.isActive) {
                    return Unit.INSTANCE;
                }
                // A null result is handled as a failed round in the branch below.
                Object post = CollectionHelper.getOrNull(useCase.posts, useCase.currentIndex);
                Function1 onUpdate = useCase.onUpdate;
                if (post != null) {
                    // Each post is pushed through onUpdate and stays for 5 seconds, and a shown
                    // post resets the failure count to 0.
                    onUpdate.invoke(new ValueUpdateLambda(post, 2));
                    state = null;
                    attempt = 0;
                    label = 3;
                    if (DelayHelper.delay(this, 5000L) == suspended) {
                        return suspended;
                    }
                    failures = 0;
                    ((LivePostsUseCase) receiver).currentIndex++;
                } else {
                    onUpdate.invoke(new StateUpdateLambda(35));
                    failures++;
                    // Back off linearly, capped at five minutes
                    long backoffMs = failures * 30000L;
                    // Example: 3 failures wait 90000 ms, and from the 10th failure on the wait
                    // stays at 300000 ms.
                    if (backoffMs > 300000L) {
                        backoffMs = 300000L;
                    }
                    state = null;
                    attempt = failures;
                    label = 4;
                    if (DelayHelper.delay(this, backoffMs) == suspended) {
                        return suspended;
                    }
                }
                // Every path goes back to the loop start, where isActive is checked again.
                step = 0;
            }
        }
        case 1: {
            // Keeps renewing the control lease while this generation is still the current one
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            long expiresAtMs = 0L;
            // 0: check and wait, 1: renew after the wait, 2: handle the renewal response
            int step;
            switch (label) {
            case 0:
                ResultKt.throwOnFailure(payload);
                JsonObject data = (JsonObject) state;
                // The starting expiry comes from control_expires_at_ms in the data; no data or no
                // field gives 0, which picks the default wait.
                if (data != null) {
                    expiresAtMs = JsonFieldUtils.getLong("control_expires_at_ms", data, 0L);
                } else {
                    expiresAtMs = 0L;
                }
                step = 0;
                break;
            case 1:
                // Restores the expiry saved before the wait.
                expiresAtMs = elapsedMs;
                step = 1;
                break;
            default:
                // Resumed with the renewal response in payload.
                step = 2;
                break;
            }
            Object response = payload;
            // Set only just before COROUTINE_SUSPENDED is returned, so the finally block can tell
            // a suspension apart from the end of the coroutine.
            boolean suspending = false;
            try {
                if (step == 1) {
                    ResultKt.throwOnFailure(payload);
                } else if (step == 2) {
                    try {
                        // A failed renewal call arrives here, and the renewing flag is cleared
                        // before the error reaches the outer handlers.
                        ResultKt.throwOnFailure(payload);
                    } catch (Throwable e) {
                        ((HatchBrowserController) receiver).renewingLease = false;
                        throw e;
                    }
                }
                while (true) {
                    if (step == 0) {
                        HatchBrowserController controller = (HatchBrowserController) receiver;
                        // Stops when isController reports true, when control is no longer active,
                        // or when a newer lease generation has started and this loop is stale.
                        if (IteratorUtils.isController(controller)
                                || !BooleanHelper.isTrue(controller.controlActive)
                                || attempt != controller.leaseGeneration.get()) {
                            break;
                        }
                        // Renew halfway to expiry, at most every ten minutes
                        long waitMs = expiresAtMs > 0L
                                ? RangeHelper.coerceAtMost((expiresAtMs - System.currentTimeMillis()) / 2L, 600000L)
                                : 300000L;
                        // Saves the expiry for the resume. Example of the wait: 1000000 ms to
                        // expiry waits 500000 ms, 2000000 ms gives 1000000, which is cut to
                        // 600000, and an unknown expiry waits 300000 ms.
                        elapsedMs = expiresAtMs;
                        label = 1;
                        if (DelayHelper.delay(this, waitMs) == suspended) {
                            suspending = true;
                            return suspended;
                        }
                    }
                    // Reached after the wait, or at once when the wait did not suspend; it is
                    // skipped when resuming with a response.
                    if (step != 2) {
                        HatchBrowserController controller = (HatchBrowserController) receiver;
                        // Marks a renewal as in flight and emits on renewalSignal before the
                        // request; every non-suspending exit below clears the flag again.
                        controller.renewingLease = true;
                        controller.renewalSignal.emit(null);
                        try {
                            // The renewal request is tied to this loop's lease generation.
                            int generation = attempt;
                            PagerLambda pagerLambda = new PagerLambda(controller, generation, 82);
                            NameEditCallback callback = NameEditCallback.newInstance(controller, null, 27);
                            elapsedMs = expiresAtMs;
                            label = 2;
                            response = HatchBrowserController.renewLease(controller, this, pagerLambda,
                                    new HatchFunctionReferenceAdapter(controller, 12), callback);
                            if (response == suspended) {
                                suspending = true;
                                return suspended;
                            }
                        } catch (Throwable e) {
                            ((HatchBrowserController) receiver).renewingLease = false;
                            throw e;
                        }
                    }
                    // The next pass starts with the wait again.
                    step = 0;
                    JsonObject lease;
                    try {
                        // The response is read as a JSON object holding a nested lease, and a
                        // failure here also clears the flag.
                        lease = JsonFieldUtils.getObject("lease", (JsonObject) response);
                    } catch (Throwable e) {
                        ((HatchBrowserController) receiver).renewingLease = false;
                        throw e;
                    }
                    HatchBrowserController controller = (HatchBrowserController) receiver;
                    controller.renewingLease = false;
                    String takeoverId;
                    if (lease != null) {
                        // Both the owner and the task id must match, so a missing field fails the
                        // check.
                        if (!"user".equals(JsonFieldUtils.getString("control_owner", "", lease))
                                || !JsonFieldUtils.getString("task_id", "", lease).equals(controller.task.taskId)) {
                            // Control is no longer held by the user for this task
                            ContextUtils.setBoolean(controller.leaseLost, true);
                            HatchBrowserController.setUserInControl(controller, false);
                            break;
                        }
                        takeoverId = JsonFieldUtils.getString("takeover_id", "", lease);
                        // A blank takeover id is stored as null.
                        if (StringUtils3.isBlank(takeoverId)) {
                            takeoverId = null;
                        }
                    } else {
                        takeoverId = null;
                    }
                    HatchBrowserController.setTakeoverId(controller, takeoverId);
                    Long expiresAt;
                    // An expiry of zero or less, or no lease at all, stores null and sends the
                    // next round to the 300000 ms default wait.
                    if (lease == null
                            || (expiresAt = IteratorUtils.boxLong(
                                    JsonFieldUtils.getLong("control_expires_at_ms", lease, 0L))).longValue() <= 0L) {
                        expiresAt = null;
                    }
                    controller.controlExpiresAtMs = expiresAt;
                    Number storedExpiry = controller.controlExpiresAtMs;
                    // The stored value is read back, so the next wait uses exactly what the
                    // controller now holds.
                    expiresAtMs = storedExpiry != null ? storedExpiry.longValue() : 0L;
                }
            } catch (CancellationException e) {
                // Cancellation is rethrown so it propagates, and the finally block still runs.
                throw e;
            } catch (Exception e) {
                HatchBrowserController controller = (HatchBrowserController) receiver;
                // Other exceptions end the loop without rethrowing, and the lease is marked lost
                // only if this generation is still current, so a stale loop leaves a newer one
                // alone.
                if (attempt == controller.leaseGeneration.get()) {
                    ContextUtils.setBoolean(controller.leaseLost, true);
                }
            } finally {
                // Only when the coroutine ends, not when it suspends
                if (!suspending) {
                    HatchBrowserController controller = (HatchBrowserController) receiver;
                    // Only the current generation finishes the renewal, so a replaced loop does
                    // not disturb the state of its successor.
                    if (attempt == controller.leaseGeneration.get()) {
                        HatchBrowserController.finishLeaseRenewal(controller);
                    }
                }
            }
            return Unit.INSTANCE;
        }
        default: {
            // Waits a staggered delay, animates in and marks the state as shown
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (label) {
            case 0:
                ResultKt.throwOnFailure(payload);
                // Already shown, so the delay and the animation are skipped.
                if (BooleanHelper.isStateTrue(state)) {
                    return Unit.INSTANCE;
                }
                // The stagger is capped at 10 steps: elapsedMs 100 with attempt 3 gives 100 + 240
                // = 340 ms, and attempt 15 gives 100 + 800 = 900 ms.
                long startDelayMs = elapsedMs + (attempt > 10 ? 10 : attempt) * 80L;
                label = 1;
                if (DelayHelper.delay(this, startDelayMs) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after the delay, so the body goes on to animate.
                ResultKt.throwOnFailure(payload);
                break;
            default:
                // Resumed after the animation finished.
                ResultKt.throwOnFailure(payload);
                StateHelper.setState(state, true);
                return Unit.INSTANCE;
            }
            Float target = ComposeFactory.targetValue();
            AnimationSpec2 animationSpec = ComposeFactory.createSpec(ColorDefaults2.DEFAULT, 380);
            label = 2;
            if (Animatable3.animateTo((Animatable3) receiver, animationSpec, target, this) == suspended) {
                return suspended;
            }
            // Reached when the animation finished without suspending; it ends the same way as a
            // resume at label 2.
            StateHelper.setState(state, true);
            return Unit.INSTANCE;
        }
        }
    }
}
