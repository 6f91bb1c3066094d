package app.ui;

/* Task that re-checks an eligibility condition on the owner and, if
   it currently holds, applies the owner's state with true. */
public final class ConditionalStateTask implements Runnable {
    public final ConditionalOwner owner;

    public ConditionalStateTask(ConditionalOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ConditionalOwner owner = this.owner;
        // Eligibility is checked when the task runs, not when it was posted, so a condition that
        // no longer holds is skipped.
        if (ConditionChecker.isEligible(owner)) {
            ConditionalOwner.applyState(owner, true);
        }
    }
}
