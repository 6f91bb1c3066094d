/*
 * Runs one refresh of the computer context as a suspendable state machine. It fetches the computer
 * list from the view model's repository and writes ContextLoaded on success. On failure it retries
 * only the browser_tasks_unavailable code, waiting 500 ms between tries, and otherwise falls back
 * to ContextDisabled. The label field records where to resume: 1 after a fetch, 2 after a delay,
 * with counters saved in I$0, I$1, I$2, J$0 and L$0 across suspensions. Every contextState write
 * checks that refreshGeneration still equals the generation captured at launch.
 */
package com.meta.hatch.ui.status.browser;

import X.ApiError;
import X.ComputerContext;
import X.ComputerContextResult;
import X.ContextDisabled;
import X.ContextLoaded;
import X.Continuation;
import X.CoroutineBlock;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Delays;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.Logger;
import X.MutableStateFlow;
import X.Preconditions;
import X.ResultKt;
import X.ResultValues;
import X.StringFormatter;
import X.SuspendLambda;
import X._02au;
import X._02ci;

import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class DesktopViewModel$refresh$1 extends SuspendLambda implements CoroutineBlock {
    public int I$0;
    public int I$1;
    public int I$2;
    public int label;
    public long J$0;
    public Object L$0;
    public final DesktopViewModel $this_refresh;
    /**
     * The refreshGeneration value this run belongs to; once the model's counter moves past it, the
     * run stops writing state.
     */
    public final long $generation;

    public DesktopViewModel$refresh$1(DesktopViewModel model, Continuation continuation, long generation) {
        super(2, continuation);
        this.$this_refresh = model;
        this.$generation = generation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DesktopViewModel model = this.$this_refresh;
        long generation = this.$generation;
        return new DesktopViewModel$refresh$1(model, completion, generation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates the instance for this scope and completion, then starts it from label 0 with
        // Unit as the incoming result.
        return ((DesktopViewModel$refresh$1) CoroutineUtils.create(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }

    // Loads the computer context, retrying while the tasks endpoint reports it is unavailable.
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        long generation;
        int maxAttempts;
        DesktopViewModel model;
        int currentAttempt;
        int attempt;
        Object fetched;
        resume: {
            // Any nonzero label is a resumption. Label 1 restores the saved counters and takes the
            // fetch result straight into the loop; any other label is the return from the 500 ms
            // delay.
            if (state != 0) {
                if (state == 1) {
                    attempt = this.I$2;
                    currentAttempt = this.I$1;
                    generation = this.J$0;
                    maxAttempts = this.I$0;
                    model = (DesktopViewModel) this.L$0;
                    fetched = ResultValues.unbox(result);
                    break resume;
                }
                int previousAttempt = this.I$1;
                generation = this.J$0;
                maxAttempts = this.I$0;
                model = (DesktopViewModel) this.L$0;
                ResultKt.throwOnFailure(result);
                // After a delay the attempt index advances; with maxAttempts 3 the run ends here
                // once the index reaches 3, without fetching again.
                attempt = previousAttempt + 1;
                if (attempt >= maxAttempts) {
                    Object done = Unit.INSTANCE;
                    return done;
                }
            } else {
                ResultKt.throwOnFailure(result);
                model = this.$this_refresh;
                generation = this.$generation;
                // At most three fetches, at attempt indices 0, 1 and 2.
                maxAttempts = 3;
                attempt = 0;
            }
            HatchComputerRepository repository = model.repository;
            // Saving the locals before the suspending fetch lets the label 1 resumption pick up
            // the same model, generation and counters.
            this.L$0 = model;
            this.I$0 = maxAttempts;
            this.J$0 = generation;
            this.I$1 = attempt;
            this.I$2 = attempt;
            this.label = 1;
            fetched = repository.fetchComputerList(this);
            if (fetched == suspended) {
                return suspended;
            }
            currentAttempt = attempt;
        }
        while (true) {
            AtomicLong refreshGeneration = model.refreshGeneration;
            // A changed generation means onCleared or a later refresh has taken over, so this
            // result is dropped without touching any state.
            if (refreshGeneration.get() != generation) {
                break;
            }
            // A _02au result is treated as a failure; its throwable is read later through
            // _02ci.A00.
            boolean failed = fetched instanceof _02au;
            Object value = fetched;
            if (failed) {
                value = null;
            }
            ComputerContextResult contextResult = (ComputerContextResult) value;
            if (contextResult != null) {
                MutableStateFlow contextState = model.contextState;
                Object previous;
                Object next;
                do {
                    // The compare-and-set loop re-reads the state on each try and rechecks the
                    // generation inside it. If the generation has moved, next stays equal to
                    // previous and the unchanged value is written back.
                    previous = next = contextState.getValue();
                    if (refreshGeneration.get() == generation) {
                        ImmutableList2 items = ImmutableListFactory.create(contextResult.tasks);
                        ComputerContext context = contextResult.context;
                        Preconditions.checkNotNull(items);
                        ContextLoaded loaded = new ContextLoaded();
                        next = loaded;
                        loaded.items = items;
                        loaded.context = context;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                } while (!contextState.compareAndSet(previous, next));
                break;
            }
            // Only an ApiError yields a code. Other throwables, and a success that carried null,
            // leave code null and so end as not retryable.
            Throwable error = _02ci.A00(fetched);
            String code;
            if (error != null) {
                boolean isApiError = error instanceof ApiError;
                code = null;
                if (isApiError) {
                    code = ((ApiError) error).code;
                }
            } else {
                code = null;
            }
            boolean retryable;
            // Retries apply only to browser_tasks_unavailable and only while attempt is below 2.
            // With maxAttempts 3 the run fetches at 0, 1 and 2, and a third unavailable failure at
            // attempt 2 falls through to ContextDisabled after at most two 500 ms waits.
            if ("browser_tasks_unavailable".equals(code)) {
                retryable = true;
                if (attempt >= 2) {
                    retryable = false;
                }
            } else {
                retryable = false;
            }
            Logger.error("DesktopViewModel", StringFormatter.concatWithBoolean("Failed to load Computer context: ", code, " retryable=", retryable));
            if (!retryable) {
                MutableStateFlow contextState = model.contextState;
                Object previous;
                Object next;
                do {
                    previous = contextState.getValue();
                    next = previous;
                    // An existing ContextLoaded is kept even on failure, so a failed retry never
                    // replaces loaded content with the disabled state.
                    if (refreshGeneration.get() == generation && !(previous instanceof ContextLoaded)) {
                        next = ContextDisabled.INSTANCE;
                    }
                } while (!contextState.compareAndSet(previous, next));
                break;
            }
            this.L$0 = model;
            this.I$0 = maxAttempts;
            this.J$0 = generation;
            this.I$1 = currentAttempt;
            this.I$2 = attempt;
            this.label = 2;
            // If the delay suspends, label 2 resumes in the branch at the top, which reads I$1 as
            // the attempt to advance.
            if (Delays.delay(this, 500L) == suspended) {
                return suspended;
            }
            // When the delay returns without suspending, the same increment happens inline.
            attempt = currentAttempt + 1;
            if (attempt >= maxAttempts) {
                break;
            }
            HatchComputerRepository repository = model.repository;
            this.L$0 = model;
            this.I$0 = maxAttempts;
            this.J$0 = generation;
            this.I$1 = attempt;
            this.I$2 = attempt;
            this.label = 1;
            fetched = repository.fetchComputerList(this);
            if (fetched == suspended) {
                return suspended;
            }
            currentAttempt = attempt;
        }
        suspended = Unit.INSTANCE;
        return suspended;
    }
}
