/*
 * Holds the log source shared by the feed initializer's loggers.
 */
package app.ui;

public abstract class InitializerConfig {
    public static final BarcelonaFeedLogConfig defaultSource = BarcelonaFeedLogConfig.BARCELONA_FEED;
}
