/*
 * Wires the settings-area navigation graph into one NavContext. ScreenFactory.register pairs a
 * singleton DeepLinkConfig route with a composable, while ModuleRegistry.register takes
 * self-describing route or module objects. Each registration gets only the dependencies it needs
 * from the seven parameters. A context-result hook is registered first, and the installer's
 * primary value is handed over last.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public abstract class ScreenGraphRegistry {
    public static final void registerScreens(AccountSwitcher2 host, NavContext controller, ActionHandler15 session, CommunityController extension, ResultSource installer, SuspendFunction2 provider, Function3 config) {
        // Besides the liked, saved and archived modules below, this hook is the only other place
        // that uses extension.
        ContextResultHelper.register(host, controller, new SessionLambda(extension, 12));
        // ScreenContentLambda7 serves both this route and ContentScreenRoute further down. The two
        // are told apart only by the final constructor argument, which is 0 here and 1 there.
        ScreenFactory.register(controller, SettingsRoute.INSTANCE, ComposableLambdaFactory.create(new ScreenContentLambda7(host, installer, provider, 0), -391923519, true));
        ModuleRegistry.register(controller, new FollowAndInviteSettingsRoute(host, provider));
        // The saved-login screen reuses the PodcastScreenLambda class, this time built around
        // host.
        ScreenFactory.register(controller, SavedLoginInfoRoute.INSTANCE, ComposableLambdaFactory.create(new PodcastScreenLambda(host, 6), -1819524808, true));
        ScreenFactory.register(controller, SettingsMoreRoute.INSTANCE, ComposableLambdaFactory.create(new SettingsMoreScreenLambda(host, installer, provider), -4037319, true));
        ModuleRegistry.register(controller, new CloseThreadsSettingsRoute(host, installer));
        ModuleRegistry.register(controller, new CloseThreadsMutedProfilesRoute(host));
        ModuleRegistry.register(controller, new PodcastSettingsRoute(host, installer));
        ModuleRegistry.register(controller, new PodcastRssFeedSettingsRoute(host));
        ScreenFactory.register(controller, SettingsDetailRoute.INSTANCE, ComposableLambdaFactory.create(new ScreenLambdaA(4, host, installer), 1811450170, true));
        ModuleRegistry.register(controller, new BlockedUserSettingsRoute(host, installer));
        ModuleRegistry.register(controller, new RestrictedUserSettingsRoute(host, installer));
        // This is the only registration built without any dependency.
        ModuleRegistry.register(controller, new SettingsPlaceholderRoute());
        ModuleRegistry.register(controller, new ManageInfoSettingsRoute(host, installer));
        ModuleRegistry.register(controller, new DeleteProfileSettingsRoute(host, installer));
        ModuleRegistry.register(controller, new AboutSettingsRoute(host, provider));
        ScreenFactory.register(controller, ListScreenRoute.INSTANCE, ComposableLambdaFactory.create(new ListItemLambda(1, provider, host), -668029637, true));
        ModuleRegistry.register(controller, new SettingsGraphImportRoute(host, installer));
        // session and extension go to these three modules. session also reaches the deep-link
        // entry lambda below, and config goes only to SavedFeedModule.
        ModuleRegistry.register(controller, new YourLikesModule(host, session, extension, installer));
        ModuleRegistry.register(controller, new SavedFeedModule(host, session, extension, config));
        ModuleRegistry.register(controller, new ArchivedModule(host, session, extension));
        ModuleRegistry.register(controller, new SettingsLegacyRoute(host));
        ModuleRegistry.register(controller, new SoundSettingsRoute(host));
        ModuleRegistry.register(controller, new OnlineStatusSettingsRoute(host));
        ScreenFactory.register(controller, ReactionScreenRoute.INSTANCE, ComposableLambdaFactory.create(new ReactionRouteHandler(host, 3), 1147457852, true));
        ScreenFactory.register(controller, DeepLinkScreenRoute.INSTANCE, ComposableLambdaFactory.create(new DeepLinkEntryLambda(host, session, installer), -1332021955, true));
        ScreenFactory.register(controller, ContentScreenRoute.INSTANCE, ComposableLambdaFactory.create(new ScreenContentLambda7(host, installer, provider, 1), 483465534, true));
        ModuleRegistry.register(controller, new DeleteProfileSheetRoute(host));
        // This runs after every route is registered, passing installer.getPrimary() and the same
        // controller to ScreenRegistrar.
        ScreenRegistrar.register(installer.getPrimary(), controller);
    }
}
