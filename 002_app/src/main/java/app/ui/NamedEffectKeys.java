/*
 * Builds two JsonKeys sets once at class load: one holding "ef", and one holding "nm" and "v".
 */
package app.ui;

public abstract class NamedEffectKeys {
   public static final JsonKeys effectKey;
   public static final JsonKeys nameValueKeys;

   static {
      String[] keys = new String[]{"ef"};
      effectKey = JsonKeys.of(keys);
      keys = new String[]{"nm", "v"};
      nameValueKeys = JsonKeys.create(keys);
   }
}
