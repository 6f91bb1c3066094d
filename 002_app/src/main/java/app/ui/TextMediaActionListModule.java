/*
 * Module provider for "ig_text_media_action_list". getModule builds a pipeline from the navigation
 * context, this provider and a DispatchLambda27 bound to it. The other getters return fixed values
 * or the stored loader.
 */
package app.ui;

import X.C4S;

public final class TextMediaActionListModule implements ModuleProvider {
    public ActionSet2 theme;
    public ClassKey2 surface;
    public AccountSwitcher2 loader;

    @Override
    public NavDestination getModule(NavContext navContext) {
        C4S.A0c(navContext, 0);
        return InteropUtils.createPipeline(navContext, this, new DispatchLambda27(this, 4), -874742969);
    }

    @Override
    public AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public AccountSwitcher2 getResources() {
        return this.loader;
    }

    @Override
    public String getName() {
        // No display name is given; callers receive null.
        return null;
    }

    @Override
    public String getModuleName() {
        return "ig_text_media_action_list";
    }
}
