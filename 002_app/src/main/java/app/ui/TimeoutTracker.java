/*
 * Tracks a single deadline for an owner and raises a timeout when it is reached. setOffset with a
 * non-positive duration dispatches the timeout exception at once. A positive duration records an
 * absolute deadline and launches a ChatTaskCoroutine in the onTimeout scope, replacing and
 * cancelling any job held in pendingJob. getOffset reports how much of the recorded deadline
 * remains.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

import X.Fsu;

import redex.$StoreFenceHelper;

public final class TimeoutTracker implements CoroutineScopeHolder, OffsetSource {
   public final ConfigDefaults2 scheduler;
   public final CoroutineScopeHolder onTimeout;
   public final SuspendFunction2 owner;
   public final AtomicReference pendingJob;
   public final CoroutineScopeHolder source;
   /**
    * This is the absolute wall-clock deadline in milliseconds, null until the first positive
    * setOffset.
    */
   public final AtomicReference deadlineMillis;

   public TimeoutTracker(ConfigDefaults2 scheduler, AtomicReference pendingJob, SuspendFunction2 owner, CoroutineScopeHolder source, CoroutineScopeHolder onTimeout) {
      this.scheduler = scheduler;
      this.onTimeout = onTimeout;
      this.owner = owner;
      this.pendingJob = pendingJob;
      this.source = source;
      this.deadlineMillis = new AtomicReference<>(null);
   }

   @Override
   public final CoroutineScope5 getScope() {
      return this.source.getScope();
   }

   @Override
   public final long getOffset() {
      Number deadline = (Number)this.deadlineMillis.get();
      if (deadline != null) {
         // The value goes below zero once the deadline has passed, e.g. deadline 5000 and now 5200
         // gives -200.
         long remaining = deadline.longValue() - System.currentTimeMillis();
         return DurationBuilder.of(TimeUnitEnum.MILLISECONDS, remaining);
      } else {
         return DurationConstants.ZERO;
      }
   }

   @Override
   public final void setOffset(long offset) {
      if (DurationConstants.toMillis(offset) <= 0L) {
         CoroutineScopeHolder timeoutScope = this.onTimeout;
         int ownerHash = this.owner.hashCode();
         String message = StringTable2.getString(645);
         Fsu exception = new Fsu(message);
         exception.message = message;
         exception.timeoutMillis = ownerHash;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         CoroutineRunner.dispatchException(exception, timeoutScope);
      } else {
         // Only reschedule when no deadline is pending or the new deadline is not later than the
         // current one
         long currentOffset = this.getOffset();
         // For example, with 2000 ms remaining, a new offset of 5000 ms returns early, while a new
         // offset of 1000 ms replaces the deadline.
         if (DurationConstants.toMillis(currentOffset) > 0L && DurationConstants.compare(currentOffset, offset) < 0) {
            return;
         }

         ConfigDefaults2 scheduler = this.scheduler;
         this.deadlineMillis.set(System.currentTimeMillis() + DurationConstants.toMillis(offset));
         AtomicReference jobReference = this.pendingJob;
         CoroutineScopeHolder timeoutScope = this.onTimeout;
         SuspendFunction2 owner = this.owner;
         ChatTaskCoroutine task = new ChatTaskCoroutine(scheduler, this, owner, timeoutScope, null, 0);
         // getAndSet installs the new job in one step, and the job it displaced is cancelled, so a
         // single job stays in pendingJob.
         Cancellable7 previousJob = (Cancellable7)jobReference.getAndSet(ObjectHelpers.launchCoroutine(task, timeoutScope));
         if (previousJob != null) {
            previousJob.cancel(null);
         }
      }

   }
}
