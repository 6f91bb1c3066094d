/*
 * Font style singleton that passes its FontCatalog entry to DiagrammFontStyle and leaves the other
 * four arguments null.
 */
package app.ui;

public final class CharmRegular extends DiagrammFontStyle {
   public static final CharmRegular INSTANCE = new CharmRegular();

   public CharmRegular() {
      super(FontCatalog.charmRegular, null, null, null, null);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Any two instances compare equal, in line with the constant hash code.
      if(this != other && !(other instanceof CharmRegular)) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return -1203679172;
   }

   @Override
   public final String toString() {
      return "CHARM_REGULAR";
   }
}
