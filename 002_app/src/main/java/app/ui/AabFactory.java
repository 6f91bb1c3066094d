/*
 * Static factory that returns a new AabValue on each create call.
 */
package app.ui;

public final class AabFactory {
   public static final AabValue create() {
      return new AabValue();
   }
}
