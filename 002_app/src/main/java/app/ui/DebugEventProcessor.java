/*
 * Background task that drains an EventBatchQueue's shared queue in batches of at most 50 items and
 * handles each item by type. Lock-timeout events are logged as warnings, BatchEvent items are
 * skipped, and the four debug event kinds are appended to the matching bounded buffer on the owner
 * while holding its write lock. The owner's queue, queuedCount, lock, buffers and flushScheduled
 * flag are shared with other code. run keeps queuedCount in step with what it polls, and on exit
 * it clears flushScheduled and schedules another flush if items remain.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class DebugEventProcessor extends BaseTask {
   public final EventBatchQueue owner;

   public DebugEventProcessor(EventBatchQueue owner) {
      super(1340516598, 5, false);
      this.owner = owner;
   }

   /**
    * Appends the event, then drops the oldest entry once the size passes 100, so the deque keeps
    * only the 100 newest events; adding a 101st removes the first. The deque is not locked here;
    * run calls this only while holding the owner's write lock.
    */
   public static void addBounded(Object event, ArrayDeque buffer) {
      buffer.addLast(event);
      if (buffer.size() > 100) {
         buffer.removeFirst();
      }
   }

   @Override
   public void run() {
      EventBatchQueue owner = this.owner;
      try {
         AbstractCollection batch = CollectionUtils4.newArrayList();

         while (true) {
            // Drain up to 50 queued events into the batch.
            batch.clear();
            int polled = 0;
            // The loop always makes 50 poll calls, even after poll returns null, so a pass may
            // pick up items enqueued while it runs.
            do {
               Item queued = (Item)owner.queue.poll();
               if (queued != null) {
                  batch.add(queued);
                  // Each item taken lowers queuedCount by one, which the finally block reads to
                  // decide whether to reschedule.
                  owner.queuedCount.decrementAndGet();
               }
            } while (++polled < 50);

            // A pass that polled nothing ends the loop and the task; the finally block then
            // handles any late arrivals.
            if (batch.isEmpty()) {
               break;
            }

            try {
               Iterator iterator = batch.iterator();

               while (iterator.hasNext()) {
                  Item item = (Item)iterator.next();
                  if (item instanceof BatchEvent) {
                     ((BatchEvent)item).entries.size();
                     continue;
                  }

                  if (item instanceof LockTimeoutEvent) {
                     LockTimeoutEvent timeout = (LockTimeoutEvent)item;
                     String operation = timeout.operation;
                     String detail = timeout.detail;
                     Logger9.logWarning(
                        "DebugEventCollector", StringUtils.concat("LockTimeout: op=", operation, StringConstants.lookupString(199), detail)
                     );
                     continue;
                  }

                  if (item instanceof PrimaryDebugEvent) {
                     PrimaryDebugEvent primary = (PrimaryDebugEvent)item;
                     // ReentrantReadWriteLock cannot upgrade a read hold to a write hold, and
                     // asking for the write lock while this thread still holds read locks would
                     // block forever, so the read holds are counted and released first. A thread
                     // that already holds the write lock can reenter it directly, so it releases
                     // nothing.
                     ReentrantReadWriteLock rwLock = owner.lock;
                     ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
                     int readHolds;
                     // Release held read locks before taking the write lock.
                     if (rwLock.getWriteHoldCount() == 0) {
                        readHolds = rwLock.getReadHoldCount();

                        for (int i = 0; i < readHolds; i++) {
                           readLock.unlock();
                        }
                     } else {
                        readHolds = 0;
                     }

                     ReentrantReadWriteLock.WriteLock writeLock = ContinuationSink.lockWrite(rwLock);

                     try {
                        addBounded(primary, owner.primaryBuffer);
                     } finally {
                        // Read holds are restored before the write lock is released, which the
                        // lock allows as a downgrade; with two read holds the thread unlocks
                        // twice, writes, relocks twice, then unlocks the write lock, ending as it
                        // started.
                        for (int i = 0; i < readHolds; i++) {
                           readLock.lock();
                        }

                        writeLock.unlock();
                     }
                     continue;
                  }

                  // Same release, write-lock, append and restore steps as above, targeting
                  // secondaryBuffer; the tertiary and quaternary branches below differ only in
                  // their buffer.
                  if (item instanceof SecondaryDebugEvent) {
                     SecondaryDebugEvent secondary = (SecondaryDebugEvent)item;
                     ReentrantReadWriteLock rwLock = owner.lock;
                     ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
                     int readHolds;
                     if (rwLock.getWriteHoldCount() == 0) {
                        readHolds = rwLock.getReadHoldCount();

                        for (int i = 0; i < readHolds; i++) {
                           readLock.unlock();
                        }
                     } else {
                        readHolds = 0;
                     }

                     ReentrantReadWriteLock.WriteLock writeLock = ContinuationSink.lockWrite(rwLock);

                     try {
                        addBounded(secondary, owner.secondaryBuffer);
                     } finally {
                        for (int i = 0; i < readHolds; i++) {
                           readLock.lock();
                        }

                        writeLock.unlock();
                     }
                     continue;
                  }

                  if (item instanceof TertiaryDebugEvent) {
                     TertiaryDebugEvent tertiary = (TertiaryDebugEvent)item;
                     ReentrantReadWriteLock rwLock = owner.lock;
                     ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
                     int readHolds;
                     if (rwLock.getWriteHoldCount() == 0) {
                        readHolds = rwLock.getReadHoldCount();

                        for (int i = 0; i < readHolds; i++) {
                           readLock.unlock();
                        }
                     } else {
                        readHolds = 0;
                     }

                     ReentrantReadWriteLock.WriteLock writeLock = ContinuationSink.lockWrite(rwLock);

                     try {
                        addBounded(tertiary, owner.tertiaryBuffer);
                     } finally {
                        for (int i = 0; i < readHolds; i++) {
                           readLock.lock();
                        }

                        writeLock.unlock();
                     }
                     continue;
                  }

                  if (item instanceof QuaternaryDebugEvent) {
                     QuaternaryDebugEvent quaternary = (QuaternaryDebugEvent)item;
                     ReentrantReadWriteLock rwLock = owner.lock;
                     ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
                     int readHolds;
                     if (rwLock.getWriteHoldCount() == 0) {
                        readHolds = rwLock.getReadHoldCount();

                        for (int i = 0; i < readHolds; i++) {
                           readLock.unlock();
                        }
                     } else {
                        readHolds = 0;
                     }

                     ReentrantReadWriteLock.WriteLock writeLock = ContinuationSink.lockWrite(rwLock);

                     try {
                        addBounded(quaternary, owner.quaternaryBuffer);
                     } finally {
                        for (int i = 0; i < readHolds; i++) {
                           readLock.lock();
                        }

                        writeLock.unlock();
                     }
                     continue;
                  }

                  // An item of any other type throws here; the inner catch logs it, the rest of
                  // this batch is not processed, and the loop moves on to the next batch.
                  throw CollectionUtils4.noWhenBranchMatched();
               }

               batch.size();
            } catch (Exception e) {
               Logger9.logError("DebugEventCollector", "Error processing event batch", e);
            }
         }
      } catch (Exception e) {
         Logger9.logError("DebugEventCollector", "Fatal error in event processing", e);
      } finally {
         // flushScheduled is cleared before queuedCount is read, so items counted after the last
         // empty poll, or left after a fatal error, get a new flush scheduled here.
         owner.flushScheduled.set(false);
         if (owner.queuedCount.get() > 0L) {
            EventBatchQueue.scheduleFlush(owner);
         }
      }
   }
}
