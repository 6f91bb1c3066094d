/*
 * Wraps one StreamConfig, given at construction, in a final public field.
 */
package app.ui;

public final class AnalyticsHolder {
   public final StreamConfig analytics;

   public AnalyticsHolder(StreamConfig config) {
      this.analytics = config;
   }
}
