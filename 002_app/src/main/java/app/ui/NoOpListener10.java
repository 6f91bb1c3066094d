/*
 * Event listener that ignores every event; INSTANCE is the shared copy, built through the int
 * constructor.
 */
package app.ui;

public final class NoOpListener10 implements EventListener {

   public static final NoOpListener10 INSTANCE;


   static {
      NoOpListener10 instance = new NoOpListener10(0);
      INSTANCE = instance;
   }

   public NoOpListener10() {}

   @Override
   public final void onEvent(Event event) {}

   public NoOpListener10(int unused) {}
}
