/*
 * Singleton font style for the ESTONIA_REGULAR catalog entry, remaining four settings null;
 * class-based equality makes every instance equal, matching its single constant hash.
 */
package app.ui;

public final class EstoniaRegular extends DiagrammFontStyle {
   public static final EstoniaRegular INSTANCE = new EstoniaRegular();

   public EstoniaRegular() {
      super(FontCatalog.ESTONIA_REGULAR, null, null, null, null);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof EstoniaRegular;
   }

   @Override
   public final int hashCode() {
      return 659749410;
   }

   @Override
   public final String toString() {
      return "ESTONIA_REGULAR";
   }
}
