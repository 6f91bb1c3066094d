/*
 * Base toast callback whose behaviour depends on the runtime type of the instance: a Tracker2
 * reschedules or clears its entry in a shared ShareSettingsHolder, and a DeferredAction cancels
 * its target task.
 */
package app.ui;

import android.view.View;

public class DeferredEventHandler implements ToastCallback {
   public DeferredEventHandler() {
   }

   /**
    * The kind argument is not stored, so both constructors leave the object in the same state.
    */
   public DeferredEventHandler(int kind) {
   }

   @Override
   public void onSnackBarShown() {
      if (this instanceof Tracker2) {
         Tracker2 tracker = (Tracker2)this;
         ShareSettingsHolder settings = tracker.settings;
         Object key = tracker.key;
         long startTime = tracker.startTime;
         ScheduledEntry entry = settings.activeEntry;
         // Rescheduling happens only while this tracker's key is still the active, uncancelled
         // entry; keys are compared by identity, so an equal but different key object does not
         // match.
         if (entry != null && entry.key == key && !entry.cancelled) {
            ShareSettingsHolder.schedule(settings, key, new BackgroundTask5(8, startTime, key, settings), 500L);
         }
      }

   }

   @Override
   public void onClick(View view) {
      if (this instanceof DeferredAction) {
         CollectionUtils4.cancelTask(((DeferredAction)this).target);
      }
   }

   @Override
   public final void onSnackBarDismissed(Integer reason) {
      // Final, so subclasses change dismissal behaviour by overriding runDeferred rather than this
      // method.
      this.runDeferred();
   }

   @Override
   public final void onTimeout() {
      if (this instanceof DeferredAction) {
         DeferredAction action = (DeferredAction)this;
         // On timeout only kind 0 cancels its target, while onClick cancels for any kind.
         if (action.kind == 0) {
            CollectionUtils4.cancelTask(action.target);
         }
      }
   }

   public void runDeferred() {
      if (this instanceof Tracker2) {
         Tracker2 tracker = (Tracker2)this;
         // Dismissal clears this tracker's key from the settings holder, which also stops the 500
         // ms rescheduling in onSnackBarShown.
         ShareSettingsHolder.clear(tracker.settings, tracker.key);
      }
   }
}
