/*
 * Stateless SentinelMarker2 singleton marker; the int constructor argument is ignored here.
 */
package app.ui;

public final class EmptySentinelC implements SentinelMarker2 {
   public static final EmptySentinelC INSTANCE = new EmptySentinelC(0);

   public EmptySentinelC() {
   }

   public EmptySentinelC(int unused) {
   }
}
