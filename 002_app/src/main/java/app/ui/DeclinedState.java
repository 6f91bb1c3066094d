package app.ui;

/**
 * INSTANCE and the no-argument constructor both pass false to CallEvent.
 */
public final class DeclinedState extends CallEvent {
   public static final DeclinedState INSTANCE = new DeclinedState(false);

   public DeclinedState() {
      super(false);
   }

   public DeclinedState(boolean value) {
      super(value);
   }
}
