/*
 * Each instance runs one fixed action, chosen by an integer and applied to one captured object
 * whose expected type depends on that integer. Most cases take a navigation host or result source
 * from the captured route. They then pop the back stack, pop back to the chat route pattern,
 * dispatch a navigation key or only log. Cases 39 to 42 build and return a session- or app-scoped
 * object, while the navigating cases return Unit. Any selector not listed, including 22 and 23,
 * falls into the default branch, which expects a ChatFallbackRoute.
 */
package app.ui;

import com.dalnera.barcelona.autoreshare.navigation.key.AlsoShareOnSheetKey;
import com.dalnera.barcelona.messaging.navigation.key.CreateGroupWithLinkKey;
import com.dalnera.barcelona.messaging.navigation.key.HiddenRequestsKey;
import com.dalnera.barcelona.messaging.navigation.key.InboxSearchKey;
import com.dalnera.barcelona.messaging.navigation.key.MessageRequestsSearchKey;
import com.dalnera.barcelona.messaging.navigation.key.MessageRequestsSettingPromptKey;
import com.dalnera.barcelona.onboarding.navigation.key.OnboardingHowItWorksKey;
import com.dalnera.barcelona.profile.navigation.key.CityBadgeSheetKey;
import com.dalnera.barcelona.profile.navigation.key.DeactivatedUsersKey;
import com.dalnera.barcelona.profile.navigation.key.SelfShareProfileMenuKey;
import com.dalnera.barcelona.settings.navigation.key.AccessibilitySettingsKey;
import com.dalnera.barcelona.settings.navigation.key.ArchivedKey;
import com.dalnera.barcelona.settings.navigation.key.BlockedUserSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.CloseThreadsSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.MediaQualitySettingsKey;
import com.dalnera.barcelona.settings.navigation.key.OnlineStatusSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.PodcastSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.RestrictedUserSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.SoundSettingsKey;
import com.dalnera.barcelona.settings.navigation.key.TakeABreakSettingsKey;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Shared callback whose action, and the type of its captured input, are selected by {@code switchingField}.
 */
public final class NavigationActionTask extends LambdaBase implements Function0 {

    /**
     * Final and set once in the constructor, so every call to invoke on an instance takes the same
     * branch.
     */
    public final int switchingField;
    /**
     * Its runtime type must match what the selected case casts to; a mismatch throws
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object capturedInput;

    /**
     * Stores the pair without checking that the input fits the selector, so a wrong pairing shows
     * up only later in invoke.
     */
    @NeverInline
    public NavigationActionTask(Object capturedInput, int switchingField) {
        super(0);
        this.switchingField = switchingField;
        this.capturedInput = capturedInput;
    }

    /**
     * Navigating cases break out to the shared Unit return at the end, while the object-building
     * cases return their result directly.
     */
    @Override
    public final Object invoke() {
        AccountSwitcher2 host;

        switch (this.switchingField) {
            case 0:
                // Pops one entry off the back stack of the destination's node host.
                host = ((ReplyControlSheetDestination) this.capturedInput).node;
                host.popBack();
                break;
            case 1:
            // Cases 1 and 3 share one body and both pop back, while case 2 on the same destination
            // type dispatches the also-share key instead.
            case 3:
                host = ((AlsoShareSheetDestination) this.capturedInput).node;
                host.popBack();
                break;
            case 2:
                host = ((AlsoShareSheetDestination) this.capturedInput).node;
                ContextActions.dispatch(host, AlsoShareOnSheetKey.INSTANCE);
                break;
            // Only logs an event through the provider's logger; no navigation happens in this
            // case.
            case 4:
                ((PrivateReplyActionSheetProvider) this.capturedInput).logger.logEvent("private_reply_action_sheet");
                break;
            case 5:
                host = ((ArchivedRoute) this.capturedInput).props;
                ContextActions.dispatch(host, ArchivedKey.INSTANCE);
                break;
            case 6:
                host = ((MessagesRoute) this.capturedInput).name;
                host.popBack();
                break;
            case 7: {
                AccountSwitcher2 groupHost = ((CreateGroupRoute) this.capturedInput).sender.host;
                // The entry point is set on the key before dispatch, so the destination receives a
                // key already tagged create_group.
                CreateGroupWithLinkKey key = new CreateGroupWithLinkKey(0);
                key.entryPoint = "create_group";
                // The volatile write after the field store acts as a store fence, keeping the
                // entryPoint assignment ordered before the key is handed to dispatch.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ContextActions.dispatch(groupHost, key);
                break;
            }
            case 8:
                host = ((InboxSearchRoute) this.capturedInput).sender.host;
                // Cases 8, 10 and 12 send EmptyKeyed through dispatchToHolder, and the case after
                // each dispatches InboxSearchKey; each pair differs from the others only in which
                // route type supplies the host.
                DispatchHelpers.dispatchToHolder(host, EmptyKeyed.INSTANCE);
                break;
            case 9:
                host = ((InboxSearchRoute) this.capturedInput).sender.host;
                ContextActions.dispatch(host, InboxSearchKey.INSTANCE);
                break;
            case 10:
                host = ((ThreadSearchRoute) this.capturedInput).sender.host;
                DispatchHelpers.dispatchToHolder(host, EmptyKeyed.INSTANCE);
                break;
            case 11:
                host = ((ThreadSearchRoute) this.capturedInput).sender.host;
                ContextActions.dispatch(host, InboxSearchKey.INSTANCE);
                break;
            case 12:
                host = ((RequestsRoute) this.capturedInput).sender.host;
                DispatchHelpers.dispatchToHolder(host, EmptyKeyed.INSTANCE);
                break;
            case 13:
                host = ((RequestsRoute) this.capturedInput).sender.host;
                ContextActions.dispatch(host, InboxSearchKey.INSTANCE);
                break;
            case 14: {
                MessagingNavigation sender = ((MessageRequestsRoute) this.capturedInput).sender;
                // The flow-start log for the hidden-requests tab, tagged with the context's module
                // name, runs before the dispatch, so it is recorded ahead of the navigation it
                // describes.
                RequestInboxLoggerFactory.createRequestInboxLogger(sender.session).onStartFlow("HIDDEN_REQUESTS_TAB", sender.context.getModuleName());
                host = sender.host;
                ContextActions.dispatch(host, HiddenRequestsKey.INSTANCE);
                break;
            }
            case 15:
                // Unlike cases 14, 16 and 17, the host is read directly from the route rather than
                // from its sender.
                host = ((MessageRequestsRoute) this.capturedInput).host;
                // Cases 15, 18 and 19 open the same messages settings screen with the flag true;
                // only the source string differs, privacy_settings here and in 18, upsell_sheet in
                // 19.
                DispatchHelpers.dispatchToHolder(host, new SettingsScreenKey(ShareTabKind.MESSAGES, "privacy_settings", true));
                break;
            case 16:
                host = ((MessageRequestsRoute) this.capturedInput).sender.host;
                ContextActions.dispatch(host, MessageRequestsSettingPromptKey.INSTANCE);
                break;
            case 17:
                host = ((MessageRequestsRoute) this.capturedInput).sender.host;
                ContextActions.dispatch(host, MessageRequestsSearchKey.INSTANCE);
                break;
            case 18:
                host = ((MessageRequestsPromptRoute) this.capturedInput).host;
                DispatchHelpers.dispatchToHolder(host, new SettingsScreenKey(ShareTabKind.MESSAGES, "privacy_settings", true));
                break;
            case 19:
                host = ((UpsellSheetRoute) this.capturedInput).parent.host;
                DispatchHelpers.dispatchToHolder(host, new SettingsScreenKey(ShareTabKind.MESSAGES, "upsell_sheet", true));
                break;
            case 20: {
                MessagingNavigation sender = ((ChatEntryRoute) this.capturedInput).sender;
                ChatRouteBuilder builder = ChatRouteBuilder.INSTANCE;
                // Case 21 and the default branch pass the same pattern and flag, so all three
                // return to the same chat destination; only the route type that supplies the
                // sender differs.
                sender.host.popBackTo("chat?threadId={threadId}&recipientIds={recipientIds}&entryPoint={entryPoint}&threadName={threadName}&messageId={messageId}&contextual_post_id={contextual_post_id}&captionText={captionText}&prefillText={prefillText}&promptSessionId={promptSessionId}&trendAttachmentTitle={trendAttachmentTitle}&trendAttachmentSummaryId={trendAttachmentSummaryId}&trendAttachmentSummary={trendAttachmentSummary}&trendAttachmentTargetUrl={trendAttachmentTargetUrl}",
                        true);
                break;
            }
            case 21: {
                MessagingNavigation sender = ((ChatShareRoute) this.capturedInput).sender;
                ChatRouteBuilder builder = ChatRouteBuilder.INSTANCE;
                sender.host.popBackTo("chat?threadId={threadId}&recipientIds={recipientIds}&entryPoint={entryPoint}&threadName={threadName}&messageId={messageId}&contextual_post_id={contextual_post_id}&captionText={captionText}&prefillText={prefillText}&promptSessionId={promptSessionId}&trendAttachmentTitle={trendAttachmentTitle}&trendAttachmentSummaryId={trendAttachmentSummaryId}&trendAttachmentSummary={trendAttachmentSummary}&trendAttachmentTargetUrl={trendAttachmentTargetUrl}",
                        true);
                break;
            }
            case 24:
                host = ((AccountStatusRoute) this.capturedInput).host;
                ContextActions.dispatch(host, OnboardingHowItWorksKey.INSTANCE);
                break;
            case 25:
                host = ((AccountStatusRoute) this.capturedInput).host;
                ContextActions.dispatch(host, DeactivatedUsersKey.INSTANCE);
                break;
            case 26:
                // Navigates through Navigator4 with the profile's result source, whereas case 27
                // pushes its key onto that source itself and hands the push result to
                // NavigationResults.consume.
                Navigator4.navigate(CityBadgeSheetKey.INSTANCE, ((ProfileRoute) this.capturedInput).resultSource);
                break;
            case 27:
                NavigationResults.consume(((ProfileRoute) this.capturedInput).resultSource.push(SelfShareProfileMenuKey.INSTANCE));
                break;
            case 28:
                host = ((ProfileRoute) this.capturedInput).props;
                // Opens the settings screen on the profile-privacy tab with the source string
                // ama_inline_composer.
                DispatchHelpers.dispatchToHolder(host, new SettingsScreenKey(ShareTabKind.PROFILE_PRIVACY, "ama_inline_composer", true));
                break;
            case 29:
                // In cases 29 to 37 the captured input is itself the ResultSource, and the cases
                // differ only in the settings key passed to Navigator4.
                Navigator4.navigate(TakeABreakSettingsKey.INSTANCE, (ResultSource) this.capturedInput);
                break;
            case 30:
                Navigator4.navigate(MediaQualitySettingsKey.INSTANCE, (ResultSource) this.capturedInput);
                break;
            case 31:
                Navigator4.navigate(PodcastSettingsKey.INSTANCE, (ResultSource) this.capturedInput);
                break;
            case 32:
                Navigator4.navigate(AccessibilitySettingsKey.INSTANCE, (ResultSource) this.capturedInput);
                break;
            case 33:
                Navigator4.navigate(SoundSettingsKey.INSTANCE, (ResultSource) this.capturedInput);
                break;
            case 34:
                Navigator4.navigate(CloseThreadsSettingsKey.INSTANCE, (ResultSource) this.capturedInput);
                break;
            case 35:
                Navigator4.navigate(OnlineStatusSettingsKey.INSTANCE, (ResultSource) this.capturedInput);
                break;
            case 36:
                Navigator4.navigate(BlockedUserSettingsKey.INSTANCE, (ResultSource) this.capturedInput);
                break;
            case 37:
                Navigator4.navigate(RestrictedUserSettingsKey.INSTANCE, (ResultSource) this.capturedInput);
                break;
            case 38:
                // Case 38 reaches the settings menu through dispatchFromProvider rather than
                // Navigator4.
                DispatchHelpers.dispatchFromProvider((ResultSource) this.capturedInput, SettingsMenuKey.INSTANCE);
                break;
            // Cases 39-42 build and return session-scoped objects instead of navigating.
            case 39: {
                UserSession session = (UserSession) this.capturedInput;
                ScopeConfigBuilder configBuilder = ScopeConfigBuilder.create();
                configBuilder.name = "AppEntryOdmlManager";
                ScopeConfig config = new ScopeConfig(configBuilder);
                // The scope comes from a config named AppEntryOdmlManager and is both stored on
                // the manager and passed to BackgroundLaunch below.
                ScopeHandle scope = ScopeFactory.create(new DispatcherFactory(config, null, 14).create(99956851));
                AppEntryOdmlManager manager = new AppEntryOdmlManager();
                manager.session = session;
                manager.scope = scope;
                manager.state = IdleState.INSTANCE;
                // Each loader field holds a Lazies wrapper around a task bound to this manager;
                // each ProviderTask gets a different number, and the model handler uses a
                // SetupTask.
                manager.primaryLoader = Lazies.create(new ProviderTask(manager, 41));
                manager.featureProvider = Lazies.create(new ProviderTask(manager, 44));
                manager.secondaryLoader = Lazies.create(new ProviderTask(manager, 42));
                manager.modelHandler = Lazies.create(new SetupTask(manager, 58));
                manager.fallbackLoader = Lazies.create(new ProviderTask(manager, 43));
                // Called only after the session, scope, state and all five lazy fields are
                // assigned.
                BackgroundLaunch.start(manager, scope, 52);
                // Volatile write used as a store fence, keeping the field stores above ordered
                // before the manager is returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return manager;
            }
            case 40: {
                UserSession session = (UserSession) this.capturedInput;
                // Returns a cache bound to the session whose entries start as a fresh map from
                // CollectionFactory.
                SessionCache cache = new SessionCache(session);
                cache.entries = CollectionFactory.newMap();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return cache;
            }
            case 41: {
                ComponentHost componentHost = (ComponentHost) this.capturedInput;
                AppEventHub hub = new AppEventHub();
                // The source is built from the captured component host with the flag false, and
                // the scope is the application scope rather than a session scope.
                hub.source = SourceFactory.create(componentHost, false);
                hub.scope = IgApplicationScope.get();
                // events and mutableEvents are assigned the same flow object, so what is emitted
                // through mutableEvents is what readers of events see.
                hub.events = hub.mutableEvents = EventFlows.create(Modes.PRIMARY, 0, 0);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return hub;
            }
            case 42: {
                UserSession session = (UserSession) this.capturedInput;
                SessionFlowHolder holder = new SessionFlowHolder();
                holder.session = session;
                // A producer bound to the holder feeds the flow; it is buffered, then shared in
                // the session's scope with an on-demand start policy, and the result is kept in
                // holder.sharedFlow.
                FlowSource source = FlowBuilders.create(new FlowProducer(holder, null, 31));
                BufferedFlow buffered = FlowOps.withBuffer(Modes.SECONDARY, source, -2);
                holder.sharedFlow = FlowSharing.share(SessionScopes.forSession(session), buffered, StartPolicies.ON_DEMAND, 1);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            default: {
                // Reached for 22, 23 and any unlisted selector; an input that is not a
                // ChatFallbackRoute throws ClassCastException here.
                MessagingNavigation sender = ((ChatFallbackRoute) this.capturedInput).sender;
                ChatRouteBuilder builder = ChatRouteBuilder.INSTANCE;
                sender.host.popBackTo("chat?threadId={threadId}&recipientIds={recipientIds}&entryPoint={entryPoint}&threadName={threadName}&messageId={messageId}&contextual_post_id={contextual_post_id}&captionText={captionText}&prefillText={prefillText}&promptSessionId={promptSessionId}&trendAttachmentTitle={trendAttachmentTitle}&trendAttachmentSummaryId={trendAttachmentSummaryId}&trendAttachmentSummary={trendAttachmentSummary}&trendAttachmentTargetUrl={trendAttachmentTargetUrl}",
                        true);
                break;
            }
        }
        // Shared return for every case that breaks out of the switch.
        return Unit.INSTANCE;
    }
}
