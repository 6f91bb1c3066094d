/*
 * Stateless singleton marker of SentinelMarker2; the int constructor argument is ignored.
 */
package app.ui;

public final class EmptySentinelA implements SentinelMarker2 {
   public static final EmptySentinelA INSTANCE = new EmptySentinelA(0);

   public EmptySentinelA() {
   }

   public EmptySentinelA(int unused) {
   }
}
