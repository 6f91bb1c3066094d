/*
 * Registers the private reply action sheet screen with navigation. The provider is keyed on
 * PrivateReplyActionSheetKey and runs in the same app scope under the module name
 * ig_text_private_reply_action_sheet. getModule builds a screen whose content is a composable
 * lambda holding this provider.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.PrivateReplyActionSheetKey;

public final class PrivateReplyActionSheetProvider implements ModuleProvider {
    public final ActionSet2 controller;
    public final CommunityController environment;
    public final ClassKey2 key;

    public PrivateReplyActionSheetProvider(CommunityController communityController, ActionSet2 actionSet2) {
        this.controller = actionSet2;
        this.environment = communityController;
        this.key = new ClassKeyFactory(PrivateReplyActionSheetKey.class);
    }

    @Override
    public final ScreenDestination getModule(NavContext navContext) {
        // A null navigation context is rejected before any screen or lambda is created.
        NullChecks.checkNotNullParameter(navContext, 0);
        // ReplyControlProvider passes this provider with 9 to the same ScreenLambda3 class, so the
        // 13 is what separates this sheet's content from that one.
        ComposableLambda2 composableLambda = ComposableLambdaFactory.create(new ScreenLambda3(this, 13), 1720654626, true);
        return NavScreenBuilder.build(navContext, this, null, EmptyMapHolder.EMPTY, composableLambda, false, false);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final ClassKey2 getResources() {
        return this.key;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final String getModuleName() {
        return "ig_text_private_reply_action_sheet";
    }
}
