/*
 * Stateless marker with no fields; DEFAULT is the shared instance.
 */
package app.ui;

public final class DefaultMarker implements StateMarker, Marker {
   public static final DefaultMarker DEFAULT = new DefaultMarker(0);

   public DefaultMarker() {
   }

   public DefaultMarker(int marker) {
   }
}
