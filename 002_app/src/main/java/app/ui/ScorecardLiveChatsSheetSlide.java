/*
 * Builds the same-app sheet destination keyed by ScorecardLiveChatsSheetKey, holding only the
 * community controller. The class key is created once and returned by getResources. getModule
 * builds a default-style sheet whose content comes from ScreenLambda2 rather than ScreenLambda4.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.ScorecardLiveChatsSheetKey;

public final class ScorecardLiveChatsSheetSlide implements ModuleProvider {
    public final ClassKey2 routeKey;
    public final CommunityController session;

    public ScorecardLiveChatsSheetSlide(CommunityController communityController) {
        this.session = communityController;
        this.routeKey = new ClassKeyFactory(ScorecardLiveChatsSheetKey.class);
    }

    @Override
    public ClassKey2 getResources() {
        return this.routeKey;
    }

    @Override
    public String getName() {
        // Returns null; no tag is supplied.
        return null;
    }

    @Override
    public AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public NavDestination getModule(NavContext navContext) {
        ParamChecks.checkIndex(navContext, 0);
        // Sheet path with SheetStyleDefaults.INSTANCE; the content wraps ScreenLambda2 bound to
        // this provider.
        return NavScreenBuilderKt.build(navContext, this, null, SheetStyleDefaults.INSTANCE, ScreenContentFactory.create(new ScreenLambda2(this, 9), 1839527249, true), false, false);
    }

    @Override
    public String getModuleName() {
        return "ig_text_feed_slide_scorecard_live_chats_sheet";
    }
}
