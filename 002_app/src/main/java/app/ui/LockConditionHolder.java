/*
 * Bundles a ReentrantLock with one Condition created from it, so any wait or signal on that
 * condition must hold this same lock.
 */
package app.ui;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class LockConditionHolder {
   public final ReentrantLock lock = new ReentrantLock();
   public final Condition condition;

   public LockConditionHolder() {
      Condition newCondition = this.lock.newCondition();
      Preconditions.checkNotNull(newCondition);
      this.condition = newCondition;
   }
}
