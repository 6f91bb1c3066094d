/*
 * Builds two JsonKeys sets once at class load: one holding the six font property keys, and one
 * holding "shapes".
 */
package app.ui;

public abstract class FontKeys {
   public static final JsonKeys fontPropertyKeys;
   public static final JsonKeys shapesKeys;

   static {
      String[] keys = new String[]{"ch", "size", "w", "style", "fFamily", "data"};
      fontPropertyKeys = JsonKeys.of(keys);
      keys = new String[]{"shapes"};
      shapesKeys = JsonKeys.of(keys);
   }
}
