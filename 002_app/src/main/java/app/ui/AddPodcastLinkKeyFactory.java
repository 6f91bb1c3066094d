/*
 * Registers the add-podcast-link screen as a same-app navigation module keyed by
 * AddPodcastLinkKey. getModule builds the destination through
 * TextShareScreens.createScreenWithDefaults with a composable built from PodcastScreenLambda. The
 * other getters return values fixed at construction.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.navigation.key.AddPodcastLinkKey;

public final class AddPodcastLinkKeyFactory implements ModuleProvider {
    public final PresenterHolder3 host;
    public final ClassKey2 keyType;
    public final String moduleName;

    public AddPodcastLinkKeyFactory(PresenterHolder3 t) {
        this.host = t;
        keyType = new ClassKeyFactory(AddPodcastLinkKey.class);
        // The simple class name is computed once here, so getName returns the same string on every
        // call.
        moduleName = ClassNameUtil.nameOf(getClass());
    }

    @Override
    public NavDestination getModule(NavContext navController) {
        return TextShareScreens.createScreenWithDefaults(navController, this, null, ComposableLambdaFactory.create(new PodcastScreenLambda(this, 1), -1256496011, true), 62);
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
        return this.moduleName;
    }

    @Override
    public String getModuleName() {
        return "add_podcast_link_screen";
    }
}
