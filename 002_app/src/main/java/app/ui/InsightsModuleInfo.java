/*
 * Gives a fixed action-bar setup, always visible and without overflow, whose module name is read
 * from the current value of an observed insights state.
 */
package app.ui;

public final class InsightsModuleInfo implements ActionBarConfigurable {
    public static final String __redex_internal_original_name = "ActivityFeedScreenKt$ActivityFeedScreen$insightsHost$1";
    public final ObservedState insightsStateHolder;

    public InsightsModuleInfo(ObservedState insightsStateHolder) {
        this.insightsStateHolder = insightsStateHolder;
    }

    @Override
    public boolean isActionBarVisible() {
        return true;
    }

    @Override
    public boolean isOverflowEnabled() {
        return false;
    }

    @Override
    public Class getModuleClass() {
        return this.getClass();
    }

    @Override
    public String getModuleName() {
        // The held value must be an InsightsFeedState or the cast fails; the name is read on every
        // call, so it follows state changes.
        InsightsFeedState feedState = (InsightsFeedState) this.insightsStateHolder.getValue();
        return feedState.info.name;
    }

    @Override
    public String getModuleNameV2() {
        return null;
    }
}
