/*
 * Destination for the ghost post reply control settings keyed by GhostPostReplyControlSettingsKey;
 * it holds an AccountSwitcher2 host alongside the dependencies, and getModule hands this instance,
 * with both fields, to the screen content.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.GhostPostReplyControlSettingsKey;

public final class GhostPostReplyControlDestination implements ModuleProvider {
    public final EventLogger9 dependencies;
    public final AccountSwitcher2 host;
    public final ClassKey2 key;

    public GhostPostReplyControlDestination(AccountSwitcher2 host, EventLogger9 dependencies) {
        this.dependencies = dependencies;
        this.host = host;
        this.key = new ClassKeyFactory(GhostPostReplyControlSettingsKey.class);
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        // Each call builds a new composable lambda around ScreenLambda3 and passes it with empty
        // arguments and both flags false to NavScreenBuilder.
        BadgeContent content = ComposableLambdaFactory.create(new ScreenLambda3(this, 4), 209616830, true);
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
        return "ghost_post_reply_control";
    }
}
