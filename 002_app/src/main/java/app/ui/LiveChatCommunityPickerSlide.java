/*
 * Builds the same-app sheet destination keyed by LiveChatCommunityPickerKey, holding only the
 * community controller. The class key is created once in the constructor. getModule builds a sheet
 * in the default style, with content from ScreenLambda4 bound to this provider.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.LiveChatCommunityPickerKey;

public final class LiveChatCommunityPickerSlide implements ModuleProvider {
    public final ClassKey2 routeKey;
    public final CommunityController session;

    public LiveChatCommunityPickerSlide(CommunityController communityController) {
        this.session = communityController;
        this.routeKey = new ClassKeyFactory(LiveChatCommunityPickerKey.class);
    }

    @Override
    public ClassKey2 getResources() {
        return this.routeKey;
    }

    @Override
    public String getName() {
        // Returns null, unlike the providers that use their class name as a tag.
        return null;
    }

    @Override
    public AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public NavDestination getModule(NavContext navContext) {
        ParamChecks.checkIndex(navContext, 0);
        // A sheet rather than a standard screen: the builder is given SheetStyleDefaults.INSTANCE.
        return NavScreenBuilderKt.build(navContext, this, null, SheetStyleDefaults.INSTANCE, ScreenContentFactory.create(new ScreenLambda4(this, 28), 2092476209, true), false, false);
    }

    @Override
    public String getModuleName() {
        return "ig_text_feed_slide_live_chat_community_picker";
    }
}
