/*
 * Wraps an optional NullableConfig, handing it to the base wrapper as its first argument and
 * keeping it here.
 */
package app.ui;

public final class SecondaryConfigWrapper extends BaseWrapper {
   public final NullableConfig config;

   public SecondaryConfigWrapper() {
      this(null);

   }

   public SecondaryConfigWrapper(NullableConfig config) {
      super(config, null, null);
      this.config = config;
   }
}
