/*
 * Declares the follow-and-invite settings screen as a navigation module that keeps a navigator and
 * a suspend-function delegate. The FollowAndInviteSettingsKey class key is built once in the
 * constructor and returned unchanged by getResources. getModule fails fast on a null context. It
 * then lets the factory build the destination from the context, this route and a lambda bound to
 * it; the scope is always SAME_APP.
 */
package app.ui;

import com.dalnera.barcelona.settings.navigation.key.FollowAndInviteSettingsKey;

import dalvik.annotation.optimization.NeverInline;

public final class FollowAndInviteSettingsRoute implements ModuleProvider {
    public final SuspendFunction2 delegate;
    public final NavigationHost navigator;
    public final ClassKey2 routeKey;

    @NeverInline
    public FollowAndInviteSettingsRoute(NavigationHost navigationHost, SuspendFunction2 suspendFunction2) {
        this.navigator = navigationHost;
        this.delegate = suspendFunction2;
        this.routeKey = ObjectHelpers.newClassHolder(FollowAndInviteSettingsKey.class);
    }

    @Override
    public final AppScope getSettings() {
        return AppScope.SAME_APP;
    }

    @Override
    public final ClassKey2 getResources() {
        return this.routeKey;
    }

    @Override
    public final String getName() {
        return null;
    }

    @Override
    public final String getModuleName() {
        return "settings_follow_and_invite";
    }

    @Override
    public final NavDestination getModule(NavContext navContext) {
        Preconditions.checkNotNullParameter(navContext);
        return ModelFactories.createWrappedEffect(navContext, this, new DispatchLambda27(this, 18), -1241656257);
    }
}
