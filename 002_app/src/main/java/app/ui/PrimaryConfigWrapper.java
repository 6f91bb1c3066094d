/*
 * Wraps a possibly null NullableConfig, passing it to the base wrapper and keeping its own
 * reference.
 */
package app.ui;

public final class PrimaryConfigWrapper extends BaseWrapper {
   public final NullableConfig config;

   public PrimaryConfigWrapper() {
      this(null);
   }

   public PrimaryConfigWrapper(NullableConfig cfg) {
      super(cfg, null, null);
      this.config = cfg;
   }
}
