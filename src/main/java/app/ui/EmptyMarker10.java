/*
 * Stateless DataProvider, shared through an INSTANCE built with the variant constructor.
 */
package app.ui;

public final class EmptyMarker10 implements DataProvider {
   public static final EmptyMarker10 INSTANCE = new EmptyMarker10(0);

   public EmptyMarker10() {
   }

   public EmptyMarker10(int variant) {
   }
}
