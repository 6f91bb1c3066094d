/*
 * Builds the same-app sheet destination keyed by LiveChatCreatedSheetKey. The constructor keeps
 * the community controller and the passed ActionHandler15 and creates the class key once.
 * getModule builds a default-style sheet with content from ScreenLambda4 bound to this provider,
 * which carries both stored references.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.LiveChatCreatedSheetKey;

public final class LiveChatCreatedSheetSlide implements ModuleProvider {
    public final ClassKey2 routeKey;
    public final CommunityController session;
    public final ActionHandler15 this$0;

    public LiveChatCreatedSheetSlide(ActionHandler15 actionHandler15, CommunityController communityController) {
        this.session = communityController;
        this.this$0 = actionHandler15;
        // The key is assigned last, after both references are stored.
        this.routeKey = new ClassKeyFactory(LiveChatCreatedSheetKey.class);
    }

    @Override
    public ClassKey2 getResources() {
        return this.routeKey;
    }

    @Override
    public String getName() {
        // Returns null; no class-name tag is supplied.
        return null;
    }

    @Override
    public AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public NavDestination getModule(NavContext navContext) {
        ParamChecks.checkIndex(navContext, 0);
        // Built as a sheet through NavScreenBuilderKt.build with the default sheet style.
        return NavScreenBuilderKt.build(navContext, this, null, SheetStyleDefaults.INSTANCE, ScreenContentFactory.create(new ScreenLambda4(this, 30), 626493163, true), false, false);
    }

    @Override
    public String getModuleName() {
        return "ig_text_feed_slide_live_chat_created_sheet";
    }
}
