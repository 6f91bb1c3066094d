/*
 * Font style entry for the catalog's BAI_JAMJUREE_REGULAR face, shared through INSTANCE, with its
 * other four font slots passed as null.
 */
package app.ui;

public final class BaiJamjureeRegularFont extends DiagrammFontStyle {
   public static final BaiJamjureeRegularFont INSTANCE = new BaiJamjureeRegularFont();

   public BaiJamjureeRegularFont() {
      super(FontCatalog.BAI_JAMJUREE_REGULAR, (DiagrammFont)null, (DiagrammFont)null, (DiagrammFont)null, (DiagrammFont)null);
   }

   @Override
   public final boolean equals(Object other) {
      // Equality depends on class alone, so any two instances are equal, and the fixed hashCode
      // stays consistent with that.
      boolean same = true;
      if (this != other) {
         if (!(other instanceof BaiJamjureeRegularFont)) {
            same = false;
         }
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return 775140795;
   }

   @Override
   public final String toString() {
      return "BAI_JAMJUREE_REGULAR";
   }
}
