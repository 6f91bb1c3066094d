/*
 * Singleton font style for the ERNEST catalog entry with null extra settings; all instances
 * compare equal and return the same hash code.
 */
package app.ui;

public final class Ernest extends DiagrammFontStyle {
   public static final Ernest INSTANCE = new Ernest();

   public Ernest() {
      super(FontCatalog.ERNEST, null, null, null, null);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof Ernest;
   }

   @Override
   public final int hashCode() {
      return -1568372675;
   }

   @Override
   public final String toString() {
      return "ERNEST";
   }
}
