/*
 * Defines a shared singleton journey config under its fixed key, with the default configs, the
 * single tag "stories", a one-entry id set and 62.
 */
package app.ui;

import java.util.Collections;

public final class StoriesNavigationJourney extends AbstractAssetConfig {
    public static final StoriesNavigationJourney INSTANCE = new StoriesNavigationJourney();

    public StoriesNavigationJourney() {
        super("fb_stories_navigation_journey", JourneyConfigs.DEFAULT, Collections.singleton("stories"), AbstractAssetConfig.singletonLongIdSet(), 62);
    }
}
