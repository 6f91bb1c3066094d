/*
 * Singleton font type bound to the rocknRollOneRegular catalog entry. Any two instances are equal,
 * share a fixed hash code and print as ROCKN_ROLL_ONE_REGULAR.
 */
package app.ui;

public final class RocknRollOneRegularFont extends FontType {
   public static final RocknRollOneRegularFont INSTANCE = new RocknRollOneRegularFont();

   public RocknRollOneRegularFont() {
      super(FontCatalog.rocknRollOneRegular, null, null, null, null);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equality rests on type alone, so every instance of this class compares equal.
      if (this == other) {
         result = true;
      } else if (other instanceof RocknRollOneRegularFont) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return -1056498321;
   }

   @Override
   public final String toString() {
      return "ROCKN_ROLL_ONE_REGULAR";
   }
}
