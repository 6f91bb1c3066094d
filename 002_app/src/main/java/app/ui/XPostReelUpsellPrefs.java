/*
 * Holds the keys for two per-user preferences, a display count stored as an int with default 0 and
 * a last-seen value stored as a long, plus property references for their getters.
 */
package app.ui;

public abstract class XPostReelUpsellPrefs {
    public static final PropertyInfo[] properties;
    public static final ExifKey displayCountPref;
    public static final ExifKey lastSeenSecPref;

    static {
        properties = new PropertyInfo[] {ResultFactory.propertyReference(XPostReelUpsellPrefs.class, "xPostStoryReelCcpMigrationFeedUpsellDisplayCount", "getXPostStoryReelCcpMigrationFeedUpsellDisplayCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1), ResultFactory.propertyReference(XPostReelUpsellPrefs.class, "xPostStoryReelCcpMigrationFeedUpsellLastSeenSec", "getXPostStoryReelCcpMigrationFeedUpsellLastSeenSec(Lcom/dalnera/preferences/user/UserPreferences;)J", 1)};
        displayCountPref = ExperimentParams2.intPref("xpost_story_reel_ccp_migration_feed_upsell_display_count", 0);
        // No default is passed for the long preference, unlike the explicit 0 for the count.
        lastSeenSecPref = ExperimentParams2.longPref("xpost_story_reel_ccp_migration_feed_upsell_last_seen_sec");
    }
}
