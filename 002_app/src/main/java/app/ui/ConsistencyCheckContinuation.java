/*
 * A one-argument suspend lambda that calls MDCoreConsistencyCheckRunner.runCheck with a
 * MultiCaseFunction0 chosen by kind and passes itself as the continuation. label works as a
 * two-state machine: the first call starts the check, and a resumed call only rethrows any failure
 * and returns Unit.
 */
package app.ui;

import com.meta.mdcore.consistency.MDCoreConsistencyCheckRunner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConsistencyCheckContinuation extends BaseSuspendLambda implements Function1 {
	public final int kind;
	public final Object runner;
	public final Object value;
	public int label;

	/**
	 * The arguments are stored crosswise: the runner argument lands in value, which invokeSuspend
	 * casts to MDCoreConsistencyCheckRunner, and the value argument lands in runner.
	 */
	public ConsistencyCheckContinuation(Object value, Object runner, CoroutineContinuation completion, int kind) {
		super(1, completion);
		this.kind = kind;
		this.runner = value;
		this.value = runner;
	}

	@Override
	public final CoroutineContinuation create(CoroutineContinuation completion) {
		// Passes runner back as the value argument and value as the runner argument, so the copy's
		// fields match this instance; kinds 0 and 1 stay, and any other kind becomes 2.
		int kind = this.kind;
		Object value = this.runner;
		Object runner = this.value;
		return new ConsistencyCheckContinuation(value, runner, completion, kind != 0 ? (kind != 1 ? 2 : 1) : 0);
	}

	@Override
	public final Object invoke(Object completion) {
		return ((ConsistencyCheckContinuation) create((CoroutineContinuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Kind 0 uses case 13, kind 1 uses case 14 and every other kind uses case 16; otherwise
		// the three branches are the same.
		int kind = this.kind;
		SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
		if (kind != 0) {
			if (kind != 1) {
				if (this.label != 0) {
					ResultUtils.throwOnFailure(obj);
				} else {
					ResultUtils.throwOnFailure(obj);
					MDCoreConsistencyCheckRunner runner = (MDCoreConsistencyCheckRunner) this.value;
					Object value = this.runner;
					// Set before the call so that, if runCheck suspends, the resumed call takes
					// the label != 0 branch instead of starting a second check.
					this.label = 1;
					if (MDCoreConsistencyCheckRunner.runCheck(runner, this, new MultiCaseFunction0(16, runner, value)) == suspendState) {
						return suspendState;
					}
				}
			} else if (this.label != 0) {
				ResultUtils.throwOnFailure(obj);
			} else {
				ResultUtils.throwOnFailure(obj);
				MDCoreConsistencyCheckRunner runner2 = (MDCoreConsistencyCheckRunner) this.value;
				Object value2 = this.runner;
				this.label = 1;
				if (MDCoreConsistencyCheckRunner.runCheck(runner2, this, new MultiCaseFunction0(14, runner2, value2)) == suspendState) {
					return suspendState;
				}
			}
		} else if (this.label != 0) {
			ResultUtils.throwOnFailure(obj);
		} else {
			ResultUtils.throwOnFailure(obj);
			MDCoreConsistencyCheckRunner runner3 = (MDCoreConsistencyCheckRunner) this.value;
			Object value3 = this.runner;
			this.label = 1;
			if (MDCoreConsistencyCheckRunner.runCheck(runner3, this, new MultiCaseFunction0(13, runner3, value3)) == suspendState) {
				return suspendState;
			}
		}
		return Unit.INSTANCE;
	}
}
