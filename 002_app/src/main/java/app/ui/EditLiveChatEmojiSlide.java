/*
 * Provides the same-app destination keyed by EditLiveChatEmojiKey, holding only the community
 * controller. The class key and the class-name tag are computed once in the constructor and
 * returned unchanged. getModule builds the screen with content from ScreenLambda4 bound to this
 * provider.
 */
package app.ui;

import com.dalnera.barcelona.messaging.navigation.key.EditLiveChatEmojiKey;

public final class EditLiveChatEmojiSlide implements ModuleProvider {
    public final ClassKey2 routeKey;
    public final String routeTag;
    public final CommunityController session;

    public EditLiveChatEmojiSlide(CommunityController communityController) {
        this.session = communityController;
        this.routeKey = new ClassKeyFactory(EditLiveChatEmojiKey.class);
        // The final class makes getClass() fixed, so the tag is this class's own name.
        this.routeTag = ClassNameUtil.nameOf(getClass());
    }

    @Override
    public ClassKey2 getResources() {
        return this.routeKey;
    }

    @Override
    public String getName() {
        return this.routeTag;
    }

    @Override
    public AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public NavDestination getModule(NavContext navContext) {
        ParamChecks.checkIndex(navContext, 0);
        // Uses the non-sheet NavScreenHelper.build$default path, so no sheet style is involved.
        return NavScreenHelper.build$default(navContext, this, null, ScreenContentFactory.create(new ScreenLambda4(this, 18), -242097966, true), 62);
    }

    @Override
    public String getModuleName() {
        return "ig_text_feed_edit_live_chat_emoji";
    }
}
