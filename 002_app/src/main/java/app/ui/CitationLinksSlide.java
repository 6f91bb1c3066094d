/*
 * Builds the same-app sheet destination keyed by the CitationLinksKey class. The constructor
 * stores the account switcher and the community controller and creates the class key once, so
 * getResources hands back that same instance every time. getModule builds a sheet in the default
 * sheet style, with content from ScreenLambda4 bound to this provider.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.CitationLinksKey;

public final class CitationLinksSlide implements ModuleProvider {
    public final ClassKey2 routeKey;
    public final AccountSwitcher2 dependency;
    public final CommunityController session;

    public CitationLinksSlide(AccountSwitcher2 accountSwitcher, CommunityController communityController) {
        this.dependency = accountSwitcher;
        this.session = communityController;
        this.routeKey = new ClassKeyFactory(CitationLinksKey.class);
    }

    @Override
    public ClassKey2 getResources() {
        return this.routeKey;
    }

    @Override
    public String getName() {
        // No tag is returned here, unlike the providers that take their tag from their own class
        // name.
        return null;
    }

    @Override
    public AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public NavDestination getModule(NavContext navContext) {
        ParamChecks.checkIndex(navContext, 0);
        // Goes through NavScreenBuilderKt.build with SheetStyleDefaults.INSTANCE, so this
        // destination is a sheet and not a plain screen.
        return NavScreenBuilderKt.build(navContext, this, null, SheetStyleDefaults.INSTANCE, ScreenContentFactory.create(new ScreenLambda4(this, 7), -1571920303, true), false, false);
    }

    @Override
    public String getModuleName() {
        return "ig_text_feed_slide_citation_links";
    }
}
