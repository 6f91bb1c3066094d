/*
 * Matches per-frame durations reported for a window to callbacks waiting on particular frame ids.
 * attach registers a FrameMetricsListener and turns tracking on. recordFrame stores each reported
 * duration, gives it to callbacks waiting on that frame, and gives a missed metric to callbacks
 * waiting on older frames. whenFrameReady answers at once from stored data, or registers the
 * callback and schedules a delayed task through awaitFrame. The maps are guarded by the tracker's
 * monitor, callbacks run after that lock is released, and reset clears all state and runs the
 * teardown callback saved by attach.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FrameMetricsTracker {
   public static final LazyValue3 metricsFlagKey;
   public static final LazyValue3 frameFlag;
   public final DelayedRunner awaitFrame;
   public Function0 canFlush;
   public final HashSet droppedFrameIds;
   public final LinkedHashMap missedMetrics;
   public Long lastTimestamp;
   public final LinkedHashMap pendingFrames;
   public Function0 onResetCallback;
   /**
    * Holds the SDK level passed to the constructor; attach does nothing unless it is at least 31.
    */
   public final int recordFrame;
   public volatile Object frameToken;
   public final HashMap attachWindow;
   /**
    * Held weakly, so the tracker does not keep the attached view reachable.
    */
   public volatile WeakReference viewRef;
   /**
    * Volatile because recordFrame and recordMissed read it outside the lock; while it is false
    * they drop every report.
    */
   public volatile boolean tracking;

   public FrameMetricsTracker(DelayedRunner awaitFrame) {
      this(Build.VERSION.SDK_INT, awaitFrame);
   }

   public FrameMetricsTracker(int recordFrame, DelayedRunner awaitFrame) {
      this.awaitFrame = awaitFrame;
      this.recordFrame = recordFrame;
      this.pendingFrames = CollectionUtils4.newLinkedHashMap();
      this.droppedFrameIds = ObjectHelpers.newHashSet();
      this.attachWindow = ModelHelpers.newHashMap();
      this.missedMetrics = CollectionUtils4.newLinkedHashMap();
      this.canFlush = ViewMathUtils.lambdaOf(186);
   }

   /**
    * Prefers a metric stored by recordMissed for this frame and leaves it in the map; otherwise it
    * builds one that carries only the given source.
    */
   public static final FrameMetric findOrCreateMetric(FrameMetricsTracker tracker, String source, long frameId) {
      FrameMetric existing = (FrameMetric)tracker.missedMetrics.get(frameId);
      return existing != null ? existing : new FrameMetric(null, null, source);
   }

   /**
    * Applies the same checks in the same order as validateFrameTiming, so it returns null exactly
    * when that method returns a reason. For vsync 2_000_000_000, total 16_000_000 and present
    * 2_010_000_000, the frame ends at 2_016_000_000 ns and the result is 2016 ms.
    */
   public static final Long computeVsyncMillis(long present, long vsync, long total) {
      if (present <= 0L || vsync <= 0L) {
         return null;
      } else if (total == Long.MAX_VALUE - vsync) {
         return null;
      } else if (total <= 0L) {
         return null;
      } else if (total > 1000L * 1000L * 1000L) {
         return null;
      } else {
         long presentAt = vsync + total;
         return presentAt < present ? null : presentAt / 1000L / 1000L;
      }
   }

   /**
    * Returns the first failing check as a reason string, or null for a usable frame. A total above
    * one second fails as too long, and a frame whose vsync plus total ends before present fails
    * last.
    */
   public static final String validateFrameTiming(long present, long vsync, long total) {
      if (present <= 0L || vsync <= 0L) {
         return "invalid_timestamp";
      } else if (total == Long.MAX_VALUE - vsync) {
         return "invalid_pending_fence";
      } else if (total <= 0L) {
         return "invalid_total_duration";
      } else if (total > 1000L * 1000L * 1000L) {
         return "invalid_frame_too_long";
      } else {
         return vsync + total < present ? "invalid_present_before_vsync" : null;
      }
   }

   /**
    * The saved callback is taken and cleared under the lock but invoked after the lock is released
    * and tracking is off, so only one reset call ever runs it.
    */
   public final void reset() {
      this.frameToken = null;
      Function0 callback = null;
      synchronized (this) {
         callback = this.onResetCallback;
         this.onResetCallback = null;
         this.canFlush = ViewMathUtils.lambdaOf(185);
         this.pendingFrames.clear();
         this.droppedFrameIds.clear();
         this.missedMetrics.clear();
         this.lastTimestamp = null;
      }

      this.tracking = false;
      this.viewRef = null;
      if (callback != null) {
         callback.invoke();
      }
   }

   public final void recordFrame(long frameId, long durationNanos) {
      if (this.tracking) {
         AbstractCollection queue = CollectionUtils4.newArrayList();
         List callbacks;
         boolean shouldReset;
         Long totalDuration;
         Object flush;
         synchronized (this) {
            this.pendingFrames.put(frameId, durationNanos);
            Long last = this.lastTimestamp;
            // lastTimestamp only moves forward, so a late report for an older frame does not lower
            // it.
            this.lastTimestamp = Math.max(frameId, last != null ? last : frameId);

            // Evict the oldest frames that are not marked as dropped
            while (this.pendingFrames.size() > 32) {
               Long evictKey = null;
               Iterator keys = ObjectHelpers2.getKeySet(this.pendingFrames).iterator();
               while (keys.hasNext()) {
                  Long key = (Long)keys.next();
                  if (!this.droppedFrameIds.contains(key)) {
                     evictKey = key;
                     break;
                  }
               }

               // If every stored frame is in droppedFrameIds, no key is found and the loop stops,
               // so the map can then stay above 32 entries.
               if (evictKey == null || this.pendingFrames.remove(evictKey) == null) {
                  break;
               }
            }

            // Callbacks waiting for earlier frames will never get metrics
            AbstractMap waiting = this.attachWindow;
            Set waitingKeys = ObjectHelpers2.getKeySet(waiting);
            // Overdue keys are copied first because removing from attachWindow while iterating its
            // key set would throw.
            ArrayList overdue = CollectionUtils4.newArrayList();
            for (Object key : waitingKeys) {
               if (((Long)key).longValue() < frameId) {
                  overdue.add(key);
               }
            }

            Iterator overdueIterator = overdue.iterator();

            while (overdueIterator.hasNext()) {
               Long overdueId = (Long)overdueIterator.next();
               Preconditions.requireNonNullElement(overdueId);
               // Example: with callbacks waiting on frames 5 and 7, reporting frame 8 removes both
               // entries and queues each callback with a missed metric to run after the lock.
               FrameMetric missed = findOrCreateMetric(this, "metrics_missed", overdueId.longValue());
               List waitingCallbacks = (List)waiting.remove(overdueId);
               if (waitingCallbacks == null) {
                  waitingCallbacks = EmptyList2.INSTANCE;
               }

               for (Object waitingCallback : waitingCallbacks) {
                  ComposeUtils.enqueueCall((Function1)waitingCallback, missed, queue);
               }
            }

            callbacks = (List)waiting.remove(frameId);
            // canFlush is evaluated under the lock, but a true result only triggers reset after
            // all callbacks have run.
            flush = this.canFlush.invoke();
            totalDuration = durationNanos;
         }

         shouldReset = CollectionUtils4.toBoolean(flush);
         FrameMetric result = new FrameMetric(totalDuration, null, null);
         // Callbacks for this exact frame run first, outside the lock, followed by the overdue
         // ones queued above.
         if (callbacks != null) {
            for (Object callback : callbacks) {
               ObjectHelpers.invokeFunction1(callback, result);
            }
         }

         Iterator queued = queue.iterator();

         while (queued.hasNext()) {
            Pair2 entry = ObjectHelpers.nextEntry(queued);
            ((Function1)entry.first).invoke(entry.second);
         }

         if (shouldReset) {
            this.reset();
         }

      }
   }

   public final void attach(View view, Window window, Object token, Function0 canFlush) {
      if (this.recordFrame >= 31) {
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            FrameMetricsListener metricsListener = new FrameMetricsListener(this);
            window.addOnFrameMetricsAvailableListener(metricsListener, ExperimentReader.lazyHandler(frameFlag));
            DispatchFunction listener = new DispatchFunction(33, metricsListener, window);
            // reset runs before the new state is stored, so a listener saved by an earlier attach
            // is torn down through its callback first.
            this.reset();
            this.frameToken = token;
            synchronized (this) {
               this.canFlush = canFlush;
               // Saved so that the next reset runs it; it is built from the listener and window
               // registered just above.
               this.onResetCallback = listener;
            }

            this.viewRef = ObjectHelpers.newWeakReference(view);
            this.tracking = true;
         }
      }
   }

   public final void recordMissed(String name, long frameId, Long durationNanos) {
      if (this.tracking) {
         synchronized (this) {
            // Keeps at most the 32 most recently inserted frames; overwriting an existing frame id
            // keeps its original place in the insertion order.
            this.missedMetrics.put(frameId, new FrameMetric(null, durationNanos, name));

            while (this.missedMetrics.size() > 32) {
               Long oldestKey = (Long)ListUtils4.firstOrNull(ObjectHelpers2.getKeySet(this.missedMetrics));
               if (oldestKey == null || this.missedMetrics.remove(oldestKey) == null) {
                  break;
               }
            }

         }
      }
   }

   /**
    * Unlike recordFrame and recordMissed, this works whether or not tracking is on.
    */
   public final void whenFrameReady(Function1 callback, long frameId) {
      FrameMetric metric = null;
      Long duration = null;
      synchronized (this) {
         duration = (Long)this.pendingFrames.get(frameId);
         if (duration == null) {
            Long last = this.lastTimestamp;
            // A frame older than the newest reported one, with no stored duration, is treated as
            // missed rather than waited on.
            if (last != null && frameId < last) {
               metric = findOrCreateMetric(this, "metrics_missed", frameId);
            } else {
               ((List)UiHelpers.getOrCreateList(frameId, this.attachWindow)).add(callback);
            }
         }

      }

      if (duration != null) {
         metric = new FrameMetric(duration, null, null);
      } else if (metric == null) {
         // The callback stays registered in attachWindow, so a later recordFrame may still answer
         // it; the task is scheduled with a delay of 500 and gets the frame id, the callback and
         // this tracker.
         this.awaitFrame.invoke(500L, new BackgroundTask5(6, frameId, callback, this));
         return;
      }

      FrameMetric result = metric;
      callback.invoke(result);
   }

   static {
      metricsFlagKey = StringResolver2.lazyById(49);
      frameFlag = LazyFactory.lazyOf(new DeferredInitTask2(37));
   }
}
