/*
 * Runs a frame loop over animations kept in static lists on AnimationState3, which handleMessage
 * reads and changes without locking. Message 0 first moves pending animations into the ending
 * list. Messages 0 and 1 then both start or retire active animations, advance every ending
 * animation to one shared timestamp, and finish those that report completion. If the reschedule
 * flag is set and animations remain, message 1 is posted again to repeat the pass about every 10
 * ms.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.animation.AnimationUtils;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class AnimationFrameHandler extends Handler {
   public AnimationFrameHandler() {
   }

   @Override
   public final void handleMessage(Message message) {
      // Only what values 0 and 1 get past this point; any other value returns before the shared
      // lists are touched.
      int what = message.what;
      boolean reschedule;
      if (what != 0) {
         if (what != 1) {
            return;
         }

         reschedule = true;
      } else {
         // For message 0, the flag is set only when both the ending and active lists are empty on
         // entry; for example, ending size 0 and active size 0 give true.
         AbstractCollection ending = AnimationState3.endingAnimations;
         if (ending.size() <= 0) {
            reschedule = AnimationState3.activeAnimations.size() <= 0;
         } else {
            reschedule = false;
         }

         // Each pending animation is marked queued and added to ending, and then pending is
         // cleared; the while loop checks the size again after each clear.
         while (AnimationState3.pendingAnimations.size() > 0) {
            ArrayList pending = AnimationState3.pendingAnimations;
            int pendingCount = pending.size();

            for (int pendingIndex = 0; pendingIndex < pendingCount; ++pendingIndex) {
               AnimationState3 animation = (AnimationState3)pending.get(pendingIndex);
               animation.queued = true;
               ending.add(animation);
            }

            pending.clear();
         }
      }

      long now = AnimationUtils.currentAnimationTimeMillis();
      ArrayList active = AnimationState3.activeAnimations;
      int activeCount = active.size();

      // On its first visit an active animation only has its startTime set to now. On a later
      // visit, any positive elapsed time sets phase 1 and queues it as finished; for example,
      // startTime 1000 and now 1016 give elapsed 16 and lastTime 1000.
      for (int activeIndex = 0; activeIndex < activeCount; ++activeIndex) {
         AnimationState3 animation = (AnimationState3)active.get(activeIndex);
         if (!animation.started) {
            animation.started = true;
            animation.startTime = now;
         } else {
            long elapsed = now - animation.startTime;
            if (elapsed > 0L) {
               animation.lastTime = now - elapsed;
               animation.phase = 1;
               AnimationState3.finishedAnimations.add(animation);
            }
         }
      }

      ArrayList finished = AnimationState3.finishedAnimations;
      if (finished.size() > 0) {
         int finishedCount = finished.size();

         // Finished animations move from active to ending and are flagged queued and ended; they
         // are removed from active only here, after the active loop, so that loop's indexes stay
         // valid.
         for (int finishedIndex = 0; finishedIndex < finishedCount; ++finishedIndex) {
            AnimationState3 animation = (AnimationState3)finished.get(finishedIndex);
            animation.queued = true;
            AnimationState3.endingAnimations.add(animation);
            animation.ended = true;
            active.remove(animation);
         }

         finished.clear();
      }

      ArrayList running = AnimationState3.endingAnimations;
      int runningCount = running.size();
      int runningIndex = 0;

      while (runningIndex < runningCount) {
         AnimationState3 animation = (AnimationState3)running.get(runningIndex);
         // A true result from advance schedules the animation for finish.
         if (AnimationState3.advance(animation, now)) {
            AnimationState3.finalizeAnimations.add(animation);
         }

         if (running.size() == runningCount) {
            ++runningIndex;
            continue;
         }

         // The list shrank, so the same index now holds the next animation.
         --runningCount;
         // An animation whose advance shrank the list is removed from finalize again, so finish is
         // not called on it.
         AnimationState3.finalizeAnimations.remove(animation);
      }

      ArrayList finalizing = AnimationState3.finalizeAnimations;
      if (finalizing.size() > 0) {
         int finalizeCount = finalizing.size();

         for (int finalizeIndex = 0; finalizeIndex < finalizeCount; ++finalizeIndex) {
            AnimationState3.finish((AnimationState3)finalizing.get(finalizeIndex));
         }

         finalizing.clear();
      }

      if (reschedule && (!running.isEmpty() || !active.isEmpty())) {
         // The delay is a 10 ms frame minus the time this pass took, floored at 0: a 4 ms pass
         // posts after 6 ms, and a 12 ms pass posts at once.
         sendEmptyMessageDelayed(1, Math.max(0L, 10L - (AnimationUtils.currentAnimationTimeMillis() - now)));
      }

   }

   public AnimationFrameHandler(int ignored) {
   }
}
