/*
 * Static factory that returns a new ZyValue on each create call.
 */
package app.ui;

public final class ZyFactory {
   public static final ZyValue create() {
      return new ZyValue();
   }
}
