/*
 * Stateless singleton marker of SentinelMarker2; its int constructor argument is ignored.
 */
package app.ui;

public final class EmptySentinelB implements SentinelMarker2 {
   public static final EmptySentinelB INSTANCE = new EmptySentinelB(0);

   public EmptySentinelB() {
   }

   public EmptySentinelB(int unused) {
   }
}
