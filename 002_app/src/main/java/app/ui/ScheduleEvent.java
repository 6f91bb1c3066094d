package app.ui;

/**
 * Session event that wraps a device event with its recording session; equality, hashing and the
 * text form use both.
 */
public final class ScheduleEvent implements SessionEvent2 {
   public RecordingSession2 session;
   public DeviceEvent event;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ScheduleEvent) {
            ScheduleEvent that = (ScheduleEvent)other;
            if (Preconditions.areEqual(this.session, that.session) && Preconditions.areEqual(this.event, that.event)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int sessionHash = CollectionUtils4.hashOf(this.session);
      // combineHash mixes the device event's hash into the session hash, matching the two fields
      // that equals compares.
      return CollectionUtils4.combineHash(this.event, sessionHash);
   }

   @Override
   public final String toString() {
      RecordingSession2 currentSession = this.session;
      DeviceEvent currentEvent = this.event;
      StringBuilder builder = CollectionUtils4.beginBuilder(currentSession, "ScheduleEvent(session=");
      // The label before the device event comes from StringTable4.lookupString(14).
      return HashUtils3.appendLabeled(currentEvent, StringTable4.lookupString(14), builder);
   }
}
