/*
 * A font style for one catalog font with no per-instance state: every instance equals every other
 * and all share one fixed hash code.
 */
package app.ui;

public final class AnekTamilLightFontStyle extends DiagrammFontStyle {
   public static final AnekTamilLightFontStyle INSTANCE = new AnekTamilLightFontStyle();

   public AnekTamilLightFontStyle() {
	  super(FontCatalog.ANEK_TAMIL_LIGHT, null, null, null, null);
   }

   @Override
   public boolean equals(Object other) {
	  return this == other || other instanceof AnekTamilLightFontStyle;
   }

   @Override
   public int hashCode() {
	  return -183111834;
   }

   @Override
   public String toString() {
	  return "ANEK_TAMIL_LIGHT";
   }
}
