/*
 * Drives a playback countdown once per frame. update advances elapsed time and compares the
 * current time with the target held by clock. From that it derives visibility, whole seconds
 * remaining, a smoothed activity level, short highlights when the countdown crosses a minute or
 * hour, and a run of progress markers at random intervals. All of this lives in public fields that
 * update reads and rewrites, so calls must come in time order, with now in milliseconds. Static
 * helpers size a centered layout, paint one character of a row and pick a duration.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PlaybackTracker {
   public RandomSource random;
   public SlotSpec primaryTimer;
   public SlotSpec secondaryTimer;

   public boolean hasStarted;
   public boolean isPaused;
   public boolean isMuted;
   public boolean isEnded;
   public boolean isBackgrounded;

   public double elapsedSeconds;
   public double totalSeconds;
   public double lastReported;
   public int stage;

   public String label;
   public Long deadline;
   public Double endOffset;
   /**
    * startOffset is the elapsed time at which the marker loop stops; null means no markers are
    * due.
    */
   public Double startOffset;
   public Double videoDuration;
   public Double fallbackDuration;
   public Double pauseOffset;
   public boolean wasActive;
   public boolean isVisible;
   public DurationFormatter3 clock;
   public List items;
   public ButtonSpec2 progressBar;
   public RenderRange renderer;
   public ConfigHolder2 activityMeter;
   public PaddingSpec countdownTicker;

   public static final double computeRatio(int first, int second) {
      // Linear in both inputs: first 2 and second 3 give 0.28 + 0.18 + 0.18 = 0.64.
      return (double)first * 0.14D + 0.18D + (double)second * 0.06D;
   }

   public static final double getEffectiveValue(PlaybackTracker tracker) {
      // Prefers videoDuration. Otherwise it takes fallback (0.09 when null) plus 0.07, capped at
      // 0.25, so a null fallback gives 0.16 and 0.3 gives 0.25.
      Double duration = tracker.videoDuration;
      if (duration != null) {
         return duration.doubleValue();
      } else {
         Double fallback = tracker.fallbackDuration;
         double base = fallback != null ? fallback : 0.09D;
         return Math.min(base + 0.07D, 0.25D);
      }
   }

   public static final TimerLayout createLayout(int size, int start, int end) {
      double total = (double)size;
      // Span is computeHeight of 78% of size, at least 1 and at most size minus 2; for size below
      // 3 the upper cap wins. The offset centers the span: size 100 with span 78 gives offset 11.
      double span = Math.min(total - 2.0D, Math.max(1.0D, BottomSheetHeight.computeHeight(0.78D * total)));
      return new TimerLayout((int)((total - span) / 2.0D), start, span, end);
   }

   public static final void paintRowItems(PlaybackTracker tracker, TextPainter painter, String text, Function1 glyphs, int index, int offsetX, int offsetY, int width, int height, long time) {
      // index must lie within text. A colon is drawn straight from its glyph items; any other
      // character is laid out by secondaryTimer and drawn entry by entry.
      char character = text.charAt(index);
      if (character == ':') {
         Iterator items = ((Iterable)glyphs.invoke(character)).iterator();

         while(items.hasNext()) {
            TextPainter.drawItem(painter, (IntPair5)items.next(), offsetX, offsetY);
         }
      } else {
         SlotSpec slot = tracker.secondaryTimer;
         java.util.List glyphList = (java.util.List)glyphs.invoke(character);
         Iterator entries = CollectionUtils4.iteratorOf(slot.layoutSlot(glyphList, glyphs, index, width, height, time));

         while(entries.hasNext()) {
            java.util.Map.Entry entry = CollectionUtils4.nextEntry(entries);
            IntPair5 position = (IntPair5)entry.getKey();
            painter.drawText(CollectionUtils4.asInt(entry.getValue()), position.first + offsetX, position.second + offsetY, 15457733);
         }
      }

   }

   public static final boolean isActive(PlaybackTracker tracker) {
      boolean active;
      // Active once muted, ended, or once elapsedSeconds reaches 4.34.
      if (!tracker.isMuted && !tracker.isEnded && !(tracker.elapsedSeconds >= 4.34D)) {
         active = false;
      } else {
         active = true;
      }

      return active;
   }

   public final void update(double delta, long now) {
      double previous = this.elapsedSeconds;
      // Negative deltas are ignored, so elapsed time never goes backwards.
      double step = Math.max(0.0D, delta);
      this.elapsedSeconds = previous + step;
      long targetTime = this.clock.durationMs;
      long sinceTarget = now - targetTime;
      double sinceTargetSeconds = (double)sinceTarget / 1000.0D;
      boolean visible;
      // Visible only from about 10.23 seconds before the target to 2.27 seconds after it.
      if (this.label != null && !this.isEnded && !this.isBackgrounded && isActive(this) && sinceTargetSeconds >= -10.233333D && sinceTargetSeconds < 2.266667D) {
         visible = true;
      } else {
         visible = false;
      }

      this.isVisible = visible;
      // Whole seconds left, rounded up and floored at 0: 1500 ms left gives 2, while 300 ms past
      // the target gives 0, which resets both timers.
      int remaining = Math.max(0, (int)Math.ceil((double)(targetTime - now) / 1000.0D));
      if (remaining <= 0) {
         this.secondaryTimer.reset();
         this.primaryTimer.reset();
      }

      ConfigHolder2 meter = this.activityMeter;
      meter.accumulated += step;
      EventQueue queue = meter.queue;
      MutableCollectionUtilsKt.removeAllMatchingInList(queue, new ChoiceClickLambda(meter, 10));
      MutableCollectionUtilsKt.removeAllMatchingInList(meter.secondaryQueue, new ChoiceClickLambda(meter, 11));
      // The goal is (queue size - 1) / 24, so 25 entries give 1. With step 0.1, a rising goal
      // closes about 88% of the gap in one update and a falling one about 23%.
      double goal = CoerceKt.coerceToUnitDouble((double)(queue.size() - 1) / 24.0D);
      double smoothed = meter.smoothed;
      // Move quickly towards a higher goal and slowly towards a lower one
      meter.smoothed = smoothed + (goal - smoothed) * (1.0D - Math.exp(-step * 4.0D / (goal > smoothed ? 0.19D : 1.5D)));
      // Tiny values snap to zero so the level reaches it rather than only approaching it.
      if (meter.smoothed < 0.001D) {
         meter.smoothed = 0.0D;
      }

      PaddingSpec ticker = this.countdownTicker;
      boolean ticking;
      if (!this.isMuted && !this.isBackgrounded && isActive(this)) {
         ticking = true;
      } else {
         ticking = false;
      }

      PendingState pending = ticker.pending;
      if (pending != null) {
         long shownAt = pending.completed;
         // A highlight expires 2400 ms after an hour crossing or 950 ms after a minute crossing,
         // or at once if now is earlier than its crossing time.
         if (now < shownAt || now - shownAt >= (pending.total ? 2400L : 950L)) {
            ticker.pending = null;
         }
      }

      countdown: {
         // Stopping clears the highlight and both stored samples, so the next tick has no previous
         // sample to compare against.
         if (!ticking) {
            ticker.pending = null;
            ticker.running = null;
            ticker.key = null;
         } else {
            Number lastRemaining = ticker.running;
            Number lastTime = ticker.key;
            ticker.running = remaining;
            ticker.key = now;
            if (lastRemaining != null && lastTime != null && remaining > 0) {
               int previousRemaining = lastRemaining.intValue();
               // Only a drop of 1 to 3 seconds within 2500 ms of the last sample counts, so jumps
               // and stale samples raise no highlight.
               if (previousRemaining > remaining && previousRemaining - remaining <= 3) {
                  long sinceLast = now - lastTime.longValue();
                  if (0L <= sinceLast && sinceLast < 2501L) {
                     // Mark the moment the countdown crossed an hour or minute boundary
                     int previousIndex = previousRemaining - 1;
                     int unit = 3600;
                     // Buckets use remaining minus 1: 3601 to 3600 moves from hour bucket 1 to 0,
                     // an hour crossing, while 61 to 60 crosses only a minute.
                     int previousHours = previousIndex / 3600;
                     int currentIndex = remaining - 1;
                     int currentHours = currentIndex / 3600;
                     boolean hourBoundary = true;
                     if (previousHours == currentHours) {
                        hourBoundary = false;
                        if (previousIndex / 60 == currentIndex / 60) {
                           break countdown;
                        }

                        unit = 60;
                     }

                     // Rounds remaining up to a multiple of unit; a drop from 62 to 59 rounds 59
                     // up to 60, placing the crossing toMillis(60) before the target.
                     long boundaryTime = targetTime - MainThreadUtils.toMillis((remaining + unit - 1) / unit * unit);
                     PendingState next = new PendingState();
                     next.total = hourBoundary;
                     next.completed = boundaryTime;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     long sinceBoundary = now - boundaryTime;
                     // A crossing already older than its display window is not shown.
                     if (0L <= sinceBoundary && sinceBoundary < (hourBoundary ? 2400L : 950L)) {
                        ticker.pending = next;
                     }
                  }
               }
            }
         }
      }

      ButtonSpec2 progress = this.progressBar;
      double elapsed = this.elapsedSeconds;
      MutableCollectionUtilsKt.removeAllMatchingInList(progress.operators, new NumericOperator(0, elapsed));
      // While seconds remain, any marker run is cancelled and first activation is re-armed.
      if (remaining > 0) {
         this.wasActive = false;
         this.endOffset = null;
         this.startOffset = null;
      } else {
         Long deadlineMs = this.deadline;
         if (deadlineMs != null && isActive(this)) {
            this.wasActive = true;
            long deadlineValue = deadlineMs.longValue();
            boolean beforeDeadline;
            if (now < deadlineValue) {
               beforeDeadline = true;
            } else {
               beforeDeadline = false;
            }

            // phase is the seconds past the target modulo 15, so 32 s past gives 2. endOffset then
            // steps back to the start of the current 15-second cycle.
            double phase = (double)Math.max(0L, sinceTarget) / 1000.0D % 15.0D;
            this.endOffset = beforeDeadline ? Double.valueOf(this.elapsedSeconds - phase) : null;
            // With a deadline, both offsets are recomputed on every update and markers run until
            // the deadline. lastReported jumps forward if it lags by more than 0.6 s.
            this.startOffset = beforeDeadline && !this.isEnded && !this.isBackgrounded ? Double.valueOf(this.elapsedSeconds + (double)(deadlineValue - now) / 1000.0D) : null;
            double last = this.lastReported;
            double current = this.elapsedSeconds;
            if (last < current - 0.6D) {
               this.lastReported = current;
            }
         } else if (!this.wasActive && isActive(this)) {
            this.wasActive = true;
            // Without a deadline the offsets are set once per activation. For example, 4 s past
            // the target at elapsed 100 gives endOffset 96 and startOffset 111.
            double since = (double)Math.max(0L, sinceTarget) / 1000.0D;
            double current = this.elapsedSeconds;
            this.endOffset = current - since;
            if (!this.isEnded && since < 15.0D) {
               this.startOffset = current + 15.0D - since;
               this.lastReported = current;
            }
         }
      }

      Double end = this.startOffset;
      if (end != null) {
         double endValue = end.doubleValue();
         double elapsedNow;

         while(true) {
            double nextMarker = this.lastReported;
            elapsedNow = this.elapsedSeconds;
            // Emits markers while lastReported is at or behind elapsed time and before
            // startOffset. A pending highlight suppresses the marker, but lastReported still
            // advances.
            if (!(nextMarker <= elapsedNow) || !(nextMarker < endValue)) {
               break;
            }

            if (ticker.pending == null) {
               // The second value is passed only once totalSeconds reaches 0.5.
               progress.addMarker(this.videoDuration, this.totalSeconds >= 0.5D ? Double.valueOf(getEffectiveValue(this)) : null, nextMarker, true);
            }

            this.lastReported += this.random.nextDouble(0.2D, 0.6D);
         }

         if (elapsedNow >= endValue) {
            // The run ends once elapsed time reaches startOffset.
            this.startOffset = null;
         }
      }

   }
}
