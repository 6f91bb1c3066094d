/*
 * Builds a StateFlow2 once, when the class loads, from a ConfigBuilder whose id is
 * Constants2.DEFAULT_KEY and whose mode is 0, and shares it through config.
 */
package app.ui;

public final class ConfigHolderR2 {
   public static final ConfigHolderR2 INSTANCE = new ConfigHolderR2(0);
   public static final StateFlow2 config;

   static {
      Integer id = Constants2.DEFAULT_KEY;
      ConfigBuilder builder = new ConfigBuilder();
      builder.id = id;
      builder.mode = 0;
      config = StringResolver2.resolveConfig(ViewUtils.buildConfig(builder));
   }

   public ConfigHolderR2() {
   }

   public ConfigHolderR2(int i) {
   }
}
