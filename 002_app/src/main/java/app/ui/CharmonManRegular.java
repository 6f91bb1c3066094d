/*
 * Font style singleton that hands its FontCatalog entry to DiagrammFontStyle and leaves the
 * remaining four arguments null.
 */
package app.ui;

public final class CharmonManRegular extends DiagrammFontStyle {
   public static final CharmonManRegular INSTANCE = new CharmonManRegular();

   public CharmonManRegular() {
      super(FontCatalog.charmonManRegular, null, null, null, null);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Every instance equals every other one, which matches the fixed hash code below.
      if(this != other && !(other instanceof CharmonManRegular)) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return 837545881;
   }

   @Override
   public final String toString() {
      return "CHARMONMAN_REGULAR";
   }
}
