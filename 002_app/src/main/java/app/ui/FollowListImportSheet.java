/*
 * A same-app sheet module with a fixed module name. It returns its config field as resources and
 * gives no display name. Unlike most of these sheets, it checks its argument with
 * checkNotNullParameter and builds through PipelineHelpers.createPipeline.
 */
package app.ui;

public final class FollowListImportSheet implements ModuleProvider {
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
        return "ig_text_feed_follow_list_follow_import";
    }

    @Override
    public SheetScreen getModule(NavContext navContext) {
        Checks.checkNotNullParameter(navContext);
        return PipelineHelpers.createPipeline(navContext, this, new ComposeLambda(this, 9), -1211958697);
    }
}
