/*
 * Per-media impression record that measures on-screen time through a SeenTracker holding four
 * timers on one shared clock. updateMaxProgress gives each new visible fraction to all four timers
 * at a single timestamp and keeps the peak fraction. evaluateSeenState stops every running timer
 * at a single timestamp. Both methods set seen once any timer changes state, and nothing here ever
 * resets seen to false.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class MainFeedSeenStateMediaInfo {
   public String engagementUnitType;
   public String inventorySource;
   public float maxProgress;
   public String mediaId;
   public String mediaType;
   public Integer position;
   public boolean reported;
   public SeenTracker seenTimers;
   public boolean seen;
   public String sourceName;
   public String trackingToken;
   public int viewThreshold;

   public MainFeedSeenStateMediaInfo() {
      super();
      // Each record builds its own SeenTracker, so no two media items share timer state.
      this.viewThreshold = 24;
      this.seenTimers = new SeenTracker();
   }

   /**
    * Treats mediaId as required: the caller gets the id or an IllegalStateException, never null.
    */
   @NeverInline
   public final String getMediaId() {
      String id = this.mediaId;
      if (id == null) {
         throw new IllegalStateException("MainFeedSeenStateMediaInfo.media_id was null/missing");
      } else {
         return id;
      }
   }

   /**
    * All four pause calls always run, because each pause is evaluated before the short-circuit
    * test on the earlier results. Putting the earlier flags first in those conditions would leave
    * later timers running. record is called even when no timer was running, but seen is set only
    * when at least one was.
    */
   public final void evaluateSeenState() {
      SeenTracker tracker = this.seenTimers;
      long now = tracker.clock.now();
      boolean firstPaused = tracker.firstTimer.pause(now);
      boolean secondPaused = tracker.secondTimer.pause(now);
      boolean alwaysTrue = true;
      boolean anyPaused;
      if (!secondPaused && !firstPaused) {
         anyPaused = false;
      } else {
         anyPaused = true;
      }

      if (!tracker.thirdTimer.pause(now) && !anyPaused) {
         anyPaused = false;
      } else {
         anyPaused = true;
      }

      boolean changed = alwaysTrue;
      if (!tracker.fourthTimer.pause(now) && !anyPaused) {
         changed = false;
      }

      SeenTracker.record(tracker, now);
      if (changed) {
         this.seen = true;
      }

   }

   @Override
   public final String toString() {
      String id = this.mediaId;
      String type = this.mediaType;
      String source = this.inventorySource;
      return StringUtils.concatAll("MainFeedSeenStateMediaInfo{ mediaId = ", id, ", mediaType = ", type, ", inventorySource = ", source, ", engagementUnitType = ", this.engagementUnitType, " }");
   }

   /**
    * Math.max keeps the peak, so 0.8 followed by 0.3 leaves maxProgress at 0.8, while the timers
    * still get 0.3 and may stop. As in evaluateSeenState, each updateVisibility is evaluated
    * before the short-circuit test, so all four timers always see the new fraction. record and
    * seen happen only when some timer started or stopped.
    */
   public final void updateMaxProgress(float progress) {
      this.maxProgress = Math.max(this.maxProgress, progress);
      SeenTracker tracker = this.seenTimers;
      long now = tracker.clock.now();
      boolean firstChanged = tracker.firstTimer.updateVisibility(progress, now);
      boolean secondChanged = tracker.secondTimer.updateVisibility(progress, now);
      boolean changed = true;
      boolean thirdOrEarlierChanged = false;
      if (!secondChanged && !firstChanged) {
         secondChanged = false;
      } else {
         secondChanged = true;
      }

      if (tracker.thirdTimer.updateVisibility(progress, now) || secondChanged) {
         thirdOrEarlierChanged = true;
      }

      if (!tracker.fourthTimer.updateVisibility(progress, now) && !thirdOrEarlierChanged) {
         changed = false;
      }

      if (changed) {
         SeenTracker.record(tracker, now);
         this.seen = true;
      }

   }
}
