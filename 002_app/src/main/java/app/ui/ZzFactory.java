/*
 * Static factory that returns a new ZzValue on each create call.
 */
package app.ui;

public final class ZzFactory {
   public static final ZzValue create() {
      return new ZzValue();
   }
}
