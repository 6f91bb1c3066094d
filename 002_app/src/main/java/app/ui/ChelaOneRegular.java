/*
 * Font style singleton built from one FontCatalog entry, with the other four DiagrammFontStyle
 * arguments left null.
 */
package app.ui;

public final class ChelaOneRegular extends DiagrammFontStyle {
   public static final ChelaOneRegular INSTANCE = new ChelaOneRegular();

   public ChelaOneRegular() {
      super(FontCatalog.chelaOneRegular, null, null, null, null);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Any two instances compare equal, consistent with the constant hash code.
      if(this != other && !(other instanceof ChelaOneRegular)) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return 174900353;
   }

   @Override
   public final String toString() {
      return "CHELA_ONE_REGULAR";
   }
}
