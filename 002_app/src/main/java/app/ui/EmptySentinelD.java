/*
 * Stateless singleton SentinelMarker2 marker; its int constructor argument is ignored too.
 */
package app.ui;

public final class EmptySentinelD implements SentinelMarker2 {
   public static final EmptySentinelD INSTANCE = new EmptySentinelD(0);

   public EmptySentinelD() {
   }

   public EmptySentinelD(int unused) {
   }
}
