/*
 * Destination for the post notifications push upsell sheet keyed by
 * PostNotificationsPushUpsellSheetKey; only getModule does work, while the other overrides return
 * fixed values or the key built at construction.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.PostNotificationsPushUpsellSheetKey;

public final class PostNotificationsPushUpsellDestination implements ModuleProvider {
    public final EventLogger9 dependencies;
    public final ClassKey2 key;

    public PostNotificationsPushUpsellDestination(EventLogger9 dependencies) {
        this.dependencies = dependencies;
        this.key = new ClassKeyFactory(PostNotificationsPushUpsellSheetKey.class);
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        // Builds a new composable lambda around ScreenLambda3 with this instance each call and
        // passes it to NavScreenBuilder with empty arguments and both flags false.
        BadgeContent content = ComposableLambdaFactory.create(new ScreenLambda3(this, 8), -2069086108, true);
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
        return "post_notifications_push_upsell";
    }
}
