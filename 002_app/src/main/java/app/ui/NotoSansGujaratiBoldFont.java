/*
 * Singleton font style for FontCatalog.NOTO_SANS_GUJARATI_BOLD with four null super arguments;
 * equals accepts any instance of this class, which keeps it consistent with the constant hashCode,
 * and toString returns the style name.
 */
package app.ui;

public final class NotoSansGujaratiBoldFont extends DiagrammFontStyle {
   public static final NotoSansGujaratiBoldFont INSTANCE = new NotoSansGujaratiBoldFont();

   public NotoSansGujaratiBoldFont() {
      super(FontCatalog.NOTO_SANS_GUJARATI_BOLD, null, null, null, null);
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof NotoSansGujaratiBoldFont;
   }

   @Override
   public int hashCode() {
      return 1980157370;
   }

   @Override
   public String toString() {
      return "NOTO_SANS_GUJARATI_BOLD";
   }
}
