/*
 * Builds two JsonKeys sets once at class load: one holding "ef", and one holding "ty" and "v".
 */
package app.ui;

public abstract class EffectKeys {
   public static final JsonKeys effectKey;
   public static final JsonKeys typeValueKeys;

   static {
      String[] keys = new String[]{"ef"};
      effectKey = JsonKeys.of(keys);
      keys = new String[]{"ty", "v"};
      typeValueKeys = JsonKeys.create(keys);
   }
}
