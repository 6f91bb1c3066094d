/*
 * Singleton font style for FontCatalog.NOTO_SANS_GUJARATI_EXTRA_CONDENSED_REGULAR whose four other
 * super arguments are null; since equals accepts any instance of this class, every instance is
 * interchangeable with INSTANCE, returns the same constant hash code and the same fixed label.
 */
package app.ui;

public final class NotoSansGujaratiExtraCondensedRegularFont extends DiagrammFontStyle {
   public static final NotoSansGujaratiExtraCondensedRegularFont INSTANCE = new NotoSansGujaratiExtraCondensedRegularFont();

   public NotoSansGujaratiExtraCondensedRegularFont() {
      super(FontCatalog.NOTO_SANS_GUJARATI_EXTRA_CONDENSED_REGULAR, null, null, null, null);
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof NotoSansGujaratiExtraCondensedRegularFont;
   }

   @Override
   public int hashCode() {
      return 653803819;
   }

   @Override
   public String toString() {
      return "NOTO_SANS_GUJARATI__EXTRA_CONDENSED_REGULAR";
   }
}
