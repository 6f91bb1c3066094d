/*
 * A same-app sheet module with a fixed module name. It holds its config and a three-argument
 * factory function. getModule wraps a ComposeLambdaDispatcher in a composable lambda and passes
 * it, with the default screen style, to NavScreenHelper.createScreen.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public final class MediaViewerSheet implements ModuleProvider {
    public SheetConfig config;
    public Function3 factory;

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
        return "media_viewer";
    }

    @Override
    public SheetScreen getModule(NavContext navContext) {
        // The navigation context must not be null; this check comes before the content lambda is
        // made.
        Checks.checkNotNullParameter(navContext);
        BadgeContent content = ComposableLambdaFactory.create(new ComposeLambdaDispatcher(this, 12), -1290081968);
        return NavScreenHelper.createScreen(navContext, this, DefaultScreenStyle.INSTANCE, content);
    }
}
