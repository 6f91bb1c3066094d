/*
 * Declares an int display count, defaulting to 0, and a long last-seen value for the reel upsell,
 * with property metadata for each.
 */
package app.ui;

public abstract class XPostCcpReelPrefs {
    public static final PropertyInfo[] prefKeys = new PropertyInfo[] {LayoutInflaterUtils.newPropertyInfo(XPostCcpReelPrefs.class, "xPostFeedCcpMigrationReelUpsellDisplayCount", "getXPostFeedCcpMigrationReelUpsellDisplayCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1), LayoutInflaterUtils.newPropertyInfo(XPostCcpReelPrefs.class, "xPostFeedCcpMigrationReelUpsellLastSeenSec", "getXPostFeedCcpMigrationReelUpsellLastSeenSec(Lcom/dalnera/preferences/user/UserPreferences;)J", 1)};
    public static final DeeplinkGateway reelUpsellDisplayCount = PrefsReader.intPref("xpost_feed_ccp_migration_reel_upsell_display_count", 0);
    public static final DeeplinkGateway reelUpsellLastSeenSec = PrefsReader.longPref("xpost_feed_ccp_migration_reel_upsell_last_seen_sec");
}
