/*
 * A same-app sheet module with a fixed module name. It holds its config and a one-argument factory
 * function, returns the config as resources, gives no display name, and builds its screen through
 * InteropUtils.createPipeline with an ActionDispatcher.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class MediaInspectorSheet implements ModuleProvider {
    public SheetConfig config;
    public Function1 factory;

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
        return "internal_media_inspector";
    }

    @Override
    public SheetScreen getModule(NavContext navContext) {
        Checks.checkParameterNotNull(navContext, 0);
        return InteropUtils.createPipeline(navContext, this, new ActionDispatcher(this, 2), -48906183);
    }
}
