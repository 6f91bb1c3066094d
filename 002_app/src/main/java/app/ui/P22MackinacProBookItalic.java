/*
 * Font spec with the same metrics and arguments as P22MackinacProBook. Only its type, constant
 * hash code and name tell it apart, and equality goes by type alone.
 */
package app.ui;

public final class P22MackinacProBookItalic extends FontSpec {
   public static final P22MackinacProBookItalic INSTANCE = new P22MackinacProBookItalic();

   public P22MackinacProBookItalic(){
      super(FontSpec.getDefaultFamily(), 0F, 1F, 0.06818182f, 1f, false);
   }

   @Override
   public final boolean equals(Object other) {
      return (this == other || other instanceof P22MackinacProBookItalic);
   }

   @Override
   public final int hashCode() {
      return 502694623;
   }

   @Override
   public final String toString() {
      return "P22_MACKINAC_PRO_BOOK_ITALIC";
   }
}
