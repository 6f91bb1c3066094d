/*
 * Provides a module registered under the name login_toa_add_profile_creation. getModule hands the
 * navigation context to RegistrationFlowSelection to build a registration flow, together with this
 * provider and an IndexedFactory bound to it.
 */
package app.ui;

public final class AddProfileCreationModule implements ModuleProvider {
    public ScreenModel flowHandler;
    public ClassKey2 resources;

    @Override
    public final RegistrationFlow getModule(NavContext navContext) {
        // Fails fast on a null context, before any flow is built.
        Preconditions.checkNotNullParameter(navContext);
        return RegistrationFlowSelection.createRegistrationFlow(navContext, this, new IndexedFactory(this, 20), -20432713);
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final String getModuleName() {
        return "login_toa_add_profile_creation";
    }

    @Override
    public final ClassKey2 getResources() {
        return this.resources;
    }
}
