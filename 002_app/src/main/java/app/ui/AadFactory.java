/*
 * Static factory that returns a new AadValue on each create call.
 */
package app.ui;

public final class AadFactory {
   public static final AadValue create() {
      return new AadValue();
   }
}
