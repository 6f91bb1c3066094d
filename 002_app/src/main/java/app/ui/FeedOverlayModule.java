/*
 * Supplies a same-app navigation module whose destination is built from the given context by
 * ModelFactories, using this provider and a DispatchLambda27 bound to it; its resources, name and
 * module name come from public fields.
 */
package app.ui;

public final class FeedOverlayModule implements ModuleProvider {
    public CommunityController factory;
    public String description;
    public String moduleName;
    public ClassKey2 settings;

    @Override
    public NavDestination getModule(NavContext context) {
        Preconditions.requireNonNull(context);
        return ModelFactories.createDestination(context, this, new DispatchLambda27(this, 14), 1786771634);
    }

    @Override
    public AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public ClassKey2 getResources() {
        return settings;
    }

    @Override
    public String getName() {
        // The display name reads description, not moduleName, and both stay null until assigned.
        return description;
    }

    @Override
    public String getModuleName() {
        return moduleName;
    }
}
