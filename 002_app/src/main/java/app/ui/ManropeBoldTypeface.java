/*
 * Defines a singleton font type for the Manrope family, built with no font files passed, whose
 * equality depends on its class alone.
 */
package app.ui;

public final class ManropeBoldTypeface extends FontType {
   public static final ManropeBoldTypeface INSTANCE = new ManropeBoldTypeface();

   public ManropeBoldTypeface() {
      super(FontCatalog.MANROPE, (FontFile)null, (FontFile)null, (FontFile)null, (FontFile)null);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof ManropeBoldTypeface;
      }
   }

   @Override
   public final int hashCode() {
      // Every instance is equal under equals, so a fixed hash keeps the equals/hashCode contract.
      return -2085862544;
   }

   @Override
   public final String toString() {
      return "MANROPE_BOLD";
   }
}
