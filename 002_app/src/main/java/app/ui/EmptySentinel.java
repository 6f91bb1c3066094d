/*
 * Stateless KeyMarker with one shared instance; both constructors ignore their input and store
 * nothing.
 */
package app.ui;

public final class EmptySentinel implements KeyMarker {
   public static final EmptySentinel instance = new EmptySentinel(0);

   public EmptySentinel() {
   }

   public EmptySentinel(int ignored) {
   }
}
