/*
 * Singleton font style for the ERICA_ONE catalog entry, other settings null; equality by class, so
 * all instances are equal with one constant hash.
 */
package app.ui;

public final class EricaOne extends DiagrammFontStyle {
   public static final EricaOne INSTANCE = new EricaOne();

   public EricaOne() {
      super(FontCatalog.ERICA_ONE, null, null, null, null);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof EricaOne;
   }

   @Override
   public final int hashCode() {
      return 1342825577;
   }

   @Override
   public final String toString() {
      return "ERICA_ONE";
   }
}
