/*
 * Static factory that returns a new AacValue on each create call.
 */
package app.ui;

public final class AacFactory {
   public static final AacValue create() {
      return new AacValue();
   }
}
