/*
 * Runs one of six suspending bodies picked by $type, each acting on the object held in target with
 * the captured amount and flag. Type 0 hands the amount to a nested-scroll dispatcher. Type 1 runs
 * an onboarding resolve block under a two-minute timeout and marks onboarding retryable when it
 * fails inside the coordinator's window. Type 2 optionally waits and then animates a pager. Type 3
 * refreshes a connector. Types 4 and 5 wait 200 ms and write resolved labels into the page state.
 * create copies the captured values into a fresh instance, and label records where a suspended
 * body resumes.
 */
package app.ui;

import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;

import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingCoordinator;
import com.dalnera.barcelona.hatch.onboarding.BcnMuseOnboardingCoordinator$resolve$1$1;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class OnboardingResolveContinuation extends SuspendLambdaBase implements SuspendBlock {
    /**
     * Resume point for invokeSuspend: 0 means the body has not started yet, and any other value
     * means it is resuming after a suspension.
     */
    public int label;
    /**
     * Selects the body that create and invokeSuspend run; the pager constructor fixes it to 2.
     */
    public final int $type;
    public final long amount;
    public final Object target;
    /**
     * Not final because type 2 gets its flag after construction, from the argument passed to
     * create.
     */
    public boolean flag;

    public OnboardingResolveContinuation(Object obj, CoroutineContinuation continuation, int i, long j, boolean z) {
        super(2, continuation);
        this.$type = i;
        this.flag = z;
        this.target = obj;
        this.amount = j;
    }

    /**
     * Leaves flag false; create sets it right after building a type 2 instance.
     */
    public OnboardingResolveContinuation(FeedPagerState pagerState, CoroutineContinuation continuation, long j) {
        super(2, continuation);
        this.$type = 2;
        this.amount = j;
        this.target = pagerState;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        switch (this.$type) {
            case 0:
                return new OnboardingResolveContinuation(this.target, continuation, 0, this.amount, this.flag);
            case 1:
                return new OnboardingResolveContinuation(this.target, continuation, 1, this.amount, this.flag);
            case 2:
                long j = this.amount;
                FeedPagerState pagerState = (FeedPagerState) this.target;
                OnboardingResolveContinuation created = new OnboardingResolveContinuation(pagerState, continuation, j);
                created.flag = KotlinOutlines.unboxBoolean(obj);
                return created;
            case 3:
                return new OnboardingResolveContinuation(this.target, continuation, 3, this.amount, this.flag);
            case 4:
                return new OnboardingResolveContinuation(this.target, continuation, 4, this.amount, this.flag);
            default:
                // Any $type other than 0 to 4 produces a type 5 instance here.
                return new OnboardingResolveContinuation(this.target, continuation, 5, this.amount, this.flag);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The arguments reach createLambda in reverse order; the instance it returns is cast back
        // and run from the start with Unit as the resume value.
        return ((OnboardingResolveContinuation) KotlinOutlines.createLambda(obj1, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        Object result;
        switch (this.$type) {
            case 0: {
                // A non-zero label means A03 has already finished, so only its outcome is checked.
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultChecks.throwOnFailure(obj);
                boolean z = this.flag;
                NestedScrollDispatcher dispatcher = ((ComposeSubView) this.target).nestedScrollDispatcher;
                long first;
                long second;
                // The flag decides which of the two arguments carries the amount.
                if (!z) {
                    first = 0L;
                    second = this.amount;
                    // Labels 1 and 2 both mean "waiting on A03"; resumption treats them the same.
                    this.label = 1;
                } else {
                    first = this.amount;
                    second = 0L;
                    this.label = 2;
                }
                // The result may be the suspend marker, which the final return passes on
                // unchanged.
                result = dispatcher.A03(this, first, second);
                break;
            }
            case 1: {
                int state = this.label;
                // A failure in the first resume value is thrown outside the try, so it is not
                // turned into a retryable state.
                if (state == 0) {
                    ResultChecks.throwOnFailure(obj);
                }
                try {
                    // On resumption a failed outcome is thrown inside the try, so the Exception
                    // handler below catches it and may mark onboarding retryable.
                    if (state != 0) {
                        ResultChecks.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    BcnMuseOnboardingCoordinator coordinator = (BcnMuseOnboardingCoordinator) this.target;
                    long j = this.amount;
                    boolean z = this.flag;
                    BcnMuseOnboardingCoordinator$resolve$1$1 block = new BcnMuseOnboardingCoordinator$resolve$1$1(coordinator, null, j, z);
                    this.label = 1;
                    // The limit is 120000 ms, which is two minutes.
                    result = Timeouts.withTimeout(this, block, 120000L);
                } catch (CancellationException e) {
                    // Only a timeout is turned into a retryable state; other cancellations propagate.
                    if (!(e instanceof CoroutineTimeoutException)) {
                        throw e;
                    }
                    BcnMuseOnboardingCoordinator coordinator = (BcnMuseOnboardingCoordinator) this.target;
                    long j = this.amount;
                    // A timeout that falls outside the coordinator's window for this amount is
                    // rethrown rather than being marked retryable.
                    if (!BcnMuseOnboardingCoordinator.isWithinWindow(coordinator, j)) {
                        throw e;
                    }
                    BcnMuseOnboardingCoordinator.setOnboardingState(coordinator, null, OnboardingState.RETRYABLE, j);
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    BcnMuseOnboardingCoordinator coordinator = (BcnMuseOnboardingCoordinator) this.target;
                    long j = this.amount;
                    if (BcnMuseOnboardingCoordinator.isWithinWindow(coordinator, j)) {
                        BcnMuseOnboardingCoordinator.setOnboardingState(coordinator, null, OnboardingState.RETRYABLE, j);
                    }
                    return Unit.INSTANCE;
                }
                break;
            }
            case 2: {
                // The flag is read before any suspension, so a false flag ends the body at once
                // without delaying or animating.
                boolean z = this.flag;
                int state = this.label;
                if (state != 0) {
                    // A label of 2 means animateTo has already finished.
                    if (state != 1) {
                        ResultChecks.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    if (!z) {
                        return Unit.INSTANCE;
                    }
                    long j = this.amount;
                    // Stores the flag again before suspending so the resumed run sees the same
                    // value.
                    this.flag = z;
                    this.label = 1;
                    // Waits for the captured amount first; if the delay completes without
                    // suspending, control falls straight through to the animation.
                    if (DelayHelper.delay(this, j) == suspended) {
                        return suspended;
                    }
                }
                FeedPagerState pagerState = (FeedPagerState) this.target;
                this.flag = z;
                this.label = 2;
                // Both the fresh path and the resumed path reach this point; label 2 marks the
                // animation as the last step.
                result = pagerState.animateTo(this, 200.0F);
                break;
            }
            case 3: {
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(obj);
                    return Unit.INSTANCE;
                }
                ResultChecks.throwOnFailure(obj);
                HatchConnectorPageViewModel model = (HatchConnectorPageViewModel) this.target;
                long j = this.amount;
                boolean z = this.flag;
                this.label = 1;
                // Passes the captured amount and flag, with false as the fixed fourth argument.
                result = HatchConnectorPageViewModel.refreshConnector(model, null, this, j, false, z);
                break;
            }
            case 4: {
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    this.label = 1;
                    // Waits 200 ms before resolving the labels; after a suspension the body
                    // resumes at label 1 and continues below.
                    if (DelayHelper.delay(this, 200L) == suspended) {
                        return suspended;
                    }
                }
                ConnectorStateHolder connectorStateHolder = (ConnectorStateHolder) this.target;
                // Returns a pair of strings built from the captured amount and flag.
                Pair2 labels = ConnectorStateHolder.resolveLabels(connectorStateHolder, this.amount, this.flag);
                String s = (String) labels.first;
                String s1 = (String) labels.second;
                MutableStateHolder pageState = connectorStateHolder.pageState;
                // The first label goes into the fifth value slot and the second into the seventh;
                // every other slot is null.
                ConnectorPageState updated = ConnectorPageState.copy((ConnectorPageState) pageState.getValue(), null, null, null, null, s, null, s1, 1919, 0L, false, false);
                pageState.publish(updated);
                return Unit.INSTANCE;
            }
            default: {
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    this.label = 1;
                    if (DelayHelper.delay(this, 200L) == suspended) {
                        return suspended;
                    }
                }
                ConnectorStateHolder connectorStateHolder = (ConnectorStateHolder) this.target;
                Pair2 labels = ConnectorStateHolder.resolveLabels(connectorStateHolder, this.amount, this.flag);
                String s = (String) labels.first;
                String s1 = (String) labels.second;
                MutableStateHolder pageState = connectorStateHolder.pageState;
                // Unlike type 4, this writes the labels into the fourth and sixth slots and passes
                // 3069 instead of 1919.
                ConnectorPageState updated = ConnectorPageState.copy((ConnectorPageState) pageState.getValue(), null, null, null, s, null, s1, null, 3069, 0L, false, false);
                pageState.publish(updated);
                return Unit.INSTANCE;
            }
        }
        // A completed call returns Unit, and the value it produced is discarded.
        return result == suspended ? suspended : Unit.INSTANCE;
    }
}
