package app.ui;

/**
 * INSTANCE and the no-argument constructor both pass false to CallEvent.
 */
public final class InactiveState extends CallEvent {
   public static final InactiveState INSTANCE = new InactiveState(false);

   public InactiveState() {
      super(false);
   }

   public InactiveState(boolean value) {
      super(value);
   }
}
