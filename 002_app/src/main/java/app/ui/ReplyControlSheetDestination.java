/*
 * Destination for the composer reply control sheet keyed by ComposerReplyControlSheetKey; it keeps
 * an AccountSwitcher2 host but, unlike most destinations here, no dependencies field.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.ComposerReplyControlSheetKey;

public final class ReplyControlSheetDestination implements ModuleProvider {
    public final AccountSwitcher2 host;
    public final ClassKey2 key;

    public ReplyControlSheetDestination(AccountSwitcher2 host) {
        this.host = host;
        this.key = new ClassKeyFactory(ComposerReplyControlSheetKey.class);
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        // Content is a ScreenLambdaB given this instance, wrapped in a new composable lambda per
        // call and built with empty arguments and both flags false.
        BadgeContent content = ComposableLambdaFactory.create(new ScreenLambdaB(this, 27), 39172770, true);
        return NavScreenBuilder.build(navContext, this, null, EmptyNavArguments.INSTANCE, content, false, false);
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
        return "reply_settings";
    }
}
