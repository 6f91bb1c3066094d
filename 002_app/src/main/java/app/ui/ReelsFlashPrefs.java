/*
 * Declares two preference keys, a long stored time and an int media item count defaulting to 0,
 * plus a two-entry accessors array in the same order.
 */
package app.ui;

public final class ReelsFlashPrefs {

    public static final PropertyInfo[] accessors = {ContinuationSink.createPropertyInfo(ReelsFlashPrefs.class, "latestReelsFlashCacheStoredTime", "getLatestReelsFlashCacheStoredTime(Lcom/dalnera/preferences/user/UserPreferences;)J"), ContinuationSink.createPropertyInfo(ReelsFlashPrefs.class, "latestReelsFlashMediaItemCount", "getLatestReelsFlashMediaItemCount(Lcom/dalnera/preferences/user/UserPreferences;)I")};
    /**
     * The stored name, not the field name, identifies the saved value.
     */
    public static final DeeplinkGateway latestInternalCacheStoredTimeKey = PrefsReader.newLongKey("latest_reels_flash_cache_stored_time");
    public static final DeeplinkGateway latestInternalMediaItemCountKey = PrefsReader.newIntKey("latest_reels_flash_media_item_count", 0);
}
