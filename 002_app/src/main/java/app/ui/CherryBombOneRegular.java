/*
 * Font style singleton that passes one FontCatalog entry to DiagrammFontStyle and leaves the other
 * four constructor arguments null.
 */
package app.ui;

public final class CherryBombOneRegular extends DiagrammFontStyle {
   public static final CherryBombOneRegular INSTANCE = new CherryBombOneRegular();

   public CherryBombOneRegular() {
      super(FontCatalog.cherryBombOneRegular, null, null, null, null);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Every instance equals every other one, so equality agrees with the fixed hash code.
      if(this != other && !(other instanceof CherryBombOneRegular)) {
         equal = false;
      } else {
         equal = true;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return 2073040276;
   }

   @Override
   public final String toString() {
      return "CHERRY_BOMB_ONE_REGULAR";
   }
}
