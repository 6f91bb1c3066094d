/*
 * Font spec with one shared INSTANCE and fixed metrics passed to FontSpec. Equality goes by type
 * alone, so any two instances are equal and share the same constant hash code.
 */
package app.ui;

public final class P22MackinacProBook extends FontSpec {
   public static final P22MackinacProBook INSTANCE = new P22MackinacProBook();

   public P22MackinacProBook(){
      super(FontSpec.getDefaultFamily(), 0F, 1F, 0.06818182f, 1f, false);
   }

   @Override
   public final boolean equals(Object other) {
      return (this == other || other instanceof P22MackinacProBook);
   }

   @Override
   public final int hashCode() {
      return 256772720;
   }

   @Override
   public final String toString() {
      return "P22_MACKINAC_PRO_BOOK";
   }
}
