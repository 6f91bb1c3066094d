/*
 * Registers the podcast wizard screen as a same-app navigation module keyed by PodcastWizardKey.
 * getModule uses TextShareScreens.createScreen with ScreenDefaults.EMPTY and a composable from
 * PodcastScreenLambda. The key, simple class name and module id are set once and returned as they
 * are.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.navigation.key.PodcastWizardKey;

public final class PodcastWizardKeyFactory implements ModuleProvider {
    public final PresenterHolder3 host;
    public final ClassKey2 keyType;
    public final String moduleName;

    public PodcastWizardKeyFactory(PresenterHolder3 t) {
        this.host = t;
        keyType = new ClassKeyFactory(PodcastWizardKey.class);
        // getClass gives the runtime class, which here can only be this final class, so the name
        // cannot vary.
        moduleName = ClassNameUtil.nameOf(getClass());
    }

    @Override
    public NavDestination getModule(NavContext controller) {
        return TextShareScreens.createScreen(controller, this, ScreenDefaults.EMPTY, ComposableLambdaFactory.create(new PodcastScreenLambda(this, 4), -853111210, true));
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
        return "podcast_wizard";
    }
}
