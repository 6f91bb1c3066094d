/*
 * Singleton font style for FontCatalog.NOTO_SANS_GUJARATI_CONDENSED_SEMI_BOLD with four null super
 * arguments; equals accepts any instance of this class, hashCode is a fixed constant consistent
 * with that, and toString returns a fixed label.
 */
package app.ui;

public final class NotoSansGujaratiCondensedSemiBoldFont extends DiagrammFontStyle {
   public static final NotoSansGujaratiCondensedSemiBoldFont INSTANCE = new NotoSansGujaratiCondensedSemiBoldFont();

   public NotoSansGujaratiCondensedSemiBoldFont() {
      super(FontCatalog.NOTO_SANS_GUJARATI_CONDENSED_SEMI_BOLD, null, null, null, null);
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof NotoSansGujaratiCondensedSemiBoldFont;
   }

   @Override
   public int hashCode() {
      return 1724440052;
   }

   @Override
   public String toString() {
      return "NOTO_SANS_GUJARATI__CONDENSED_SEMI_BOLD";
   }
}
