/*
 * Holds one shared AnalyticsLogger2, built with argument 0, as defaultConfig.
 */
package app.ui;

public abstract class FeedConstants {
   public static final AnalyticsLogger2 defaultConfig = new AnalyticsLogger2(0);
}
