/*
 * Base for performance events: getId always returns 1, and the extras array defaults to an empty
 * array rather than null.
 */
package app.ui;

public abstract class PerfEventBase extends PerfEvent {
   public final int[] extras;

   @Override
   public final int getId() {
      return 1;
   }

   public PerfEventBase(int id, int[] extras) {
      super(id);
      this.extras = extras;
   }

   public PerfEventBase(int id) {
      super(id);
      this.extras = new int[0];
   }
}
