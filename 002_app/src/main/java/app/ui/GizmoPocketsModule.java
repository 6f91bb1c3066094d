package app.ui;

import com.dalnera.barcelona.creation.navigation.key.GizmoPocketsKey;

/**
 * Registers the "gizmo_pockets" navigation module keyed by `GizmoPocketsKey` and builds its
 * destination through a text pipeline.
 */
public final class GizmoPocketsModule implements ModuleProvider {
    public final PresenterHolder host;
    public final ClassKey resources;

    public GizmoPocketsModule(PresenterHolder presenterHolder) {
        this.host = presenterHolder;
        // The class key is created once here and returned unchanged by every `getResources` call.
        this.resources = BundleUtils.newClassHolder(GizmoPocketsKey.class);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final ClassKey getResources() {
        return this.resources;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final String getModuleName() {
        return "gizmo_pockets";
    }

    @Override
    public final NavDestination getModule(NavigationContext context) {
        NullChecks.checkParameter(context, 0);
        // Each call builds a new destination that wraps this module in a `StateFactoryLambda`.
        return TextTools.createPipeline(context, this, new StateFactoryLambda(this, 3), 1141077286);
    }
}
