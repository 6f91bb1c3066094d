/*
 * Static factory that returns a new ZxValue on each create call.
 */
package app.ui;

public final class ZxFactory {
   public static final ZxValue create() {
      return new ZxValue();
   }
}
