/*
 * Plans connection lifecycle changes without holding any state of its own: each method takes the
 * current ConnectionState3, plus retry config and the current time where needed, and returns a
 * PlanResult pairing the next state with an ordered list of PlanStep objects for the caller to
 * run. planAttempt sorts a failed connection attempt into handshake errors, auth failures, parking
 * or backoff. Backoff is computed by the private planRetry, so callers that need it pass a planner
 * instance. Most transitions bump the seq counter, and some bump the epoch. Terminal states mostly
 * come back unchanged with EmptySteps.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ConnectionPlanner {
    /**
     * Shared instance; the class declares no fields, so every instance plans identically.
     */
    public static final ConnectionPlanner INSTANCE = new ConnectionPlanner(0);

    public ConnectionPlanner() {
    }

    public ConnectionPlanner(int unused) {
    }

    /**
     * True only for a retryable state that is either unpinned, or pinned while
     * CollectionUtils3.isBusy(state, false) holds.
     */
    public static final boolean needsRetry(ConnectionState3 state) {
        return state.retryable && (!state.pinned || CollectionUtils3.isBusy(state, false));
    }

    /**
     * Produces a fixed nine-step teardown list, ending with failing pending RPCs, resetting delta
     * state and notifying an intentional disconnect; the next state is REGULAR with zeroed
     * counters and seq advanced by one.
     */
    public static final PlanResult planInitial(StateCause cause, ConnectionState3 state) {
        long seq = state.seq + 1L;
        ConnectionState3 next = ConnectionState3.transition(cause, state, ConnectionMode.REGULAR, 0, 0, 0, 67088468, seq, true);
        List list = Arrays.asList(new PlanStep[]{AckStep.INSTANCE, PingStep.INSTANCE, WaitStep.INSTANCE, ReadStep.INSTANCE, ProbeStep.INSTANCE, SyncStep.INSTANCE, FailPendingRpcRequests.INSTANCE, ResetDeltaState.INSTANCE, NotifyIntentionalDisconnect.INSTANCE});
        return new PlanResult(next, list);
    }

    public static final PlanResult planTransition(ConnectionState3 prev, ConnectionState3 state) {
        // True only at the edge where retry need appears: prev did not need a retry and state
        // does, so repeated calls with the same retrying state do not re-trigger planIdle.
        boolean wasRetrying = !needsRetry(prev) && needsRetry(state);
        // First case: a settled, non-terminal state whose cause is disconnected, ready, active or
        // a ScopeKey2 scope is moved to IdleState.
        if (!needsRetry(state) && !state.terminal) {
            StateCause cause = state.cause;
            if (Helpers.isDisconnected(cause) || cause.equals(ReadyState.INSTANCE) || cause.equals(ActiveState.INSTANCE) || cause instanceof ScopeKey2) {
                IdleState idleState = IdleState.INSTANCE;
                long seq = state.seq + 1L;
                // Demand survives if prev still had a deadline, even when state.hasDemand is
                // false.
                boolean hasDemand = state.hasDemand || prev.deadline != null;
                ConnectionState3 next = ConnectionState3.enterState(idleState, state, seq, hasDemand);
                // The status step is gated on prev, not on the new state, so it appears only if
                // prev was active or had a deadline.
                List statusList = makeStatusList(prev, Constants2.STATUS_SECONDARY);
                ArrayList steps = ListHelpers.plus(Arrays.asList(new PlanStep[]{WaitStep.INSTANCE, PingStep.INSTANCE, AckStep.INSTANCE, ReadStep.INSTANCE, SyncStep.INSTANCE, FailPendingRpcRequests.INSTANCE, ResetDeltaState.INSTANCE}), statusList);
                return new PlanResult(next, steps);
            }
        }
        // Second case: newly retrying, non-terminal and busy, with a physical, idle, StateKey3 or
        // ScopeKey2 cause, hands over to planIdle.
        if (wasRetrying && !state.terminal && CollectionUtils3.isBusy(state, state.busy)) {
            StateCause cause = state.cause;
            if (cause.equals(PhysicalState.INSTANCE) || cause.equals(IdleState.INSTANCE) || cause instanceof StateKey3 || cause instanceof ScopeKey2) {
                return planIdle(state);
            }
        }
        // Any other combination changes nothing and emits no steps.
        return new PlanResult(state, EmptySteps.INSTANCE);
    }

    public static final PlanResult planIdle(ConnectionState3 state) {
        ConnectionState3 connectionState3;
        List list;
        // Non-retryable states only go idle with a single WaitStep; changeState receives no seq,
        // so this path does not bump it here.
        if (!state.retryable) {
            connectionState3 = ConnectionState3.changeState(IdleState.INSTANCE, state, 67092478);
            list = Collections.singletonList(WaitStep.INSTANCE);
        } else {
            ActiveState activeState = ActiveState.INSTANCE;
            long seq = state.seq + 1L;
            int epoch = state.epoch + 1;
            // Retryable states are activated in REGULAR mode with epoch and seq each bumped by
            // one.
            connectionState3 = ConnectionState3.activate(activeState, state, ConnectionMode.REGULAR, epoch, 67084368, seq);
            List statusList = makeStatusList(state, Constants2.STATUS_PRIMARY);
            // Seq and epoch are read back from the activated state, so the schedule, reconnect and
            // notify steps carry exactly what activate stored.
            long seq2 = connectionState3.seq;
            int epoch2 = connectionState3.epoch;
            ReconnectStep reconnectStep = new ReconnectStep();
            reconnectStep.seq = seq2;
            NotifyStep notifyStep = new NotifyStep();
            notifyStep.seq = seq2;
            list = ListHelpers.plus(Arrays.asList(new PlanStep[]{WaitStep.INSTANCE, ProbeStep.INSTANCE, AckStep.INSTANCE, ReadStep.INSTANCE, PingStep.INSTANCE, SyncStep.INSTANCE, new ScheduleStep(seq2, epoch2, false), reconnectStep, notifyStep}), statusList);
        }
        return new PlanResult(connectionState3, list);
    }

    public static final PlanResult planActiveRetry(RetryConfig cfg, ConnectionState3 state) {
        // A terminal state is never replanned.
        if (state.terminal) {
            return new PlanResult(state, EmptySteps.INSTANCE);
        }
        if (!needsRetry(state)) {
            // With prev equal to state the retry edge in planTransition cannot fire, so only its
            // idle case can apply.
            return planTransition(state, state);
        }
        ConnectionMode mode = state.mode;
        // The fast service retry needs a VM_WAKING or VM_STARTING mode, at least wakeThreshold
        // failures, a non-sticky state and retries below maxAuthRetries; it then sets sticky, so
        // it fires once until sticky is cleared.
        boolean isServiceFastRetry = (mode == ConnectionMode.VM_WAKING || mode == ConnectionMode.VM_STARTING) && state.failures >= cfg.wakeThreshold && !state.sticky && state.retries < cfg.maxAuthRetries;
        int failures = state.failures;
        // The attempt count in the scope is clamped to at least 1: failures 0 gives 1, failures 3
        // gives 3.
        ScopeKey2 effectiveScope = new ScopeKey2(ActivityKind.ACTIVE, failures < 1 ? 1 : failures);
        long seq = state.seq + 1L;
        int retries = state.retries;
        if (isServiceFastRetry) {
            retries++;
        }
        boolean sticky = state.sticky || isServiceFastRetry;
        // The new scope replaces the cause, and the retries count rises by one only on the fast
        // path.
        ConnectionState3 next = ConnectionState3.advance(effectiveScope, state, null, 0, 0, 0, retries, 67105788, seq, false, sticky, false, false, false, false);
        long nextSeq = next.seq;
        ReconnectStep reconnectStep = new ReconnectStep();
        reconnectStep.seq = nextSeq;
        NotifyStep notifyStep = new NotifyStep();
        notifyStep.seq = nextSeq;
        // The schedule, reconnect and notify steps share next.seq so they refer to the same
        // activation.
        return new PlanResult(next, Arrays.asList(new PlanStep[]{PingStep.INSTANCE, SyncStep.INSTANCE,
                new ScheduleStep(nextSeq, next.epoch, isServiceFastRetry), reconnectStep, notifyStep}));
    }

    public static final PlanResult planAuthRetry(RetryConfig cfg, ConnectionPlanner planner, ConnectionState3 state, long nowMs) {
        StateCause cause = state.cause;
        StateKey3 key;
        if (cause instanceof StateKey3) {
            key = (StateKey3) cause;
        } else {
            key = null;
        }
        List steps;
        // Acts only for a non-terminal, busy state whose cause is an enabled StateKey3; anything
        // else returns the state with no steps.
        if (!state.terminal && key != null && key.enabled && CollectionUtils3.isBusy(state, state.busy)) {
            if (!state.retryable) {
                // Without retryability the plan is just a delay of cfg.authRetryDelay, with the
                // state untouched.
                DelayStep delayStep = new DelayStep();
                delayStep.delayMs = cfg.authRetryDelay;
                steps = Helpers.listOf(delayStep);
            } else {
                if (needsRetry(state)) {
                    int epoch = state.epoch + 1;
                    // Reactivates with attempt scope 1, REGULAR mode and epoch plus one, passing
                    // seq 0L, then plans a non-fast retry from there.
                    return planner.planRetry(cfg, ConnectionState3.activate(new ScopeKey2(ActivityKind.ACTIVE, 1), state, ConnectionMode.REGULAR, epoch, 67100754, 0L), nowMs, false);
                }
                steps = EmptySteps.INSTANCE;
            }
        } else {
            steps = EmptySteps.INSTANCE;
        }
        return new PlanResult(state, steps);
    }

    public static final PlanResult prependStep(RetryConfig cfg, PlanStep step, ConnectionPlanner planner, ConnectionState3 state, int attempt, long nowMs, boolean canRetryFast) {
        if (!state.terminal) {
            StateCause cause = state.cause;
            // Only a non-terminal state with a disconnected or ready cause is replanned; the given
            // step leads a fixed six-step prefix.
            if (Helpers.isDisconnected(cause) || cause.equals(ReadyState.INSTANCE)) {
                long seq = state.seq + 1L;
                int epoch = state.epoch + 1;
                ConnectionState3 next = ConnectionState3.transition(null, state, ConnectionMode.REGULAR, epoch, attempt, 0, 67104849, seq, false);
                PlanStep[] prefix = {step, PingStep.INSTANCE, AckStep.INSTANCE, ReadStep.INSTANCE, SyncStep.INSTANCE, ResetDeltaState.INSTANCE};
                ArrayList list = new ArrayList<>();
                CollectionHelpers.addAll(list, prefix);
                // Fast retry also needs the original state to be outside SERVICE mode.
                boolean fast = canRetryFast && state.mode != ConnectionMode.SERVICE;
                PlanResult retry = planner.planRetry(cfg, next, nowMs, fast);
                // The retry plan decides the resulting state; its steps are combined with the
                // prefix list.
                return new PlanResult(retry.state, ListHelpers.plus(retry.steps, list));
            }
        }
        return new PlanResult(state, EmptySteps.INSTANCE);
    }

    private final PlanResult planRetry(RetryConfig cfg, ConnectionState3 state, long nowMs, boolean canRetryFast) {
        if (state.terminal) {
            return new PlanResult(state, EmptySteps.INSTANCE);
        }
        // The attempt limit comes from CollectionUtils3.computeOffset on the config and this
        // state.
        int maxAttempts = CollectionUtils3.computeOffset(cfg, state);
        ConnectionMode mode = state.mode;
        boolean alternateMode = false;
        // SERVICE and the two VM modes count as alternate modes: they disable fast retry and
        // escalation below.
        if (mode == ConnectionMode.SERVICE || mode == ConnectionMode.VM_WAKING || mode == ConnectionMode.VM_STARTING) {
            alternateMode = true;
            if (state.failures >= maxAttempts) {
                // Once an alternate mode runs out of attempts, planning restarts in REGULAR (from
                // SERVICE) or REGULAR_FALLBACK (from a VM mode), neither of which enters this
                // branch, and a FlagStep with enabled false is appended.
                PlanResult fallback = planRetry(cfg, ConnectionState3.withMode(state, mode == ConnectionMode.SERVICE ? ConnectionMode.REGULAR : ConnectionMode.REGULAR_FALLBACK), nowMs, false);
                FlagStep flagStep = new FlagStep();
                flagStep.enabled = false;
                return new PlanResult(fallback.state, ListHelpers.plus(fallback.steps, Helpers.listOf(flagStep)));
            }
        }
        int failures = state.failures;
        ConnectionState3 next;
        PlanStep[] steps;
        // Exhaustion in a non-alternate mode terminates with RECONNECT_EXHAUSTED and waits
        // cfg.authRetryDelay.
        if (failures >= maxAttempts) {
            next = ConnectionState3.terminate(new StateKey3(ErrorCode.RECONNECT_EXHAUSTED, "Max reconnection attempts reached", true), state);
            DelayStep delayStep = new DelayStep();
            delayStep.delayMs = cfg.authRetryDelay;
            steps = new PlanStep[]{WaitStep.INSTANCE, AckStep.INSTANCE, delayStep};
        } else {
            // Fast needs a non-alternate mode, one of the allowed, busy or forced flags, and fewer
            // than maxFastRetries failures; it lowers the delay cap and advances the generation.
            boolean fast = !alternateMode && (state.fastRetryAllowed || state.busy || state.fastRetryForced) && failures < cfg.maxFastRetries;
            // The generation restarts at 0 on the first failure and rises by one for each fast
            // retry after that.
            int generation = failures == 0 ? 0 : state.generation;
            // Ordinals 0 and 4 use exponential backoff, 1 the service delays, 2 and 3 the VM delays.
            int ordinal = mode.ordinal();
            long delayMs;
            if (ordinal == 0 || ordinal == 4) {
                // Example: baseDelayMs 1000, multiplier 2 and failures 3 give 8000 ms, then capped
                // by maxFastDelayMs or maxDelayMs; the cast drops any fraction.
                delayMs = Math.min((long) (cfg.baseDelayMs * Math.pow(cfg.backoffMultiplier, failures)), fast ? cfg.maxFastDelayMs : cfg.maxDelayMs);
            } else if (ordinal == 1) {
                // The first failure uses serviceInitialDelayMs, and later ones use retryDelayMs.
                delayMs = failures == 0 ? cfg.serviceInitialDelayMs : cfg.retryDelayMs;
            } else if (ordinal == 2 || ordinal == 3) {
                Number vmDelay = cfg.vmRetryDelayMs;
                // A null vmRetryDelayMs falls back to retryDelayMs.
                if (vmDelay != null) {
                    delayMs = vmDelay.longValue();
                } else {
                    delayMs = cfg.retryDelayMs;
                }
            } else {
                throw Checks.unexpectedBranch();
            }
            // The attempt number is failures plus one and goes into both the AWAITING_RETRY scope
            // and the copied state.
            int attempt = failures + 1;
            ScopeKey2 scope = new ScopeKey2(ActivityKind.AWAITING_RETRY, attempt);
            next = ConnectionState3.copyWith(scope, state, null, null, 0, attempt, 0, fast ? generation + 1 : generation, 0, 0, 67108790, 0L, 0L, 0L, 0L, 0L,
                    false, false, false, false, false, false, false);
            BackoffStep backoffStep;
            // Instant retry needs REGULAR mode, a disconnected cause, zero failures, the feature
            // enabled, a long enough connection and enough gap since the last instant retry; e.g.
            // now 10000, lastConnectedAt 4000, minConnectedMs 5000 gives 6000, which passes.
            if (canRetryFast && mode == ConnectionMode.REGULAR && Helpers.isDisconnected(state.cause) && failures == 0 && state.instantRetryEnabled
                    && nowMs - state.lastConnectedAt >= cfg.minConnectedMs && nowMs - state.lastInstantRetryAt >= cfg.minInstantRetryGapMs) {
                // The instant delay is derived from baseDelayMs alone, ignoring the mode-based
                // delayMs.
                long instantDelay = DelayUtils.instantDelay(cfg.baseDelayMs);
                backoffStep = new BackoffStep();
                backoffStep.delayMs = instantDelay;
                backoffStep.seq = next.seq;
                backoffStep.escalating = false;
                backoffStep.instant = true;
            } else {
                backoffStep = new BackoffStep();
                backoffStep.delayMs = delayMs;
                backoffStep.seq = next.seq;
                // Parsed as fast || (failures > 0 && !alternateMode), so a first failure escalates
                // only when fast.
                backoffStep.escalating = fast || failures > 0 && !alternateMode;
                backoffStep.instant = false;
            }
            steps = new PlanStep[]{WaitStep.INSTANCE, backoffStep};
        }
        return new PlanResult(next, Arrays.asList(steps));
    }

    public static final PlanResult planAttempt(FailureKind failure, RetryConfig cfg, ConnectionPlanner planner, ConnectionState3 state, Integer readCode, String message, long nowMs) {
        StateCause cause = state.cause;
        int epoch;
        int nextEpoch;
        // The epoch is bumped only when the cause is disconnected or ready; epochChanged records
        // that.
        if (!Helpers.isDisconnected(cause) && !cause.equals(ReadyState.INSTANCE)) {
            epoch = state.epoch;
            nextEpoch = epoch;
        } else {
            epoch = state.epoch;
            nextEpoch = epoch + 1;
        }
        boolean epochChanged = Checks.differ(nextEpoch, epoch);
        Long deadline = state.deadline;
        boolean hasDeadline = Checks.isNotNull(deadline);
        long seq = state.seq + 1L;
        String reason = null;
        // A deadline is dropped on an epoch change, or for any read code other than 502; e.g.
        // deadline set with readCode 502 keeps it, readCode 500 clears it.
        if (epochChanged || hasDeadline && (readCode == null || readCode.intValue() != 502)) {
            deadline = null;
        }
        int reconnects;
        boolean demand;
        boolean sticky;
        // A new epoch resets reconnects, demand and sticky; otherwise dropping a deadline for a
        // non-502 code turns it into demand.
        if (epochChanged) {
            reconnects = 0;
            demand = false;
            sticky = false;
        } else {
            reconnects = state.reconnects;
            demand = state.hasDemand || hasDeadline && (readCode == null || readCode.intValue() != 502);
            sticky = state.sticky;
        }
        // Any read code, whatever its value, marks the state as forced.
        boolean forced = state.forced || readCode != null;
        ConnectionState3 base = ConnectionState3.copyWith(null, state, null, deadline, nextEpoch, 0, 0, 0, reconnects, 0, 67101817, seq, 0L, 0L, 0L, 0L,
                demand, sticky, forced, false, false, false, false);
        List common = Arrays.asList(new PlanStep[]{PingStep.INSTANCE, SyncStep.INSTANCE, ResetDeltaState.INSTANCE});
        String category = "handshake_timeout";
        // Only an exact "handshake_timeout" message keeps that category; any other message, null
        // included, becomes "transport_failed".
        if (!"handshake_timeout".equals(message)) {
            category = "transport_failed";
        }
        String text;
        if (message == null) {
            text = "Connection attempt ended before Connected";
        } else {
            text = message;
        }
        // The error list is built from the pre-attempt state, so its gating sees the old scope and
        // deadline.
        List errorList = makeErrorList(state, readCode, category, text, null);
        if (failure != null) {
            ErrorCode handshakeCode = null;
            // Failure ordinals 2 to 4 map to handshake error codes; any other ordinal falls
            // through to the auth and retry logic below.
            switch (failure.ordinal()) {
                case 2:
                    handshakeCode = ErrorCode.CVM_ENROLLMENT_REQUIRED;
                    break;
                case 3:
                    handshakeCode = ErrorCode.CVM_KEY_REQUIRED;
                    break;
                case 4:
                    handshakeCode = ErrorCode.CVM_VERIFICATION_FAILED;
                    break;
                default:
                    break;
            }
            // A handshake error ends the attempt with a StateKey3 cause and no retry scheduled.
            if (handshakeCode != null) {
                String detail = message == null ? "noise.handshake.private_auth.failed" : message;
                ConnectionState3 cleared = ConnectionState3.withCause(new StateKey3(handshakeCode, detail, false), base);
                ArrayList tail = ListHelpers.plus(common, errorList);
                return new PlanResult(cleared, ListHelpers.plus(Arrays.asList(new PlanStep[]{AckStep.INSTANCE, WaitStep.INSTANCE, ProbeStep.INSTANCE}), tail));
            }
        }
        boolean authFailure;
        // A read code counts as an auth failure only if it is 401 or 403; without a code, a
        // message starting with "401" counts.
        if (readCode != null) {
            int code = readCode.intValue();
            authFailure = code == 401 || code == 403;
        } else {
            authFailure = message != null && TextHelpers.startsWith(message, "401", false);
        }
        if (authFailure && CollectionUtils3.isBusy(state, state.busy)) {
            int retries = state.retries;
            ConnectionState3 next;
            ArrayList tail;
            PlanStep[] head;
            // Once retries reach maxAuthRetries the state terminates with AUTH_EXHAUSTED; below
            // that it reactivates in REGULAR with retries plus one and a fast ScheduleStep.
            if (retries >= cfg.maxAuthRetries) {
                next = ConnectionState3.terminate(new StateKey3(ErrorCode.AUTH_EXHAUSTED, "Authentication failed after retries", true), base);
                tail = ListHelpers.plus(common, errorList);
                DelayStep delayStep = new DelayStep();
                delayStep.delayMs = cfg.authRetryDelay;
                head = new PlanStep[]{AckStep.INSTANCE, WaitStep.INSTANCE, delayStep};
            } else {
                long nextSeq = base.seq + 1L;
                next = ConnectionState3.transition(ActiveState.INSTANCE, base, ConnectionMode.REGULAR, 0, 0, retries + 1, 67091412, nextSeq, false);
                tail = ListHelpers.plus(common, errorList);
                long activeSeq = next.seq;
                int activeEpoch = next.epoch;
                ReconnectStep reconnectStep = new ReconnectStep();
                reconnectStep.seq = activeSeq;
                NotifyStep notifyStep = new NotifyStep();
                notifyStep.seq = activeSeq;
                head = new PlanStep[]{WaitStep.INSTANCE, new ScheduleStep(activeSeq, activeEpoch, true), reconnectStep, notifyStep};
            }
            return new PlanResult(next, ListHelpers.plus(Arrays.asList(head), tail));
        }
        // Not busy means parking at PARKED scope 1, keeping demand only within the same epoch; the
        // reason is "no_active_demand" when a deadline existed, else still null.
        if (!CollectionUtils3.isBusy(state, state.busy)) {
            ConnectionState3 parked = ConnectionState3.withState(new ScopeKey2(ActivityKind.PARKED, 1), base, 67108222, !epochChanged && (state.hasDemand || hasDeadline));
            return new PlanResult(parked, ListHelpers.plus(common, makeErrorList(state, readCode, category, text, hasDeadline ? "no_active_demand" : reason)));
        }
        ConnectionMode mode = state.mode;
        ConnectionMode targetMode;
        // Alternate and fallback modes are kept; otherwise 400 or 502 switches to VM_WAKING and
        // anything else to REGULAR.
        if (mode == ConnectionMode.SERVICE || mode == ConnectionMode.VM_WAKING || mode == ConnectionMode.VM_STARTING || mode == ConnectionMode.REGULAR_FALLBACK) {
            targetMode = mode;
        } else if (readCode != null && (readCode.intValue() == 400 || readCode.intValue() == 502)) {
            targetMode = ConnectionMode.VM_WAKING;
        } else {
            targetMode = ConnectionMode.REGULAR;
        }
        // withMode is applied only when the mode actually changes; this retry may use the fast
        // path.
        PlanResult retry = planner.planRetry(cfg, base.mode == targetMode ? base : ConnectionState3.withMode(base, targetMode), nowMs, true);
        List retrySteps = retry.steps;
        ArrayList backoffSteps = Checks.newArrayList();
        // Only the first BackoffStep's delay matters; the exhaustion path emits a DelayStep,
        // leaving nextDelay null.
        for (Object step : retrySteps) {
            if (step instanceof BackoffStep) {
                backoffSteps.add(step);
            }
        }
        BackoffStep backoffStep = (BackoffStep) ListHelpers.firstOrNull(backoffSteps);
        Number nextDelay;
        if (backoffStep != null) {
            nextDelay = backoffStep.delayMs;
        } else {
            nextDelay = null;
        }
        Number baseDeadline = base.deadline;
        long start;
        if (baseDeadline != null) {
            start = baseDeadline.longValue();
        } else {
            start = nowMs;
        }
        // The window is measured from the deadline if present, else from now; e.g. deadline 1000,
        // windowMs 30000, now 21000 leaves 10000, so a delay of 8000 fits.
        long budgetRemaining = start + cfg.windowMs - nowMs;
        ConnectionState3 resultState;
        ConnectionState3 advanced;
        boolean fastRetryRespawned;
        // Respawn needs an active state, a 502 without demand, a VM target and retry result, and a
        // next delay that fits the remaining budget.
        if (CollectionUtils3.isActiveState(state) && readCode != null && readCode.intValue() == 502 && !state.hasDemand
                && (targetMode == ConnectionMode.VM_WAKING || targetMode == ConnectionMode.VM_STARTING)
                && (retry.state.mode == ConnectionMode.VM_WAKING || retry.state.mode == ConnectionMode.VM_STARTING)
                && nextDelay != null && nextDelay.longValue() < budgetRemaining) {
            resultState = retry.state;
            fastRetryRespawned = true;
            // The respawn pins the deadline to the window start and counts one more reconnect.
            advanced = ConnectionState3.advance(null, resultState, start, 0, 0, base.reconnects + 1, 0, 67108479, 0L, false, false,
                    false, false, false, false);
        } else {
            fastRetryRespawned = false;
            // Without a respawn, an existing deadline is kept by flagging the retry state through
            // withState.
            if (hasDeadline) {
                resultState = retry.state;
                advanced = ConnectionState3.withState(null, resultState, 67108223, true);
            } else {
                advanced = retry.state;
                resultState = advanced;
            }
        }
        List list;
        if (fastRetryRespawned) {
            // A respawn reports only the reconnect count, and no error step.
            CountStep countStep = new CountStep();
            countStep.count = advanced.reconnects;
            list = Helpers.listOf(countStep);
        } else {
            // A 502 under a deadline without respawn gets a reason: "budget_exhausted" if the
            // retry stayed in a VM mode, otherwise a constant string.
            if (hasDeadline && readCode != null && readCode.intValue() == 502) {
                ConnectionMode resultMode = resultState.mode;
                if (resultMode != ConnectionMode.VM_WAKING && resultMode != ConnectionMode.VM_STARTING) {
                    reason = ConstantStrings.getConstantString(251);
                } else {
                    reason = "budget_exhausted";
                }
            }
            list = makeErrorList(state, readCode, category, text, reason);
        }
        // The FlagStep is enabled for SERVICE or VM targets and is placed ahead of the common and
        // error steps, after the retry steps.
        boolean wakeMode = targetMode == ConnectionMode.SERVICE || targetMode == ConnectionMode.VM_WAKING || targetMode == ConnectionMode.VM_STARTING;
        ArrayList withCommon = ListHelpers.plus(common, list);
        FlagStep latticeStep = new FlagStep();
        latticeStep.enabled = wakeMode;
        return new PlanResult(advanced, ListHelpers.plus(retrySteps, ListHelpers.prepend(latticeStep, withCommon)));
    }

    public static final List makeErrorList(ConnectionState3 state, Integer code, String category, String message, String reason) {
        Object step;
        // A 502 always yields a detail step carrying the reason; any other code is reported only
        // for an active state or one with a deadline, and the reason is dropped.
        if (code != null && code.intValue() == 502) {
            ErrorDetailStep detailStep = new ErrorDetailStep();
            step = detailStep;
            detailStep.category = category;
            detailStep.message = message;
            detailStep.reason = reason;
        } else {
            if (!CollectionUtils3.isActiveState(state) && state.deadline == null) {
                return EmptySteps.INSTANCE;
            }
            ErrorStep errorStep = new ErrorStep();
            step = errorStep;
            errorStep.category = category;
            errorStep.message = message;
        }
        return Helpers.listOf(step);
    }

    public static final List makeStatusList(ConnectionState3 state, Integer status) {
        // Emits the given status only for an active state or one with a deadline, otherwise no
        // steps.
        if (!CollectionUtils3.isActiveState(state) && state.deadline == null) {
            return EmptySteps.INSTANCE;
        }
        StatusStep statusStep = new StatusStep();
        statusStep.status = status;
        return Helpers.listOf(statusStep);
    }
}
