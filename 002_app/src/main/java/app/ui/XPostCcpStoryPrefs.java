/*
 * Declares the story upsell's int display count and long last-seen value, with property metadata
 * for each.
 */
package app.ui;

public abstract class XPostCcpStoryPrefs {
    public static final PropertyInfo[] prefKeys = new PropertyInfo[] {
        LayoutInflaterUtils.newPropertyInfo(
            XPostCcpStoryPrefs.class,
            "xPostFeedReelCcpMigrationStoryUpsellDisplayCount",
            "getXPostFeedReelCcpMigrationStoryUpsellDisplayCount(Lcom/dalnera/preferences/user/UserPreferences;)I",
            1
        ),
        LayoutInflaterUtils.newPropertyInfo(
            XPostCcpStoryPrefs.class,
            "xPostFeedReelCcpMigrationStoryUpsellLastSeenSec",
            "getXPostFeedReelCcpMigrationStoryUpsellLastSeenSec(Lcom/dalnera/preferences/user/UserPreferences;)J",
            1
        )
    };

    /**
     * The count reads as 0 when unset; longPref is given no explicit default.
     */
    public static final DeeplinkGateway storyUpsellDisplayCount = PrefsReader.intPref("xpost_feed_reel_ccp_migration_story_upsell_display_count", 0);
    public static final DeeplinkGateway storyUpsellLastSeenSec = PrefsReader.longPref("xpost_feed_reel_ccp_migration_story_upsell_last_seen_sec");
}
