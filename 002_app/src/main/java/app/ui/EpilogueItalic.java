/*
 * Singleton font style for the EPILOGUE_ITALIC catalog entry with the remaining settings null;
 * equality is by class alone, so all instances match and hash alike.
 */
package app.ui;

public final class EpilogueItalic extends DiagrammFontStyle {
   public static final EpilogueItalic INSTANCE = new EpilogueItalic();

   public EpilogueItalic() {
      super(FontCatalog.EPILOGUE_ITALIC, null, null, null, null);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof EpilogueItalic;
   }

   @Override
   public final int hashCode() {
      return -1761488031;
   }

   @Override
   public final String toString() {
      return "EPILOGUE_ITALIC";
   }
}
