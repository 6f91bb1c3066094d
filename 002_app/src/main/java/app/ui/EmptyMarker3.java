/*
 * Stateless KeyBase singleton; the int constructor ignores its argument and acts like the default
 * constructor.
 */
package app.ui;

public final class EmptyMarker3 extends KeyBase {
   public static final EmptyMarker3 INSTANCE = new EmptyMarker3(0);

   public EmptyMarker3() {
      super();
   }

   public EmptyMarker3(int i) {
      super();
   }
}
