/*
 * Mutable boolean holder that starts as false. The int constructor ignores its argument.
 */
package app.ui;

public final class BooleanFlag {
   public boolean enabled;

   public BooleanFlag() {
   }

   public BooleanFlag(int unused) {
   }
}
