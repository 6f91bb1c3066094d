/*
 * Singleton font style for FontCatalog.NOTO_SANS_BOLD_ITALIC with the remaining super arguments
 * null; any two instances are equal by class, share a fixed hash code and print as the style name.
 */
package app.ui;

public final class NotoSansBoldItalicFont extends DiagrammFontStyle {
   public static final NotoSansBoldItalicFont INSTANCE = new NotoSansBoldItalicFont();

   public NotoSansBoldItalicFont() {
      super(FontCatalog.NOTO_SANS_BOLD_ITALIC, null, null, null, null);
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof NotoSansBoldItalicFont;
   }

   @Override
   public int hashCode() {
      return 962529961;
   }

   @Override
   public String toString() {
      return "NOTO_SANS_BOLD_ITALIC";
   }
}
