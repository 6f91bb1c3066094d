/*
 * Builds the same-app sheet destination keyed by InlineLinkTransparencyKey. The constructor keeps
 * the account switcher and the community controller and creates the class key once, and
 * getResources returns that key. getModule builds a sheet in the default sheet style, with content
 * from ScreenLambda4 bound to this provider.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.InlineLinkTransparencyKey;

public final class InlineLinkTransparencySlide implements ModuleProvider {
    public final ClassKey2 routeKey;
    public final AccountSwitcher2 dependency;
    public final CommunityController session;

    public InlineLinkTransparencySlide(AccountSwitcher2 accountSwitcher, CommunityController communityController) {
        this.dependency = accountSwitcher;
        this.session = communityController;
        // The key is set after both dependencies, so every field is assigned before the
        // constructor returns.
        this.routeKey = new ClassKeyFactory(InlineLinkTransparencyKey.class);
    }

    @Override
    public ClassKey2 getResources() {
        return this.routeKey;
    }

    @Override
    public String getName() {
        // No tag is supplied; this provider returns null rather than a class-name tag.
        return null;
    }

    @Override
    public AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public NavDestination getModule(NavContext navContext) {
        ParamChecks.checkIndex(navContext, 0);
        // A sheet, built through NavScreenBuilderKt.build with SheetStyleDefaults.INSTANCE.
        return NavScreenBuilderKt.build(navContext, this, null, SheetStyleDefaults.INSTANCE, ScreenContentFactory.create(new ScreenLambda4(this, 8), 466242499, true), false, false);
    }

    @Override
    public String getModuleName() {
        return "ig_text_feed_meta_ai_inline_link_transparency";
    }
}
