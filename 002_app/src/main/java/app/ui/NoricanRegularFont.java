/*
 * Singleton font style for FontCatalog.NORICAN_REGULAR, with the other four super arguments null;
 * equality is by class, so every NoricanRegularFont equals INSTANCE and shares one constant hash
 * code.
 */
package app.ui;

public final class NoricanRegularFont extends DiagrammFontStyle {
   public static final NoricanRegularFont INSTANCE = new NoricanRegularFont();

   public NoricanRegularFont() {
      super(FontCatalog.NORICAN_REGULAR, null, null, null, null);
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof NoricanRegularFont;
   }

   @Override
   public int hashCode() {
      return 1019022973;
   }

   @Override
   public String toString() {
      return "NORICAN_REGULAR";
   }
}
