/*
 * Singleton key for DurationScale elements; the int constructor ignores its argument.
 */
package app.ui;

public final class DurationScaleKey implements ContextKey {
   public static final DurationScaleKey INSTANCE = new DurationScaleKey(0);

   public DurationScaleKey() {
   }

   public DurationScaleKey(int unused) {
   }
}
