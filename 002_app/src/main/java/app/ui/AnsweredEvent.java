/*
 * A CallEvent that carries a withVideo flag. Equality, hashing and toString depend only on
 * withVideo, never on the value passed to the superclass.
 */
package app.ui;

public final class AnsweredEvent extends CallEvent {
   public boolean withVideo;

   /**
    * The argument goes only to CallEvent; withVideo starts false and is set separately.
    */
   public AnsweredEvent(boolean value) {
      super(value);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AnsweredEvent) {
            AnsweredEvent event = (AnsweredEvent)other;
            if(this.withVideo != event.withVideo) {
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
      return Boolean.hashCode(this.withVideo);
   }

   @Override
   public String toString() {
      return StringFormatting.formatFlag("Answered(withVideo=", ")", this.withVideo);
   }
}
