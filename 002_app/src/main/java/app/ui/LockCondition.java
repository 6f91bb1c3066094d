/*
 * Pairs a ReentrantLock with one Condition created from it, so awaiting or signalling must hold
 * that same lock.
 */
package app.ui;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class LockCondition {
    public final ReentrantLock lock = new ReentrantLock();

    public final Condition condition;

    public LockCondition() {
        Condition condition = this.lock.newCondition();
        NullChecks.checkExpressionNotNull(condition);
        this.condition = condition;
    }
}
