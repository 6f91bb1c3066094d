/*
 * Applies one of many unrelated one-argument behaviours, chosen by the `kind` number fixed at
 * construction, to the invocation argument and the single closed-over `captured` object. The cases
 * fall into groups: feeding list sinks with keyed rows, Boolean predicates over text, fonts and
 * lists, string callbacks that navigate, log or show trays, and a large case that registers the
 * app's whole navigation graph into a NavContext. Further cases fill settings frames, update a
 * projects repository, emit composables into a registry, or forward attachment and audio items to
 * a host callback. Most cases return Unit.INSTANCE; 6, 24 and 25 return a Boolean, 7 returns text,
 * 29 a flow and 47 a new ActionFactory. Each case casts `captured` and the argument to its own
 * types, so a caller must pair `kind` with matching objects or invoke fails with a
 * ClassCastException.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.post.navigation.key.ExternalMediaViewerKey;
import com.dalnera.barcelona.feed.post.navigation.key.InternalOnlyPostDebugSheetKey;
import com.dalnera.barcelona.feed.post.navigation.key.MediaActionsKey;
import com.dalnera.barcelona.feed.post.navigation.key.MediaInspectorKey;
import com.dalnera.barcelona.login.navigation.key.AccountSwitchKey;
import com.dalnera.barcelona.login.navigation.key.InternalWebViewKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingSetUpKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingTermsKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutSwitchAccountsKey;
import com.dalnera.barcelona.login.navigation.key.LoginDisclosureBottomsheetKey;
import com.dalnera.barcelona.login.navigation.key.ToaAccountSwitchSheetKey;
import com.dalnera.barcelona.login.navigation.key.ToaAddProfileCreationKey;
import com.dalnera.barcelona.onboarding.navigation.key.AppStartGraphImportSheetKey;
import com.dalnera.barcelona.onboarding.navigation.key.GraphImportSheetKey;
import com.dalnera.barcelona.profile.navigation.key.EditProfilePictureMenuKey;
import com.dalnera.barcelona.profile.navigation.key.FollowSimilarUsersSheetKey;
import com.dalnera.barcelona.profile.navigation.key.InterstitialGreatAccountKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileCardViewerKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileInfoFieldEditorKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileUserFullNameEditorKey;
import com.dalnera.barcelona.profile.navigation.key.ProfileUsernameEditorKey;
import com.dalnera.barcelona.profile.navigation.key.SeeMoreSuggestedUsersKey;
import com.dalnera.barcelona.profile.navigation.key.SuggestedUsersSheetKey;
import com.dalnera.barcelona.search.navigation.key.TrendingTopicActionsKey;
import com.dalnera.barcelona.settings.navigation.key.ActivityFeedInlineNotificationSettingsSheetKey;
import com.dalnera.barcelona.settings.navigation.key.FollowListGraphImportKey;
import com.dalnera.barcelona.settings.navigation.key.QPGraphImportKey;
import com.dalnera.barcelona.settings.navigation.key.TakeABreakKey;
import com.dalnera.barcelona.topics.navigation.key.NuxCommunityPickerKey;
import com.dalnera.barcelona.topics.navigation.key.NuxCommunityPickerV2CommunityDetailKey;
import com.dalnera.barcelona.topics.navigation.key.NuxCommunityPickerV2FollowEditKey;
import com.dalnera.barcelona.topics.navigation.key.NuxCommunityPickerV2Key;
import com.dalnera.clips.api.ClipsApiUtilHelper;
import com.dalnera.common.api.base.StreamingHttpRequestTask$toFlow$1;
import com.dalnera.common.session.UserSession;
import com.dalnera.projects.data.ProjectsRepository;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.analytics.HatchAudioPlaybackEntryPoint;
import com.meta.hatch.model.HatchAttachmentFile;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * A one-argument closure that is selected by `kind`; the constructor passes 1 to LambdaBase,
 * matching the single parameter of Function1.invoke. Case 9 builds another instance of this class
 * (kind 8) as a callback, so one case can route later calls back through this same switch.
 */
public final class DispatchLambda17 extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke; it is final, so an instance always runs the same case. Kinds 0
     * to 12 and 17 to 47 have their own branch, and every other value, 13 to 16 included, reaches
     * the default branch.
     */
    public final int kind;
    /**
     * The single object the closure carries. Its expected type depends on kind: for example
     * FolderNavigationHost for 8 and 9, CommunityController for 17 to 19 and default,
     * ProjectsRepository for 27 to 29, GarvoriaHost for 34 to 37.
     */
    public final Object captured;

    /**
     * The captured object comes first and the kind second; case 9 calls `new
     * DispatchLambda17(host, 8)` this way to get a chat launcher bound to the same host.
     */
    public DispatchLambda17(Object captured, int kind) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Runs the branch for `kind`. Every branch except 47 stores its return value in `result` and
     * breaks to the shared return at the end, while 47 returns directly.
     */
    @Override
    public final Object invoke(Object value) {
        // Some branches reuse `result` as scratch space (a converted string, the captured object)
        // before overwriting it with the real return value, so its value mid-branch means nothing
        // to callers.
        Object result;
        // Only the predicate branches 6, 24 and 25 set this; assigning it to the Object `result`
        // autoboxes it to a Boolean.
        boolean flag;
        switch (kind) {
            case 0: {
                // Hands both the argument and the captured object to a ContinuationTask5 and
                // starts it through CoroutineRunner3 on LaunchScope.instance; this branch returns
                // Unit right after the launch call.
                ContinuationTask5 task = new ContinuationTask5(value, captured, null, 0);
                CoroutineRunner3.launch(LaunchScope.instance, task);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                // Cases 1 to 5 share one shape: take a list from `captured`, wrap it in a key
                // provider (ContentKeyed) and a row content lambda, and give the sink list.size()
                // as the row count, so an empty list passes a count of zero. They differ only in
                // where the list comes from and which helper objects build the rows.
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) value;
                // A null sink fails here, before the list is read, so nothing is partly bound.
                Preconditions.requireNonNull(sink);
                // Here the rows come from the `items` field of an ExtraCalendarParams, not from a
                // bare list as in case 2.
                List list = ((ExtraCalendarParams) captured).items;
                DispatchLambda33 factory = DispatchLambda33.create(25);
                IndexedInvoker2 invoker = new IndexedInvoker2(1, list, factory);
                ContentKeyed keyed = new ContentKeyed(list, 24);
                // bindCallbacks receives the row content, the indexed invoker, the key provider
                // and the count together; all four are built over the same `list`, so keys, rows
                // and count stay in step.
                ComposeHelpers2.bindCallbacks(sink, new ListRowLambda(list, 4), invoker, keyed, list.size());
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) value;
                Preconditions.requireNonNull(sink);
                List list = (List) captured;
                // Unlike case 1, this adds the items straight on the sink; the first argument is
                // passed as null and the row lambda is wrapped by ComposableLambdaFactory with a
                // fixed number before it is handed over.
                sink.addItems(null, new ContentKeyed(list, 25), ComposableLambdaFactory.create(new ComposeRowLambda(list, 3), 2039820996), list.size());
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) value;
                Preconditions.requireNonNull(sink);
                // The list is taken through InteropHelpers.getListValue instead of a plain cast,
                // and DispatchLambda33 with 26 supplies the factory for the indexed invoker.
                List list = InteropHelpers.getListValue(captured);
                DispatchLambda33 factory = DispatchLambda33.create(26);
                IndexedInvoker2 invoker = new IndexedInvoker2(2, list, factory);
                ContentKeyed keyed = new ContentKeyed(list, 26);
                ComposeHelpers2.bindCallbacks(sink, new ComposeRowLambda(list, 4), invoker, keyed, list.size());
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) value;
                Preconditions.requireNonNull(sink);
                // The list is read from the state holder when invoke runs, not when the closure is
                // built, so each call sees the state's current list.
                List list = (List) ObjectHelpers.getStateValue(captured);
                sink.addItems(null, new ContentKeyed(list, 27), ComposableLambdaFactory.create(new ListRowLambda(list, 5), 2039820996), list.size());
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) value;
                Preconditions.requireNonNull(sink);
                List list = (List) captured;
                // Uses a MultiDispatchFunction (14) as the invoker's function where cases 1 and 3
                // use a DispatchLambda33 factory.
                MultiDispatchFunction function = new MultiDispatchFunction(14);
                IndexedInvoker2 invoker = new IndexedInvoker2(3, list, function);
                ContentKeyed keyed = new ContentKeyed(list, 28);
                ComposeHelpers2.bindCallbacks(sink, new ComposeRowLambda(list, 5), invoker, keyed, list.size());
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                // true when the given position falls inside a "spoiler_span" annotation
                long position = ((OffsetValue) value).packed;
                TextLayoutData textLayoutResult = (TextLayoutData) ObjectHelpers.getStateValue(captured);
                flag = false;
                // Before any layout result is stored the state holds null, and the branch then
                // answers false instead of failing.
                if (textLayoutResult != null) {
                    // Maps the position to a character offset in the laid-out text.
                    int offset = textLayoutResult.layout.getOffsetIndex(position);
                    // Queries spans over the zero-width range offset..offset, so the answer is
                    // true only when some span with that tag covers that one offset.
                    if (ComposeModifierHelpers.isNotEmptyList(textLayoutResult.annotated.text.getSpans("spoiler_span", offset, offset))) {
                        flag = true;
                    }
                }
                result = flag;
                break;
            }
            case 7: {
                // Returns the text unchanged unless highlighting is enabled, in which case it
                // returns the copy made by withHighlights with the configured colour.
                AnnotatedText text = (AnnotatedText) value;
                result = text;
                Preconditions.requireNonNull(result);
                HighlightConfig config = (HighlightConfig) captured;
                if (config.enabled) {
                    result = HatchBubbleStyles.withHighlights(text, config.highlightColor);
                }
                break;
            }
            case 8: {
                // Converts the argument to a String and opens the chat route on the profile host's
                // navigator with the FEED_ENTRY parameters; case 23 does the same from settings
                // with SETTINGS_ENTRY.
                result = CollectionUtils4.toStringValue(value);
                ProfileNavigationHost profileHost = ((FolderNavigationHost) captured).profileHost;
                DraftSaveParams entry = DraftSaveParams.FEED_ENTRY;
                ChatRouteLauncher.instance.launch(profileHost.navigator, entry, (String) result);
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                // Registers the app's navigation graph into the given NavContext in one pass:
                // plain screens, dialogs, sheets, full screens, routes, a deep link and many sheet
                // modules, all backed by fields of the captured FolderNavigationHost.
                NavContext navContext = (NavContext) value;
                Preconditions.checkIndex(navContext, 0);
                FolderNavigationHost host = (FolderNavigationHost) captured;
                // The first two screens are registered before the tab renderer runs, each with a
                // composable lambda built over the host.
                ScreenFactory.addScreen(navContext, ScreenKeyA.key, ComposableLambdaFactory.create(new FolderScreenLambda(host, 6), 1081360826, true));
                ScreenFactory.addScreen(navContext, ThreadsMainTabsConfig.instance, ComposableLambdaFactory.create(new FolderScreenLambda(host, 7), 2039926627, true));
                // Copies host fields into locals once; the same objects are then passed to many
                // registrars below, so all registered screens share one session, controller,
                // navigator and sheet state.
                UserSession session = host.userSession;
                CommunityController controller = host.communityController;
                AppNavigator appNavigator = host.appNavigator;
                PostNavigationHandler postHandler = host.postNavigationHandler;
                FormValidator validator = host.formValidator;
                BuyItemState itemState = host.itemState;
                LinkPreviewState linkState = host.linkState;
                BuyPaymentState paymentState = host.paymentState;
                NavigationState navState = host.navState;
                CompositionView view = host.compositionView;
                // The two MutableState values of the shared BottomTab placeholder are what the tab
                // renderer receives as its first two arguments.
                TabPlaceholder tabs = BottomTab.tabPlaceholder;
                MutableState state = tabs.state;
                MutableState state1 = tabs.state1;
                ModalBottomSheetState sheetState = host.sheetState;
                // Chat links raised inside the tabs go through case 8 of this same class, with the
                // same host captured.
                DispatchLambda17 chatLauncher = new DispatchLambda17(host, 8);
                // Three CallbackProvider2 instances (16, 17, 18) and the chat launcher are passed
                // as callbacks, and the final argument is false.
                ThreadsTabsRenderer.render(state, state1, null, view, navContext, itemState, linkState, postHandler, paymentState, controller, appNavigator, validator, navState, session, sheetState, new CallbackProvider2(16), new CallbackProvider2(17), new CallbackProvider2(18), chatLauncher, false);
                ProfileNavigationHost profileHost = host.profileHost;
                // Profile, search, media and settings entry routes are added next; only the
                // profile route receives the post handler, profile host, controller and navigator,
                // the others just the view.
                ScreenFactory.addRoute(navContext, new ProfileEntry(null, postHandler, profileHost, controller, appNavigator));
                ScreenFactory.addRoute(navContext, new SearchEntryRoute(view));
                ScreenFactory.addRoute(navContext, new MediaEntryRoute(view));
                ScreenFactory.addRoute(navContext, new SettingsEntryRoute(view));
                // Most modules below follow one pattern: create the module, set its host (usually
                // the composition view), set a class holder for its navigation key class, do the
                // volatile write, then register it. A module whose key holder is left unset would
                // be registered without a key.
                TextFeedProfileCardViewerModule profileCardModule = new TextFeedProfileCardViewerModule();
                profileCardModule.host = view;
                profileCardModule.loader = ObjectHelpers.newClassHolder(ProfileCardViewerKey.class);
                // A write to a volatile field; under the Java memory model it orders the module's
                // field stores before any later read of that field, ahead of the module being
                // handed to the registrar.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, profileCardModule);
                // A dialog, unlike the screens above, registered under ScreenKeyB.
                ScreenFactory.addDialog(navContext, ScreenKeyB.key, ComposableLambdaFactory.create(new SaveFoldersContentLambda(host, 0), -1444971234, true));
                ComposableLambda2 viewerContent = ComposableLambdaFactory.create(new ItemCallbackPair(host, 4), 1913351288, true);
                // This sheet gets the composable built from ItemCallbackPair (4) as its loader and
                // the external media viewer key as a separate key holder.
                MediaViewerSheet mediaViewerSheet = new MediaViewerSheet();
                mediaViewerSheet.loader = viewerContent;
                mediaViewerSheet.keyHolder = ObjectHelpers.newClassHolder(ExternalMediaViewerKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, mediaViewerSheet);
                ProfileImagePickerController optionDetailLoader = host.imagePickerController;
                // The image picker controller taken here is reused below as the loader for the
                // switch-accounts and terms modules and inside two ShareLambdaB instances.
                ProfileRouteRegistrar.register(view, navContext, itemState, linkState, postHandler, optionDetailLoader, controller, validator, null, host.featureFlags);
                PresenterHolder3 editor = host.editor;
                GarvoriaHost threadsHost = host.garvoriaHost;
                // The editor and GarvoriaHost are shared between the route registrar and
                // CommonScreenRegistry, and FeedLambda (2) gives the registrar a callback over the
                // host.
                ThreadsRouteRegistrar.register(view, navContext, editor, controller, new FeedLambda(host, 2), threadsHost);
                CommonScreenRegistry.registerAll(navContext, editor);
                ShareLambdaB shareLambda = new ShareLambdaB(optionDetailLoader, 9);
                ComposableLambda2 registryContent = ComposableLambdaFactory.create(new ItemCallbackPair(host, 5), 1918655881, true);
                // ShareLambdaB (9) and a composable from ItemCallbackPair (5) complete the screen
                // graph registry's inputs together with a ProfileScreenFactory over the view.
                ScreenGraphRegistry.registerScreens(view, navContext, postHandler, controller, new ProfileScreenFactory(view), shareLambda, registryContent);
                // The privacy overlay module gets an ActionDispatcher19 over the host (9) as its
                // loader, plus a separate settings key holder.
                ActionDispatcher19 privacyAction = new ActionDispatcher19(host, 9);
                PrivacySettingsOverlayModule privacyModule = new PrivacySettingsOverlayModule();
                privacyModule.host = view;
                privacyModule.loader = privacyAction;
                privacyModule.settings = ObjectHelpers.newClassHolder(PrivacySettingsOverlayKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, privacyModule);
                // Onboarding routes get FeedLambda (1); the loading onboarding feature and
                // ScreenKeyC screens use RouteContent 5 and 6.
                OnboardingRouteRegistrar.registerOnboardingRoutes(view, navContext, new FeedLambda(host, 1));
                ScreenFactory.addScreen(navContext, ZarLoadingOnboardingFeature.INSTANCE, ComposableLambdaFactory.create(new RouteContent(host, 5), -1307873726, true));
                // Four community picker modules are registered one after another, each bound to
                // its own key class.
                NuxCommunityPickerModule nuxPickerModule = new NuxCommunityPickerModule();
                nuxPickerModule.host = view;
                nuxPickerModule.loader = ObjectHelpers.newClassHolder(NuxCommunityPickerKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, nuxPickerModule);
                NuxCommunityPickerV2Module nuxPickerV2Module = new NuxCommunityPickerV2Module();
                nuxPickerV2Module.host = view;
                nuxPickerV2Module.loader = ObjectHelpers.newClassHolder(NuxCommunityPickerV2Key.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, nuxPickerV2Module);
                NuxCommunityPickerV2FollowEditModule followEditModule = new NuxCommunityPickerV2FollowEditModule();
                followEditModule.host = view;
                followEditModule.loader = ObjectHelpers.newClassHolder(NuxCommunityPickerV2FollowEditKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, followEditModule);
                NuxCommunityPickerV2CommunityDetailModule communityDetailModule = new NuxCommunityPickerV2CommunityDetailModule();
                communityDetailModule.host = view;
                communityDetailModule.loader = ObjectHelpers.newClassHolder(NuxCommunityPickerV2CommunityDetailKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, communityDetailModule);
                ScreenFactory.addScreen(navContext, ScreenKeyC.key, ComposableLambdaFactory.create(new RouteContent(host, 6), -360706783, true));
                // A LoginDisclosureBottomsheetDefault is registered with no fields set, directly
                // before the configured LoginDisclosureBottomsheetModule.
                ModuleRegistrar.register(navContext, new LoginDisclosureBottomsheetDefault());
                LoginDisclosureBottomsheetModule disclosureModule = new LoginDisclosureBottomsheetModule();
                disclosureModule.host = view;
                disclosureModule.loader = ObjectHelpers.newClassHolder(LoginDisclosureBottomsheetKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, disclosureModule);
                LoggedOutSwitchAccountsModule switchAccountsModule = new LoggedOutSwitchAccountsModule();
                switchAccountsModule.host = view;
                switchAccountsModule.loader = optionDetailLoader;
                switchAccountsModule.keyHolder = ObjectHelpers.newClassHolder(LoggedOutSwitchAccountsKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, switchAccountsModule);
                ShareLambdaB shareLambda2 = new ShareLambdaB(optionDetailLoader, 7);
                // The logged-out switch route gets its own ShareLambdaB (7) over the image picker
                // controller, distinct from the instance built for the screen graph registry.
                ScreenFactory.addRoute(navContext, new LoggedOutSwitchRoute(view, shareLambda2));
                LoggedOutIgThOnboardingSetUpModule setUpModule = new LoggedOutIgThOnboardingSetUpModule();
                // This module uses differently named fields: navigator takes the view, instanceId
                // is set to null and routeKey holds the key class.
                setUpModule.navigator = view;
                setUpModule.instanceId = null;
                setUpModule.routeKey = ObjectHelpers.newClassHolder(LoggedOutIgThOnboardingSetUpKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, setUpModule);
                LoggedOutIgThOnboardingTermsModule termsModule = new LoggedOutIgThOnboardingTermsModule();
                termsModule.host = view;
                termsModule.loader = optionDetailLoader;
                termsModule.keyHolder = ObjectHelpers.newClassHolder(LoggedOutIgThOnboardingTermsKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, termsModule);
                AddProfileCreationModule addProfileModule = new AddProfileCreationModule();
                addProfileModule.navigationSink = view;
                addProfileModule.navigationSinkSupplier = ObjectHelpers.newClassHolder(ToaAddProfileCreationKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, addProfileModule);
                // Full screens registered under ScreenKeyD, ScreenKeyE and ScreenKeyF use
                // RouteContent 7, 8 and 9 over the host.
                ScreenFactory.addFullScreen(navContext, ScreenKeyD.key, ComposableLambdaFactory.create(new RouteContent(host, 7), -20900445, true));
                ProfileFieldHolder infoFieldModule = new ProfileFieldHolder();
                infoFieldModule.holder = view;
                // The info field editor's loader is the post navigation handler, not a key holder;
                // the key class goes into holder2.
                infoFieldModule.loader = postHandler;
                infoFieldModule.holder2 = ObjectHelpers.newClassHolder(ProfileInfoFieldEditorKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, infoFieldModule);
                EditProfileUsernameModule usernameModule = new EditProfileUsernameModule();
                usernameModule.host = view;
                usernameModule.loader = ObjectHelpers.newClassHolder(ProfileUsernameEditorKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, usernameModule);
                EditProfileFullnameModule fullNameModule = new EditProfileFullnameModule();
                fullNameModule.host = view;
                fullNameModule.loader = ObjectHelpers.newClassHolder(ProfileUserFullNameEditorKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, fullNameModule);
                TakeABreakModule takeABreakModule = new TakeABreakModule();
                takeABreakModule.host = view;
                takeABreakModule.loader = ObjectHelpers.newClassHolder(TakeABreakKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, takeABreakModule);
                QpFollowImportModule qpImportModule = new QpFollowImportModule();
                qpImportModule.host = view;
                qpImportModule.loader = ObjectHelpers.newClassHolder(QPGraphImportKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, qpImportModule);
                FollowListImportSheet followListSheet = new FollowListImportSheet();
                followListSheet.host = view;
                followListSheet.loader = ObjectHelpers.newClassHolder(FollowListGraphImportKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, followListSheet);
                ScreenFactory.addFullScreen(navContext, ScreenKeyE.key, ComposableLambdaFactory.create(new RouteContent(host, 8), -671199988, true));
                ScreenFactory.addFullScreen(navContext, ScreenKeyF.key, ComposableLambdaFactory.create(new RouteContent(host, 9), 275966955, true));
                // A sheet registered with null and false as its extra arguments, the same as the
                // community notes and ScreenKeyI sheets at the end.
                NavScreenBuilder.addSheet(navContext, ScreenKeyG.key, null, ComposableLambdaFactory.create(new RouteContent(host, 10), -675579053, true), false);
                MiscModuleSheet graphImportSheet = new MiscModuleSheet();
                graphImportSheet.host = view;
                graphImportSheet.loader = ObjectHelpers.newClassHolder(GraphImportSheetKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, graphImportSheet);
                LookupModuleSheet appStartImportSheet = new LookupModuleSheet();
                appStartImportSheet.host = view;
                appStartImportSheet.loader = ObjectHelpers.newClassHolder(AppStartGraphImportSheetKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, appStartImportSheet);
                InterstitialGreatAccountModule greatAccountModule = new InterstitialGreatAccountModule();
                greatAccountModule.host = view;
                // The interstitial module gets the app navigator as loader and its key class in
                // loader2.
                greatAccountModule.loader = appNavigator;
                greatAccountModule.loader2 = ObjectHelpers.newClassHolder(InterstitialGreatAccountKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, greatAccountModule);
                InternalWebviewSheet webViewSheet = new InternalWebviewSheet();
                webViewSheet.host = view;
                webViewSheet.loader = ObjectHelpers.newClassHolder(InternalWebViewKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, webViewSheet);
                BaseRoute route = RouteHolderA.route;
                List list = route.hosts;
                List list2 = route.linkPatterns;
                // A deep-linkable route: hosts and link patterns come from RouteHolderA, the path
                // carries an encoded URL and the query string carries post id, carousel index,
                // source module, URL source and overlay flag. The next string is the route's name,
                // and SwitchFunction12 (44) and three Filter objects (135 to 137) are passed ahead
                // of the content.
                ScreenFactory.addDeepLinkRoute(navContext, route.visibility, "immersive_browser/{encodedUrl}?postId={postId}&carouselIndex={carouselIndex}&sourceModule={sourceModule}&urlSource={urlSource}&showPostOverlay={showPostOverlay}", "threads_immersive_browser", list, list2, new SwitchFunction12(44), new Filter(135), new Filter(136), new Filter(137), ComposableLambdaFactory.create(new RouteContent(host, 11), 748510764, true));
                ScreenFactory.addFullScreen(navContext, ScreenKeyJ.key, ComposableLambdaFactory.create(new RouteContent(host, 12), 1223133898, true));
                ScreenFactory.addScreen(navContext, ScreenKeyK.key, ComposableLambdaFactory.create(new RouteContent(host, 13), 1533627103, true));
                SuggestedUsersSheetModule suggestedUsersModule = new SuggestedUsersSheetModule();
                suggestedUsersModule.host = view;
                suggestedUsersModule.loader = ObjectHelpers.newClassHolder(SuggestedUsersSheetKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, suggestedUsersModule);
                DeferredNameModule seeMoreModule = new DeferredNameModule();
                seeMoreModule.host = view;
                seeMoreModule.loader = ObjectHelpers.newClassHolder(SeeMoreSuggestedUsersKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, seeMoreModule);
                // The follow-similar sheet gets an ActionDispatcher19 over the host (6) as loader.
                ActionDispatcher19 followSimilarAction = new ActionDispatcher19(host, 6);
                FollowSimilarUsersSheetModule followSimilarModule = new FollowSimilarUsersSheetModule();
                followSimilarModule.host = view;
                followSimilarModule.loader = followSimilarAction;
                followSimilarModule.loader2 = ObjectHelpers.newClassHolder(FollowSimilarUsersSheetKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, followSimilarModule);
                EditProfilePictureMenu pictureMenu = new EditProfilePictureMenu();
                pictureMenu.host = view;
                pictureMenu.loader = ObjectHelpers.newClassHolder(EditProfilePictureMenuKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, pictureMenu);
                TextMediaActionListModule mediaActionsModule = new TextMediaActionListModule();
                mediaActionsModule.host = view;
                mediaActionsModule.loader = appNavigator;
                mediaActionsModule.loader2 = ObjectHelpers.newClassHolder(MediaActionsKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, mediaActionsModule);
                EncodedModuleSheet accountSwitchSheet = new EncodedModuleSheet();
                accountSwitchSheet.host = view;
                accountSwitchSheet.loader = ObjectHelpers.newClassHolder(AccountSwitchKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, accountSwitchSheet);
                ToaAccountSwitchSheetModule toaSwitchModule = new ToaAccountSwitchSheetModule();
                toaSwitchModule.host = view;
                toaSwitchModule.loader = ObjectHelpers.newClassHolder(ToaAccountSwitchSheetKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, toaSwitchModule);
                TrendingTopicActionsModule trendingModule = new TrendingTopicActionsModule();
                // The trending topic module and the debug sheet take the app navigator as host
                // instead of the composition view.
                trendingModule.host = appNavigator;
                trendingModule.loader = ObjectHelpers.newClassHolder(TrendingTopicActionsKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, trendingModule);
                InternalOnlyPostDebugSheet debugSheet = new InternalOnlyPostDebugSheet();
                debugSheet.host = appNavigator;
                debugSheet.loader = ObjectHelpers.newClassHolder(InternalOnlyPostDebugSheetKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, debugSheet);
                // The media inspector sheet is registered only when PermissionChecker.check()
                // returns non-null; otherwise no module for its key is added here.
                if (PermissionChecker.check() != null) {
                    // Its host is a function reference built over the app navigator with
                    // ViewMathUtils.newFunctionRef.
                    FunctionRefDispatcher inspectorLoader = ViewMathUtils.newFunctionRef(appNavigator, 50);
                    MediaInspectorSheet inspectorSheet = new MediaInspectorSheet();
                    inspectorSheet.host = inspectorLoader;
                    inspectorSheet.loader = ObjectHelpers.newClassHolder(MediaInspectorKey.class);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ModuleRegistrar.register(navContext, inspectorSheet);
                }
                ActivityFeedInlineNotificationSettingsSheetModule notificationSettingsModule = new ActivityFeedInlineNotificationSettingsSheetModule();
                // This module receives the user session and the app navigator along with its key
                // holder.
                notificationSettingsModule.loader3 = session;
                notificationSettingsModule.loader2 = appNavigator;
                notificationSettingsModule.loader = ObjectHelpers.newClassHolder(ActivityFeedInlineNotificationSettingsSheetKey.class);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ModuleRegistrar.register(navContext, notificationSettingsModule);
                NavScreenBuilder.addSheet(navContext, CommunityNotesHubDeepLink.INSTANCE, null, ComposableLambdaFactory.create(new RouteContent(host, 14), 1542850236, true), false);
                // The comment sheet is the only sheet here given 0.6f instead of null and true as
                // its last argument.
                NavScreenBuilder.addSheet(navContext, CommentSheetRoute.INSTANCE, 0.6f, ComposableLambdaFactory.create(new RouteContent(host, 15), -1804950117, true), true);
                NavScreenBuilder.addSheet(navContext, ScreenKeyI.key, null, ComposableLambdaFactory.create(new RouteContent(host, 16), -857783174, true), false);
                result = Unit.INSTANCE;
                break;
            }
            case 10: {
                // Logs an event against the interstitial module's host with the string argument, a
                // fixed event name and a logger built from the account source constant.
                String s = InteropHelpers.castToString(value);
                ScreenEventLogger logger = ScreenEventLogger.instance;
                ScreenEventLogger.logEvent(((InterstitialGreatAccountModule) captured).host, s, "ig_text_feed_recommended_accounts_interstitial", LoggerFactory.create(Constants2.ACCOUNT_SOURCE));
                result = Unit.INSTANCE;
                break;
            }
            case 11: {
                String s = (String) value;
                // A null string shows nothing; any other string is shown on the captured host's
                // tray.
                if (s != null) {
                    ((ThreadHost2) captured).tray.show(s);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 12: {
                // Converts the argument to a String and dismisses that entry from the tray, the
                // reverse of case 11.
                result = CollectionUtils4.toStringValue(value);
                ((ThreadHost2) captured).tray.dismiss((String) result);
                result = Unit.INSTANCE;
                break;
            }
            case 17: {
                // Opens the media item's click URL through the controller's external handler,
                // passing a string fetched from StringTable2 as the third argument.
                MediaItemData2 mediaItem = (MediaItemData2) value;
                Preconditions.requireNonNull(mediaItem);
                CommunityController controller = (CommunityController) captured;
                String clickUrl = mediaItem.clickUrl;
                String businessType = StringTable2.getString(848);
                controller.openExternal(AiTermsType.BROWSER_URL_EXTERNAL_HANDLER, clickUrl, businessType);
                result = Unit.INSTANCE;
                break;
            }
            case 18: {
                String userId = (String) value;
                // A null user id throws an IllegalStateException with the message below; the
                // default branch instead converts the value with toStringValue and does no null
                // check of its own.
                if (userId != null) {
                    ((CommunityController) captured).navigateToProfile(userId);
                    result = Unit.INSTANCE;
                    break;
                } else {
                    throw CollectionUtils4.newIllegalState("User ID should not be null on profile navigation");
                }
            }
            case 19: {
                // Converts the argument to a String and opens it as a profile link on the
                // controller.
                result = CollectionUtils4.toStringValue(value);
                ((CommunityController) captured).openProfileLink((String) result);
                result = Unit.INSTANCE;
                break;
            }
            case 20: {
                // Adds one row whose three identifying strings are all the same, with content
                // built by BulkProcessingLambda (2) over the captured object.
                Frame2 frame = IteratorUtils.asCheckedValue(value);
                result = captured;
                frame.addItem("bulk_processing_state", "bulk_processing_state", "bulk_processing_state", ComposableLambdaFactory.create(new BulkProcessingLambda(result, 2), -399375241));
                result = Unit.INSTANCE;
                break;
            }
            case 21: {
                // Adds six rows in a fixed order: deactivate title, deactivate, delete title,
                // delete, then the account section title and its text. Only the last row's content
                // is built from the captured object; the other five are shared
                // ProfileSectionFactory values.
                Frame2 frame = IteratorUtils.asCheckedValue(value);
                frame.addItem("barcelona_deactivate_profile_section_title_text", "barcelona_deactivate_profile_section_title_text", "barcelona_deactivate_profile_section_title_text", ProfileSectionFactory.deactivateProfileTitle);
                frame.addItem("barcelona_deactivate_profile", "barcelona_deactivate_profile", "barcelona_deactivate_profile", ProfileSectionFactory.deactivateProfile);
                frame.addItem("barcelona_delete_profile_section_title_text", "barcelona_delete_profile_section_title_text", "barcelona_delete_profile_section_title_text", ProfileSectionFactory.deleteProfileTitle);
                frame.addItem("barcelona_delete_profile", "barcelona_delete_profile", "barcelona_delete_profile", ProfileSectionFactory.deleteProfile);
                frame.addItem("barcelona_instagram_account_section_title_text", "barcelona_instagram_account_section_title_text", "barcelona_instagram_account_section_title_text", ProfileSectionFactory.instagramAccountTitle);
                Object event = captured;
                frame.addItem("barcelona_instagram_account_section_text", "barcelona_instagram_account_section_text", "barcelona_instagram_account_section_text", ComposableLambdaFactory.create(new RefreshLambda2(event, 4), 678111194));
                result = Unit.INSTANCE;
                break;
            }
            case 22: {
                result = CollectionUtils4.toStringValue(value);
                // Logs the follow-import event against the logger the captured route's overlay
                // router resolves, with the string argument and a logger built from the
                // follow-import constant.
                ScreenEventLogger.logEventWithKey(((SettingsGraphImportRoute) captured).overlayRouter.resolve(ScreenEventLogger.instance), (String) result, "ig_text_feed_settings_follow_import", LoggerFactory.create(Constants2.FOLLOW_IMPORT));
                result = Unit.INSTANCE;
                break;
            }
            case 23: {
                String s = InteropHelpers.castToString(value);
                ChatRouteLauncher launcher = ChatRouteLauncher.instance;
                // Opens the chat route resolved through the captured source with the
                // SETTINGS_ENTRY parameters and the string argument.
                ChatRouteLauncher.open(((ResultSource) captured).resolve(launcher), DraftSaveParams.SETTINGS_ENTRY, s);
                result = Unit.INSTANCE;
                break;
            }
            case 24: {
                // Answers whether the given font counts as the currently chosen one.
                FontSpec2 font = (FontSpec2) value;
                Preconditions.requireNonNull(font);
                FontSpec2 currentFont = ((SessionRef) CollectionUtils4.getValue(captured)).fontSource;
                // Full equality always matches. Failing that, an "IMPORT_FONT" family never
                // matches; any other font matches when the current font's family is non-empty and
                // equal to the given family. Example: given family "Serif" and current family
                // "Serif" but other fields differing gives true; a current family of "" gives
                // false.
                if (font.equals(currentFont)) {
                    flag = true;
                } else {
                    String str = font.family;
                    if ("IMPORT_FONT".equals(str)) {
                        flag = false;
                    } else {
                        // Reached only when equality failed, and it reads the current font's
                        // family, so the session's fontSource must be non-null here.
                        String str2 = currentFont.family;
                        if (str2.length() <= 0 || !str2.equals(str)) {
                            flag = false;
                        } else {
                            flag = true;
                        }
                    }
                }
                result = flag;
                break;
            }
            case 25: {
                List list = (List) value;
                // True only when the captured state is not SAVED and the list is null, empty, or
                // holds exactly one element that is a SessionRef equal to SessionRef.DEFAULT.
                // Example: [DEFAULT] gives true, [DEFAULT, other] gives false, and any list gives
                // false once the state is SAVED.
                if (CollectionUtils4.getValue(captured) != LoadState3.SAVED && (list == null || list.isEmpty() || (list.size() == 1 && (ListUtils4.first(list) instanceof SessionRef) && Preconditions.areEqual(ListUtils4.first(list), SessionRef.DEFAULT)))) {
                    flag = true;
                } else {
                    flag = false;
                }
                result = flag;
                break;
            }
            case 26: {
                // Binds the "empty_cells" field on the checked value, with TagSwitchFunction
                // (136), a shared provider and 8 passed as given.
                ComposeUtils3.bindField(IteratorUtils.asCheckedValue(value), "empty_cells", new TagSwitchFunction(136), ProviderHolder5.provider, 8);
                result = Unit.INSTANCE;
                break;
            }
            case 27:
            // Kinds 27 and 28 run the same body.
            case 28: {
                ProjectListSource source = (ProjectListSource) value;
                Preconditions.requireNonNull(source);
                ProjectsRepository repository = (ProjectsRepository) captured;
                // The same list from the source goes both to setProjects and to applyProjects, in
                // that order.
                List list = source.getProjects();
                repository.setProjects(list);
                ProjectsRepository.applyProjects(repository, list);
                result = Unit.INSTANCE;
                break;
            }
            case 29: {
                // Builds a project request from the ids of the given list and wraps a streaming
                // HTTP task for it as a flow; the result is a MapFlow over the repository and that
                // flow, returned instead of Unit.
                List list = ViewMathUtils.asList(value);
                ProjectsRepository repository = (ProjectsRepository) captured;
                ProjectRequest request = ClipsApiUtilHelper.instance.buildProjectRequest(repository.api, ProjectsRepository.toProjectIds(list), 991404425);
                result = new MapFlow(8, repository, ActionResult.asFlow(new StreamingHttpRequestTask$toFlow$1(request, null, 991404425, 2, true)));
                break;
            }
            case 30: {
                ListenerRegistry5 registry = (ListenerRegistry5) value;
                Preconditions.requireNonNull(registry);
                result = captured;
                // Cases 30, 33, 41 and 43 each emit one composable built over the captured object
                // into the registry, under a fixed number.
                ComposeModifierHelpers.emitIndexedValue(registry, new ComposeLambdaWrapper(result, 41), -2052301306);
                result = Unit.INSTANCE;
                break;
            }
            case 31: {
                ListenerRegistry5 registry = (ListenerRegistry5) value;
                Preconditions.requireNonNull(registry);
                ReactionData reactionData = (ReactionData) captured;
                // The reaction header is always emitted; the time and the detail rows follow only
                // when each is non-null, so a reaction with neither yields a single emission.
                ComposeModifierHelpers.emitIndexedValue(registry, new LambdaDispatcher6(reactionData, 28), -416650116);
                String time = reactionData.time;
                if (time != null) {
                    ComposeModifierHelpers.emitIndexedValue(registry, new ComposeLambda22(time, 9), 108247514);
                }
                ReactionDetail detail = reactionData.detail;
                if (detail != null) {
                    ComposeModifierHelpers.emitIndexedValue(registry, new LambdaDispatcher6(detail, 29), 1121998797);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 32: {
                ListenerRegistry5 registry = (ListenerRegistry5) value;
                Preconditions.requireNonNull(registry);
                ActionData actionData = (ActionData) captured;
                // The count row and the text row are each emitted only when non-null; an
                // ActionData with both null emits nothing.
                Integer num = actionData.count;
                if (num != null) {
                    ComposeModifierHelpers.emitIndexedValue(registry, new LambdaDispatcher6(num, 30), 616663902);
                }
                String text = actionData.text;
                if (text != null) {
                    ComposeModifierHelpers.emitIndexedValue(registry, new ComposeLambda22(text, 10), -722286202);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 33: {
                ListenerRegistry5 registry = (ListenerRegistry5) value;
                Preconditions.requireNonNull(registry);
                result = captured;
                ComposeModifierHelpers.emitIndexedValue(registry, new ComposeLambdaWrapper3(result, 52), 1985296271);
                result = Unit.INSTANCE;
                break;
            }
            case 34: {
                FileAction action = (FileAction) value;
                Preconditions.requireNonNull(action);
                GarvoriaHost host = (GarvoriaHost) captured;
                HatchAttachmentFile file = action.file;
                // Passes the attachment's id, display name and MIME type plus the action's name
                // and URL, with null as the last argument.
                host.invoke(file.id, file.displayName, file.mimeType, action.name, action.url, null);
                result = Unit.INSTANCE;
                break;
            }
            case 35: {
                Preconditions.requireNonNull(value);
                ((GarvoriaHost) captured).invoke(value, null, null, null, null, null);
                result = Unit.INSTANCE;
                break;
            }
            case 36: {
                Preconditions.requireNonNull(value);
                ((GarvoriaHost) captured).invoke(value, null, null, null, null, HatchAudioPlaybackEntryPoint.LIBRARY);
                result = Unit.INSTANCE;
                break;
            }
            case 37: {
                SpaceState space = (SpaceState) value;
                Preconditions.requireNonNull(space);
                ((GarvoriaHost) captured).invoke(space.id, space.title, null, null, null, HatchAudioPlaybackEntryPoint.LIBRARY);
                result = Unit.INSTANCE;
                break;
            }
            case 38: {
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) value;
                Preconditions.checkIndex(sink, 0);
                // Emits the header state first, then the device header from the state's list; the
                // empty-state row is added only when that list is empty.
                sink.addState(null, null, CatalogIconMapper.header);
                StateHolder31 state = (StateHolder31) captured;
                ChannelRepository tags = HatchConnectorCatalogUi.catalogTabTags;
                HatchConnectorCatalogUi.addDeviceHeader(sink, IteratorUtils.getStateList(state), null, false);
                if (IteratorUtils.getStateList(state).isEmpty()) {
                    sink.addState(null, null, CatalogIconMapper.emptyState);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 39: {
                LinkBuilder links = (LinkBuilder) value;
                Preconditions.requireNonNull(links);
                result = captured;
                // Adds a "host" link here and a "website" link in case 40, with ClickAction3
                // content over the captured object (12 and 13).
                links.addLink("host", null, ComposableLambdaFactory.create(new ClickAction3(result, 12), 1621332770));
                result = Unit.INSTANCE;
                break;
            }
            case 40: {
                LinkBuilder links = (LinkBuilder) value;
                Preconditions.requireNonNull(links);
                result = captured;
                links.addLink("website", null, ComposableLambdaFactory.create(new ClickAction3(result, 13), 659053219));
                result = Unit.INSTANCE;
                break;
            }
            case 41: {
                ListenerRegistry5 registry = (ListenerRegistry5) value;
                Preconditions.requireNonNull(registry);
                result = captured;
                ComposeModifierHelpers.emitIndexedValue(registry, new LambdaDispatcher6(result, 32), -1786603489);
                result = Unit.INSTANCE;
                break;
            }
            case 42: {
                ListenerRegistry5 registry = (ListenerRegistry5) value;
                Preconditions.requireNonNull(registry);
                result = captured;
                ComposeModifierHelpers.emitIndexedValue(registry, new LambdaDispatcher6(result, 33), -1467516521);
                // Emits three composables over the same captured object, in a fixed order.
                ComposeModifierHelpers.emitIndexedValue(registry, new LambdaDispatcher6(result, 34), 467979982);
                ComposeModifierHelpers.emitIndexedValue(registry, new LambdaDispatcher6(result, 35), 518664975);
                result = Unit.INSTANCE;
                break;
            }
            case 43: {
                ListenerRegistry5 registry = (ListenerRegistry5) value;
                Preconditions.requireNonNull(registry);
                result = captured;
                ComposeModifierHelpers.emitIndexedValue(registry, new ComposeSwitchLambda(result, 44), -1939120003);
                result = Unit.INSTANCE;
                break;
            }
            case 44: {
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) value;
                Preconditions.requireNonNull(sink);
                List list = (List) captured;
                NullSecondCallback1 callback = NullSecondCallback1.INSTANCE;
                // Here the key provider is an IndexedInvoker2 (19) with NullSecondCallback1,
                // rather than the ContentKeyed used in cases 2 and 4.
                sink.addItems(null, new IndexedInvoker2(19, list, callback), ComposableLambdaFactory.create(new ComposeRowLambda(list, 6), 802480018), list.size());
                result = Unit.INSTANCE;
                break;
            }
            case 45: {
                Preconditions.requireNonNull(value);
                // Calls the captured two-argument function with the value and the privacy policy
                // terms type; case 46 passes the transcript learn-more terms type instead.
                InteropHelpers.getFunctionValue(captured).invoke(value, AiTermsType.PRIVACY_POLICY);
                result = Unit.INSTANCE;
                break;
            }
            case 46: {
                Preconditions.requireNonNull(value);
                InteropHelpers.getFunctionValue(captured).invoke(value, AiTermsType.CALL_ADS_TRANSCRIPT_LEARN_MORE);
                result = Unit.INSTANCE;
                break;
            }
            case 47: {
                Preconditions.requireNonNull(value);
                // Returns a new ActionFactory (60) holding the captured object and the value
                // directly, without running any action.
                return new ActionFactory(60, captured, value);
            }
            default: {
                // Reached by kinds 13 to 16 and any kind outside 0 to 47: converts the argument to
                // a String and navigates to that profile on the captured controller.
                result = CollectionUtils4.toStringValue(value);
                ((CommunityController) captured).navigateToProfile((String) result);
                result = Unit.INSTANCE;
                break;
            }
        }
        // Shared exit for every branch except 47, which returns on its own, and 18, which throws
        // on a null id.
        return result;
    }
}
