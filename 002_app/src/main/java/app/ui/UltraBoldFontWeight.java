/*
 * Fixed FontType value for the ULTRA_BOLD catalog entry, with the other four constructor arguments
 * null.
 */
package app.ui;

public final class UltraBoldFontWeight extends FontType {
   public static final UltraBoldFontWeight INSTANCE = new UltraBoldFontWeight();

   public UltraBoldFontWeight() {
      super(FontCatalog.ULTRA_BOLD, null, null, null, null);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Any UltraBoldFontWeight equals any other, matching the constant hashCode, so separately
      // constructed instances behave like INSTANCE in sets and maps.
      if (this == other) {
         result = true;
      } else if (other instanceof UltraBoldFontWeight) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return -1991907871;
   }

   @Override
   public String toString() {
      return "HERNANDEZ_NIU_ULTRA_BOLD";
   }
}
