/*
 * Registers the podcast episode index screen as a same-app navigation module keyed by
 * PodcastEpisodeIndexKey. getModule builds through NavScreenBuilder.build instead of
 * TextShareScreens. It passes 1.0f, ScreenDefaults.EMPTY, a PodcastScreenLambda composable and two
 * false flags.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.navigation.key.PodcastEpisodeIndexKey;

public final class PodcastEpisodeIndexKeyFactory implements ModuleProvider {
    public final PresenterHolder3 host;
    public final ClassKey2 keyType;

    public PodcastEpisodeIndexKeyFactory(PresenterHolder3 t) {
        this.host = t;
        keyType = new ClassKeyFactory(PodcastEpisodeIndexKey.class);
    }

    @Override
    public NavDestination getModule(NavContext navController) {
        return NavScreenBuilder.build(navController, this, Float.valueOf(1.0f), ScreenDefaults.EMPTY, ComposableLambdaFactory.create(new PodcastScreenLambda(this, 2), 1729338750, true), false, false);
    }

    @Override
    public AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public ClassKey2 getResources() {
        return this.keyType;
    }

    @Override
    public String getName() {
        // No name is stored for this provider, so null is returned.
        return null;
    }

    @Override
    public String getModuleName() {
        return "podcast_episode_index";
    }
}
