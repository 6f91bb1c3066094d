/*
 * A serializable reminder event that carries a failure reason and has value semantics: its text
 * form, hash and equality all depend only on reason.
 */
package app.ui;

import com.meta.timetools.core.reminder.ReminderEvent$EventType$OnFailToLoadFromDisk$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class LoadFailureEvent extends ReminderEventType2 {
   public static final ReminderEvent$EventType$OnFailToLoadFromDisk$Companion Companion = new ReminderEvent$EventType$OnFailToLoadFromDisk$Companion(0);
   public String reason;

   @Override
   public final String toString() {
      return ApiParamsBuilder.joinWithParen("OnFailToLoadFromDisk(reason=", this.reason);
   }

   @Override
   public final int hashCode() {
      // Needs reason to be set: the no-argument constructor leaves it null, and a null reason
      // makes this throw NullPointerException.
      return this.reason.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once; otherwise the other object must be a LoadFailureEvent
      // whose reason compares equal through Preconditions.areEqual.
      if (this != other) {
         if (other instanceof LoadFailureEvent) {
            LoadFailureEvent that = (LoadFailureEvent)other;
            if (!Preconditions.areEqual(this.reason, that.reason)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public LoadFailureEvent() {
      super(0);
   }
}
