/*
 * Builds two JsonKeys sets once at class load: one holding "a", and one holding "fc", "sc", "sw"
 * and "t".
 */
package app.ui;

public abstract class ShapePropertyKeys {
   public static final JsonKeys arcKeys;
   public static final JsonKeys strokeFillKeys;

   static {
      String[] keys = new String[]{"a"};
      arcKeys = JsonKeys.of(keys);
      keys = new String[]{"fc", "sc", "sw", "t"};
      strokeFillKeys = JsonKeys.of(keys);
   }
}
