/*
 * Singleton font style bound to the ENGAGEMENT_REGULAR catalog entry with the other four settings
 * null; equality is by class, so every instance matches and shares one fixed hash.
 */
package app.ui;

public final class EngagementRegular extends DiagrammFontStyle {
   public static final EngagementRegular INSTANCE = new EngagementRegular();

   public EngagementRegular() {
      super(FontCatalog.ENGAGEMENT_REGULAR, null, null, null, null);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof EngagementRegular;
   }

   @Override
   public final int hashCode() {
      return -2028916940;
   }

   @Override
   public final String toString() {
      return "ENGAGEMENT_REGULAR";
   }
}
