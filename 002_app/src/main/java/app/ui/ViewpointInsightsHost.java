package app.ui;

/**
 * Analytics module host for the SERP feed; the module name comes from the use case's provider.
 */
public final class ViewpointInsightsHost implements ActionBarConfigurable {

    public final SerpFeedUseCase owner;

    public ViewpointInsightsHost(SerpFeedUseCase owner) {
        this.owner = owner;
    }

    @Override
    public boolean isModuleEnabled() {
        return true;
    }

    @Override
    public boolean isModuleOverridden() {
        return false;
    }

    @Override
    public Class getModuleClass() {
        return getClass();
    }

    /**
     * Asks the provider on every call, so the name can differ between calls.
     */
    @Override
    public String getModuleName() {
        return (String) owner.moduleNameProvider.invoke();
    }

    @Override
    public String getModuleNameV2() {
        return null;
    }
}
