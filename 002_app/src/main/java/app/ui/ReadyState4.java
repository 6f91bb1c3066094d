package app.ui;

/**
 * INSTANCE and the no-argument constructor both pass true to CallEvent.
 */
public final class ReadyState4 extends CallEvent {
   public static final ReadyState4 INSTANCE = new ReadyState4(true);

   public ReadyState4() {
      super(true);
   }

   public ReadyState4(boolean value) {
      super(value);
   }
}
