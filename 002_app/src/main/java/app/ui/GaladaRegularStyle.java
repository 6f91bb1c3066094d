/*
 * Singleton font-family style with its own fixed metrics passed to FontFamilyStyle. Any two
 * instances are equal, consistent with the constant hashCode.
 */
package app.ui;

public final class GaladaRegularStyle extends FontFamilyStyle {
   public static final GaladaRegularStyle INSTANCE;

   static {
      GaladaRegularStyle instance = new GaladaRegularStyle();
      INSTANCE = instance;
   }

   public GaladaRegularStyle() {
      super(null, 0.0F, 0.9F, 0.06818182F, 0.9F, false);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else {
         // Equality depends only on type; a null argument gives false.
         equal = other instanceof GaladaRegularStyle;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return 1505360001;
   }

   @Override
   public final String toString() {
      return "GALADA_REGULAR";
   }
}
