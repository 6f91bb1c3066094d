/*
 * Static factory that returns a new AatValue on each create call.
 */
package app.ui;

public final class AatFactory {
   public static final AatValue create() {
      return new AatValue();
   }
}
