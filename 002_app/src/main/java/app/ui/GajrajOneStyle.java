/*
 * Singleton font-family style whose fixed metrics go to FontFamilyStyle. Equality is by type
 * alone, which matches the constant hashCode.
 */
package app.ui;

public final class GajrajOneStyle extends FontFamilyStyle {
   public static final GajrajOneStyle INSTANCE;

   static {
      GajrajOneStyle instance = new GajrajOneStyle();
      INSTANCE = instance;
   }

   public GajrajOneStyle() {
      super(null, 0.0F, 1.0F, 0.06818182F, 1.0F, false);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else {
         // instanceof returns false for null, so equals(null) is false.
         equal = other instanceof GajrajOneStyle;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return 1281796362;
   }

   @Override
   public final String toString() {
      return "GAJRAJ_ONE";
   }
}
