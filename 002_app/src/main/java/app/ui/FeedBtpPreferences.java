/*
 * Declares one string user preference that holds predicted timestamps for the feed, with its
 * property metadata.
 */
package app.ui;

public abstract class FeedBtpPreferences {
    public static final PropertyInfo[] preferenceKeys = CanvasDrawUtils2.propertyReferences(FeedBtpPreferences.class,
            "btpPredictedTimestampsForFeed",
            "getBtpPredictedTimestampsForFeed(Lcom/dalnera/preferences/user/UserPreferences;)Ljava/lang/String;");
    /**
     * The default is null, so callers must handle a missing value rather than an empty string.
     */
    public static final DeeplinkGateway predictedTimestampsKey = PrefsReader.stringPreference("feed_btp_timestamps", null);
}
