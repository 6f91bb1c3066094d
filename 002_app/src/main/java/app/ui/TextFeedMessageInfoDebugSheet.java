/*
 * A same-app sheet module with a fixed module name. It returns its config field as resources,
 * gives no display name, and builds its screen through InteropUtils.createPipeline with an
 * ActionDispatcher bound to this provider.
 */
package app.ui;

public final class TextFeedMessageInfoDebugSheet implements ModuleProvider {
    public SheetConfig config;
    public AccountSwitcher owner;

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
        return "ig_text_feed_message_info_debug_sheet";
    }

    @Override
    public SheetScreen getModule(NavContext navContext) {
        Checks.checkParameterNotNull(navContext, 0);
        return InteropUtils.createPipeline(navContext, this, new ActionDispatcher(this, 3), -1515364601);
    }
}
