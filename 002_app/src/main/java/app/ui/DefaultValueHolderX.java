/*
 * Exposes Constants2.DEFAULT_INT as a static default value, read once when the class loads.
 */
package app.ui;

public final class DefaultValueHolderX {
   public static final DefaultValueHolderX INSTANCE = new DefaultValueHolderX(0);
   public static final Integer defaultValue = Constants2.DEFAULT_INT;

   public DefaultValueHolderX() {
   }

   public DefaultValueHolderX(int i) {
   }
}
