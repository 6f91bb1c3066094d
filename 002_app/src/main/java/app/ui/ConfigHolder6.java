/*
 * Holds one shared LocalKey, made at class load by ComposeHelpers2.makeAnimState(67).
 */
package app.ui;

public abstract class ConfigHolder6 {
   public static final LocalKey DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = ComposeHelpers2.makeAnimState(67);
   }
}
