/*
 * Reads an int display count from UserPreferences under the key
 * feed_xpost_user_migration_upsell_second_wave_display_count, which defaults to 0. The descriptors
 * array names the matching getter and goes to ViewHelpers2.readIntPreference together with the
 * key.
 */
package app.ui;

public abstract class FeedXPostUpsellCounter {
   public static final PropertyHandle[] descriptors = {PropertyInfoUtils.createPropertyInfo(FeedXPostUpsellCounter.class, "feedXPostUserMigrationUpsellSecondWaveDisplayCount",
         "getFeedXPostUserMigrationUpsellSecondWaveDisplayCount(Lcom/dalnera/preferences/user/UserPreferences;)I",
         1)};
   public static final PreferenceKey displayCountKey = PreferenceKeys.intPreference("feed_xpost_user_migration_upsell_second_wave_display_count", 0);

   public static final int getDisplayCount(UserPreferences preferences) {
      RuntimeChecks.checkIndex(preferences, 0);
      return ViewHelpers2.readIntPreference(preferences, displayCountKey, descriptors, 0);
   }
}
