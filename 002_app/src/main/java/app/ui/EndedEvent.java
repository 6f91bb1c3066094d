package app.ui;

/**
 * equals, hashCode and toString use only wasDeclined. The constructor argument goes to CallEvent
 * and does not set wasDeclined.
 */
public final class EndedEvent extends CallEvent {
   public boolean wasDeclined;

   public EndedEvent(boolean value) {
      super(value);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof EndedEvent) {
            EndedEvent event = (EndedEvent)other;
            if(this.wasDeclined != event.wasDeclined) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return Boolean.hashCode(this.wasDeclined);
   }

   @Override
   public String toString() {
      return StringFormatting.formatFlag("Ended(wasDeclined=", ")", this.wasDeclined);
   }
}
