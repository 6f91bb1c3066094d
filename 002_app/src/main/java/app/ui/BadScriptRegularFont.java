/*
 * Font style entry for the catalog's BAD_SCRIPT_REGULAR face, shared through INSTANCE, with its
 * other four font slots passed as null.
 */
package app.ui;

public final class BadScriptRegularFont extends DiagrammFontStyle {
   public static final BadScriptRegularFont INSTANCE = new BadScriptRegularFont();

   public BadScriptRegularFont() {
      super(FontCatalog.BAD_SCRIPT_REGULAR, (DiagrammFont)null, (DiagrammFont)null, (DiagrammFont)null, (DiagrammFont)null);
   }

   @Override
   public final boolean equals(Object other) {
      // Equality depends on class alone, so any two instances are equal, and the fixed hashCode
      // stays consistent with that.
      boolean same = true;
      if (this != other) {
         if (!(other instanceof BadScriptRegularFont)) {
            same = false;
         }
      }

      return same;
   }

   @Override
   public final int hashCode() {
      return 532245338;
   }

   @Override
   public final String toString() {
      return "BAD_SCRIPT_REGULAR";
   }
}
