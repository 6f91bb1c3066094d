/*
 * Singleton font style for the EPILOGUE catalog entry, other four settings null; any two instances
 * are equal and share one constant hash code.
 */
package app.ui;

public final class Epilogue extends DiagrammFontStyle {
   public static final Epilogue INSTANCE = new Epilogue();

   public Epilogue() {
      super(FontCatalog.EPILOGUE, null, null, null, null);
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof Epilogue;
   }

   @Override
   public final int hashCode() {
      return -1584437202;
   }

   @Override
   public final String toString() {
      return "EPILOGUE";
   }
}
