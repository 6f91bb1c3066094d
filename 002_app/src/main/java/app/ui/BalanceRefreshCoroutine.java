/*
 * Suspendable block with two behaviours chosen by kind, built per start by create() and run
 * through invoke(). Kind 0 waits until a target delay, measured against a value returned by a
 * supplied function, has passed, then asks the Analytics2 object's balance to refresh, unless it
 * is disabled or the mutable state is already true. Kind 1 receives a BalanceStatus as its
 * argument and, only while that status is zero-balance and active, emits a periodic foreground
 * trigger into a session-scoped refresher after every interval read from mobile config. The fields
 * label, delay, enabled, receiver and holder carry state across each suspension, so a resume
 * continues where label says.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BalanceRefreshCoroutine extends SuspendLambda implements CoroutineFunction2 {
    /**
     * Resume point: 0 means the first entry and 1 means the block is resuming after its delay.
     */
    public int label;
    /**
     * 0 selects the one-shot delayed refresh and 1 the periodic zero-balance refresh; create()
     * copies it into every new instance.
     */
    public final int kind;
    public final Object source;
    public boolean enabled;
    public long delay;
    /**
     * In kind 0 this is the Analytics2 object. In kind 1 it is the BalanceStatus argument, which
     * the loop clears before it first suspends.
     */
    public Object receiver;
    /**
     * In kind 0 this is the MutableState guard. In kind 1 it keeps the BalanceRefresher across
     * suspensions.
     */
    public Object holder;

    public BalanceRefreshCoroutine(MutableState mutableState, Analytics2 analytics2, Continuation continuation, Function0 function0, long delay, boolean enabled) {
        this.kind = 0;
        this.enabled = enabled;
        this.delay = delay;
        this.source = function0;
        this.receiver = analytics2;
        this.holder = mutableState;
        super(2, continuation);
    }

    /**
     * Leaves receiver unset; create() fills it with the coroutine argument.
     */
    public BalanceRefreshCoroutine(ZeroStateSwitchListener zeroStateSwitchListener, Continuation continuation) {
        this.kind = 1;
        this.source = zeroStateSwitchListener;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        if (kind != 0) {
            ZeroStateSwitchListener listener = (ZeroStateSwitchListener) source;
            BalanceRefreshCoroutine coroutine = new BalanceRefreshCoroutine(listener, continuation);
            coroutine.receiver = obj;
            return coroutine;
        }
        boolean isEnabled = enabled;
        long delayMs = delay;
        Function0 function0 = (Function0) source;
        Analytics2 analytics2 = (Analytics2) receiver;
        MutableState mutableState = (MutableState) holder;
        return new BalanceRefreshCoroutine(mutableState, analytics2, continuation, function0, delayMs, isEnabled);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BalanceRefreshCoroutine) RuntimeHelpers.createFor(continuation, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind != 0) {
            // Refreshes the balance periodically while it is zero and active
            BalanceStatus status = (BalanceStatus) receiver;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            long interval;
            boolean active;
            BalanceRefresher refresher;
            // On resume the interval, flag and refresher come back from fields, and the trigger
            // that the finished delay was waiting for is emitted before the loop runs again.
            if (label != 0) {
                interval = delay;
                active = enabled;
                refresher = (BalanceRefresher) holder;
                ResultKt.throwOnFailure(result);
                RefreshTrigger trigger = RefreshTrigger.PERIODIC_FOREGROUND;
                refresher.events.emit(RuntimeHelpers.pairOf(trigger, null));
            } else {
                ResultKt.throwOnFailure(result);
                Object state = status.state;
                active = RuntimeHelpers.booleanValue(status.active);
                // Any state other than ZERO_BALANCE, or an inactive status, ends the block without
                // scheduling anything.
                if (state != BalanceState.ZERO_BALANCE || !active) {
                    return Unit.INSTANCE;
                }
                UserSession session = ((ZeroStateSwitchListener) source).session;
                // The config value is in seconds and is converted to a duration below.
                long seconds = RuntimeHelpers.getLong(RuntimeHelpers.mobileConfig(session), 36599769973657746L);
                interval = Durations.of(DurationKind.SECONDS, seconds);
                // A non-positive interval turns polling off; for example, a config value of 0
                // returns at once.
                if (interval <= 0L) {
                    return Unit.INSTANCE;
                }
                DurationChecks.validate(interval);
                // One refresher per session, fetched or created through the session.
                refresher = (BalanceRefresher) RuntimeHelpers.getOrCreate(session, BalanceRefresher.class, new SessionFactoryLambda(session, 59));
            }
            while (true) {
                // Locals are saved into fields before each delay so that a resume at label 1 can
                // restore them.
                receiver = null;
                holder = refresher;
                enabled = active;
                delay = interval;
                label = 1;
                // If the delay finishes without suspending, the trigger is emitted inline and the
                // loop continues.
                if (DelayUtils.delayDuration(this, interval) == suspended) {
                    return suspended;
                }
                RefreshTrigger trigger = RefreshTrigger.PERIODIC_FOREGROUND;
                refresher.events.emit(RuntimeHelpers.pairOf(trigger, null));
            }
        }
        // Refreshes the balance once the remaining delay has passed
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 1 means the wait has finished, so only the refresh remains.
        if (label != 0) {
            ResultKt.throwOnFailure(result);
            ((Analytics2) receiver).getBalance().refresh();
        } else {
            ResultKt.throwOnFailure(result);
            // The refresh is skipped entirely when disabled or when the state is already true.
            if (enabled && !StateUtils.isTrue((MutableState) holder)) {
                // Example: with delay 5000 and the function returning 3200, the block waits 1800
                // ms. If the function returns 6000, the remaining -1000 is clamped to 0 and the
                // refresh runs without a real wait.
                long remaining = delay - FunctionUtils.invokeLong((Function0) source);
                long wait = remaining < 0L ? 0L : remaining;
                label = 1;
                if (DelayUtils.delayMillis(this, wait) == suspended) {
                    return suspended;
                }
                ((Analytics2) receiver).getBalance().refresh();
            }
        }
        return Unit.INSTANCE;
    }
}
