/*
 * Destination for the share-to-FoA upsell sheet keyed by ShareToFoAUpsellKey, holding an
 * AccountSwitcher2 host and dependencies, and passing this instance to its screen content.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.ShareToFoAUpsellKey;

public final class ShareToFoaUpsellDestination implements ModuleProvider {
    public final EventLogger9 dependencies;
    public final AccountSwitcher2 host;
    public final ClassKey2 key;

    public ShareToFoaUpsellDestination(AccountSwitcher2 host, EventLogger9 dependencies) {
        this.dependencies = dependencies;
        this.host = host;
        this.key = new ClassKeyFactory(ShareToFoAUpsellKey.class);
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        // Each call creates a new composable lambda around ScreenLambda3 and builds the screen
        // with empty arguments and both flags false.
        BadgeContent content = ComposableLambdaFactory.create(new ScreenLambda3(this, 16), -408338174, true);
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
        // No display name is supplied.
        return null;
    }

    @Override
    public final String getModuleName() {
        return "share_to_foa_upsell";
    }
}
