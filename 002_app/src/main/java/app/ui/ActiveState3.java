/*
 * A CallEvent whose no-argument constructor and shared INSTANCE both pass true to the superclass.
 */
package app.ui;

public final class ActiveState3 extends CallEvent {
   public static final ActiveState3 INSTANCE = new ActiveState3(true);

   public ActiveState3() {
      super(true);
   }

   public ActiveState3(boolean value) {
      super(value);
   }
}
