/*
 * Font style entry for the catalog's BAKBAK_ONE face, shared through INSTANCE, with its other four
 * font slots left null.
 */
package app.ui;

public final class BakbakOneFont extends DiagrammFontStyle {
   public static final BakbakOneFont INSTANCE = new BakbakOneFont();

   public BakbakOneFont() {
      super(FontCatalog.BAKBAK_ONE, (DiagrammFont)null, (DiagrammFont)null, (DiagrammFont)null, (DiagrammFont)null);
   }

   @Override
   public final boolean equals(Object other) {
      // Equality depends on class alone, so all instances are equal, matching the fixed hashCode.
      boolean same = true;
      if (this != other) {
         if (!(other instanceof BakbakOneFont)) {
            same = false;
         }
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return -1785427521;
   }

   @Override
   public final String toString() {
      return "BAKBAK_ONE";
   }
}
