/*
 * Registers the reply control screen with navigation. The provider is keyed on ReplyControlKey,
 * runs in the same app scope and is named reply_control, and getModule builds a screen whose
 * content is a composable lambda over this provider.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.ReplyControlKey;

public final class ReplyControlProvider implements ModuleProvider {
    public final ActionSet2 controller;
    public final ClassKey2 key;

    public ReplyControlProvider(ActionSet2 actionSet2) {
        this.controller = actionSet2;
        this.key = new ClassKeyFactory(ReplyControlKey.class);
    }

    @Override
    public final ScreenDestination getModule(NavContext navContext) {
        NullChecks.checkNotNullParameter(navContext, 0);
        // This is the same lambda class the private reply sheet uses, told apart by the 9 rather
        // than its 13.
        ComposableLambda2 composableLambda = ComposableLambdaFactory.create(new ScreenLambda3(this, 9), 1271555618, true);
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
        return "reply_control";
    }
}
