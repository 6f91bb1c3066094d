/*
 * A same-app sheet module with a fixed module name. It returns its config field as resources and
 * gives no display name. Its screen comes from ModelFactories.createWrappedEffect rather than a
 * pipeline helper.
 */
package app.ui;

public final class InternalWebviewSheet implements ModuleProvider {
    public SheetConfig config;
    public CompositionView owner;

    @Override
    public AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public SheetConfig getResources() {
        return this.config;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getModuleName() {
        return "internal_webview";
    }

    @Override
    public SheetScreen getModule(NavContext navContext) {
        Checks.checkNotNullParameter(navContext);
        return ModelFactories.createWrappedEffect(navContext, this, new ComposeLambda(this, 12), 217735816);
    }
}
