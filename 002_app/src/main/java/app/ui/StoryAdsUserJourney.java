/*
 * Defines a shared singleton journey config with the default configs, an empty name set, a
 * two-entry id set and 20.
 */
package app.ui;

public final class StoryAdsUserJourney extends AbstractAssetConfig {
    public static final StoryAdsUserJourney INSTANCE = new StoryAdsUserJourney();

    public StoryAdsUserJourney() {
        super("fb_story_ads_user_journey", JourneyConfigs.DEFAULT, EmptyNameSet.INSTANCE, AbstractAssetConfig.pairLongIdSet(), 20);
    }
}
