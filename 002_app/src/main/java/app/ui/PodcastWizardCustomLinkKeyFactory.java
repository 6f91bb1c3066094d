/*
 * Registers the podcast wizard custom-link screen as a same-app navigation module keyed by
 * PodcastWizardCustomLinkKey. getModule has the same call shape as the add-link factory:
 * TextShareScreens.createScreenWithDefaults with null, a PodcastScreenLambda composable and the
 * same trailing 62.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.navigation.key.PodcastWizardCustomLinkKey;

public final class PodcastWizardCustomLinkKeyFactory implements ModuleProvider {
    public final PresenterHolder3 host;
    public final ClassKey2 keyType;
    public final String moduleName;

    public PodcastWizardCustomLinkKeyFactory(PresenterHolder3 t) {
        this.host = t;
        keyType = new ClassKeyFactory(PodcastWizardCustomLinkKey.class);
        // This is evaluated once per instance, and getName returns the string unchanged.
        moduleName = ClassNameUtil.nameOf(getClass());
    }

    @Override
    public NavDestination getModule(NavContext controller) {
        return TextShareScreens.createScreenWithDefaults(controller, this, null, ComposableLambdaFactory.create(new PodcastScreenLambda(this, 3), -1668496293, true), 62);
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
        return "podcast_wizard_custom_link";
    }
}
