/*
 * Packages deferred actions as a no-argument function: the constructor stores a kind selector and
 * three untyped captured values, and invoke switches on the kind, casting those values to the
 * types that branch expects. There are thirteen numbered actions plus a default branch. Kinds 0
 * and 1 work together: kind 1 builds a repository whose loader is itself a kind-0 runner carrying
 * the same captures, so the controller is built only when that loader runs. Other kinds launch
 * screens, report a failure, build font or video player objects, or start requests. A caller must
 * pair each kind with captures of matching types, or the casts throw ClassCastException.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.facebook.msys.mci.ProxyProvider;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.basel.workflows.kits.fonts.KitFontMaterializer;
import com.dalnera.bugreporter.source.BugReportSource;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository;

import dalvik.annotation.optimization.NeverInline;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

// One deferred action per kind; the fields hold the values it captured.
public final class TaskRunner extends LambdaBase implements Function0 {

    /**
     * Picks the branch in invoke: 0 to 12 select a numbered case, and any other value, negatives
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * Its type depends on the kind, e.g. a ProfileComponent for kinds 0 and 1 but a UserSession
     * for kinds 4, 6 and 9.
     */
    public final Object primary;
    /**
     * Not always a Context: kind 2 casts it to InstabilityState, kind 7 to Function0, kind 9 to
     * Tracker5, kind 10 to BinderContext and kind 11 to LazyValue2.
     */
    public final Object context;
    /**
     * Kinds 5 and 7 only pass it to ComposerUtils.validate, while kind 11 skips its gated fetch
     * when it is null.
     */
    public final Object extra;

    /**
     * The parameter order (kind, context, primary, extra) differs from the field order; kind 1
     * follows the parameter order when it builds its kind-0 loader.
     */
    @NeverInline
    public TaskRunner(int kind, Object context, Object primary, Object extra) {
        super(0);
        this.kind = kind;
        this.primary = primary;
        this.context = context;
        this.extra = extra;
    }

    /**
     * The result type depends on the kind: a built object for kinds 0, 1, 9, 10, 11 and 12, a
     * Boolean for kind 4, and Unit for the others.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Reads fifteen registry flags, each true only when getFlagValue returns exactly
                // 1, so a value of 2 or -1 counts as false just like 0. A null registry makes
                // every flag false, so the controller is built with every option off.
                ProfileSettings settings = ((ProfileComponent) primary).settings;
                ModuleRegistry moduleRegistry = settings.registry;
                boolean flag83;
                if (moduleRegistry != null) {
                    // flag83 is kept out of the options object and is passed directly to
                    // ProfileParams and ProfileController.
                    int value = moduleRegistry.getFlagValue(PaddingProvider.getConstantString(83));
                    flag83 = value == 1;
                } else {
                    flag83 = false;
                }
                ModuleRegistry registry = settings.registry;
                // Starts as false because its read below has no else branch to assign it.
                boolean flag95 = false;
                boolean flag68;
                boolean flag92;
                boolean flag97;
                boolean flag85;
                boolean flag98;
                boolean flag63;
                boolean flag84;
                boolean flag69;
                boolean flag99;
                boolean hasErrorContext;
                boolean compact;
                boolean flag86;
                boolean dark;
                if (registry != null) {
                    flag68 = registry.getFlagValue(PaddingProvider.getConstantString(68)) == 1;
                } else {
                    flag68 = false;
                }
                if (registry != null) {
                    flag92 = registry.getFlagValue(PaddingProvider.getConstantString(92)) == 1;
                } else {
                    flag92 = false;
                }
                if (registry != null) {
                    flag97 = registry.getFlagValue(PaddingProvider.getConstantString(97)) == 1;
                } else {
                    flag97 = false;
                }
                if (registry != null) {
                    flag85 = registry.getFlagValue(PaddingProvider.getConstantString(85)) == 1;
                } else {
                    flag85 = false;
                }
                if (registry != null) {
                    flag98 = registry.getFlagValue(PaddingProvider.getConstantString(98)) == 1;
                } else {
                    flag98 = false;
                }
                if (registry != null) {
                    flag63 = registry.getFlagValue(PaddingProvider.getConstantString(63)) == 1;
                } else {
                    flag63 = false;
                }
                if (registry != null) {
                    flag84 = registry.getFlagValue(PaddingProvider.getConstantString(84)) == 1;
                } else {
                    flag84 = false;
                }
                if (registry != null) {
                    flag69 = registry.getFlagValue(PaddingProvider.getConstantString(69)) == 1;
                } else {
                    flag69 = false;
                }
                if (registry != null) {
                    flag99 = registry.getFlagValue(PaddingProvider.getConstantString(99)) == 1;
                } else {
                    flag99 = false;
                }
                if (registry != null) {
                    hasErrorContext = registry.getFlagValue(PaddingProvider.getConstantString(71)) == 1;
                } else {
                    hasErrorContext = false;
                }
                if (registry != null) {
                    compact = registry.getFlagValue(PaddingProvider.getConstantString(78)) == 1;
                } else {
                    compact = false;
                }
                if (registry != null) {
                    flag86 = registry.getFlagValue(PaddingProvider.getConstantString(86)) == 1;
                } else {
                    flag86 = false;
                }
                if (registry != null) {
                    dark = registry.getFlagValue(PaddingProvider.getConstantString(100)) == 1;
                } else {
                    dark = false;
                }
                if (registry != null) {
                    // With no else branch, flag95 keeps its initial false when the registry is
                    // null.
                    flag95 = registry.getFlagValue(PaddingProvider.getConstantString(95)) == 1;
                }
                // Every option write has to stay above the fence that follows, or it is left out
                // of what the fence covers.
                ProfileOptions options = new ProfileOptions(0);
                options.flag68 = flag68;
                options.flag92 = flag92;
                options.flag97 = flag97;
                options.flag85 = flag85;
                options.flag98 = flag98;
                options.flag63 = flag63;
                options.flag84 = flag84;
                options.flag69 = flag69;
                options.flag99 = flag99;
                options.hasErrorContext = hasErrorContext;
                options.compact = compact;
                options.flag86 = flag86;
                options.dark = dark;
                options.flag95 = flag95;
                // Publishes the fields written above.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ProfileParams uiMetrics = new ProfileParams((Context) context, options, flag83);
                // The dispatcher is passed only when compact or dark is set; e.g. compact false
                // with dark true still passes it, and both false pass null.
                boolean config = options.compact || options.dark;

                // An ErrorContext is created only when hasErrorContext is set and is null
                // otherwise.
                return new ProfileController(
                        config ? ChatDispatcherHolder.instance : null,
                        options,
                        uiMetrics,
                        (UserSession) extra,
                        (options).hasErrorContext
                                ? new ErrorContext((Context) context) : null,
                        flag83);
            }
            case 1: {
                ProfileComponent component = (ProfileComponent) primary;
                ProfileSettings settings = component.settings;
                // Builds a kind-0 runner with the same captures instead of building the controller
                // now, so the repository builds it only when it calls the loader.
                TaskRunner loader = new TaskRunner(0, context, component, extra);
                AnalyticsFactory analyticsFactory = component.analyticsFactory;
                return new ProfileRepo(analyticsFactory, settings, loader);
            }
            case 2: {
                InstabilityState state = (InstabilityState) context;
                // Takes a snapshot of UNINITIALIZED before the block below may set it, so the
                // callback step sees the value it had when invoke was entered.
                boolean z = state.UNINITIALIZED;
                TransitionHandle transition = state.lazyTransition;
                boolean active = transition.isActive();
                Function0 callback = state.callback;
                // When the transition is inactive the callback is dropped, so the step below runs
                // nothing.
                if (!active) {
                    callback = null;
                }
                // When BACKGROUND is set or the transition is inactive, the click is sent at most
                // once because UNINITIALIZED guards it, while markDone runs every time this block
                // is entered.
                if (state.BACKGROUND || !active) {
                    if (!state.UNINITIALIZED) {
                        state.UNINITIALIZED = true;
                        ((Function1) extra).invoke(ClickAction7.ActionClick);
                    }
                    ((MutableFlag2) primary).markDone();
                }
                // Example: on a first run with an active transition and BACKGROUND false, z is
                // false and the callback runs. With an inactive transition the click is sent but
                // the callback is null, so nothing more runs.
                if (!z) {
                    ActiveJob job = (ActiveJob) transition.getContext().get(ActiveJob.KEY);
                    // Only an ActiveJob that is present and cancelled blocks the callback; a
                    // missing job lets it run.
                    if (job == null || !job.isCancelled()) {
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((SearchRouter) primary).navigateToAdsHub((Context) context, (ResultUserInfo) extra);
                return Unit.INSTANCE;
            }
            case 4: {
                UserSession session = (UserSession) primary;
                InboxSource inboxSource = (InboxSource) extra;
                // The value from enumOrdinalAtSlot picks the destination: 2 gives DM_NEW_MESSAGE,
                // 9 gives SETTINGS, and any other value gives DM_INBOX_SEARCH.
                int slot = ModifierChain2.enumOrdinalAtSlot(inboxSource, 0);
                InboxDestination inboxEntry = slot != 2 ? slot != 9 ? InboxDestination.DM_INBOX_SEARCH : InboxDestination.SETTINGS : InboxDestination.DM_NEW_MESSAGE;
                // SETTINGS_ROW passes null as the third argument, and every other source passes 0.
                InboxLauncher.launch(inboxEntry, session, inboxSource == InboxSource.SETTINGS_ROW ? null : Integer.valueOf(0), EmptyMapHolder.instance);
                // Because && short-circuits, the search launch runs only when the session value is
                // enabled; otherwise the result is false without any launch.
                return ContextUtils.isEnabled(ComposerUtils.getSessionValue(session, false)) && SearchLauncher.launch((Context) context, null, SearchEntry.INBOX_SEARCH, inboxSource, session, false);
            }
            case 5: {
                ComposerUtils.validate(extra);
                MessageFailureHolder holder = (MessageFailureHolder) primary;
                Context activityContext = (Context) context;
                // A null context fails here, but the context must also be an Activity, because a
                // plain Context passes this check and then fails the cast below.
                Checks.requireNonNull(activityContext);
                Activity activity = (Activity) activityContext;
                UserSession session = holder.session;
                String title = activityContext.getString(2131968141);
                String message = activityContext.getString(2131957365);
                BugReportSource source = BugReportSource.BARCELONA_SLIDE_MESSAGE_FAILURE;
                // The session is checked before userId is read from it, so a null session fails
                // here instead of at the field access.
                Checks.requireNonNullValue(session);
                String userId = session.userId;
                // The dialog model combines the title, message, default label, the session's reset
                // entry and the user id.
                AlertDialogModel dialogModel = AlertFactory.create(title, null, message, IteratorUtils.getDefaultLabel(), ProfileSessionReset.resetFor(session), userId, null);
                ((BugReporter) ErrorFactory.getCachedObject(181)).report(activity, dialogModel, source, session);
                return Unit.INSTANCE;
            }
            case 6: {
                UserSession session = (UserSession) primary;
                Activity activity = (Activity) context;
                SheetOptions options = new SheetOptions(1);
                // The upsell value is read only when this gate is on; otherwise null is stored
                // under the lower-cased key.
                boolean isUpsellEnabled = ComposerUtils.isGateEnabled(ComposerUtils.getSessionStore(session), 36321189802752412L);
                String key = ConstantStrings.getConstantString(1815);
                ((FxLinkingLauncherFactory) ErrorFactory.getCachedObject(145)).createForActivity(activity, session, options).putExtra(BundleUtils2.toLowerCaseLocale(key), isUpsellEnabled ? ExperimentReader.readValue(key, UpsellManager.getInstance(session).config) : null);
                ((Function0) extra).invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                ComposerUtils.validate(extra);
                ProfileViewModel profileViewModel = (ProfileViewModel) primary;
                // Logs an edit_profile event with the profile id, username, display name and bio
                // at the current timestamp, then runs the callback held in context.
                StripWebRequestLogger.log(profileViewModel.profileDetails.id, null, "edit_profile", profileViewModel.username, profileViewModel.details.displayName, profileViewModel.details.bio, null, ChangeTracker.currentTimestamp(), null);
                ((Function0) context).invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                ((Function1) extra).invoke(ButtonAction3.ActionClick);
                ((MutableFlag2) primary).markDone();
                return Unit.INSTANCE;
            }
            case 9: {
                // Builds a KitFontMaterializer from per-session preferences and draft assets, the
                // tracker in context and the store in extra, with the I/O dispatcher and a
                // timeout.
                UserSession session = (UserSession) primary;
                SessionPrefsProvider sharedPreferencesProvider = SessionPrefsProvider.forSession(session);
                ClipsDraftAssetRepository repository = ClipsDraftAssetRepository.forSession(session);
                // Each requireNonNull here fails fast before its dependency is wired into a
                // helper.
                Checks.requireNonNull(repository);
                DraftRepoHolder draftRepoHolder = new DraftRepoHolder();
                draftRepoHolder.repository = repository;
                // Publishes the fields written above.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ChatDispatcherHolder chatDispatcherHolder = ChatDispatcherHolder.instance;
                Checks.requireNonNull(sharedPreferencesProvider);
                ProductPair productPair = new ProductPair();
                productPair.secondary = sharedPreferencesProvider;
                productPair.primary = chatDispatcherHolder;
                // Each helper gets its own fence right after its fields are set and before it is
                // handed to the materializer.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                FontFileSource fontFileSource = new FontFileSource();
                fontFileSource.prefs = sharedPreferencesProvider;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Tracker5 tracker = (Tracker5) context;
                Store3 store = (Store3) extra;
                Checks.requireNonNull(store);
                FontRemote fontRemote = new FontRemote();
                fontRemote.store = store;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ReminderStatus dispatcher = Dispatchers2.INSTANCE.getIoDispatcher();
                KitFontMaterializer materializer = new KitFontMaterializer();
                materializer.draftRepo = draftRepoHolder;
                materializer.productPair = productPair;
                materializer.fileSource = fontFileSource;
                materializer.tracker = tracker;
                materializer.fontRemote = fontRemote;
                materializer.status = dispatcher;
                // 10000 ms is ten seconds.
                materializer.timeoutMs = 10000L;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return materializer;
            }
            case 10: {
                // The empty reference is handed to ResultSubscriber2 before start returns, so any
                // subscriber callback made during start finds get() still null.
                AtomicReference reference = new AtomicReference();
                RequestParams requestParams = (RequestParams) primary;
                Map headers = requestParams.headers;
                if (headers == null) {
                    // Null headers are replaced by the shared empty map, so start never receives
                    // null.
                    headers = EmptyMapHolder.instance;
                }
                reference.set(AnimatorProvider.getAnimator((BinderContext) context).start((BinderContext) context, new ResultSubscriber2((AnimTarget) extra, reference), headers));
                Listener4 listener = requestParams.listener;
                // onStart is called only after start has returned, and only when a listener is
                // set.
                if (listener != null) {
                    listener.onStart((BinderContext) context);
                }
                return reference;
            }
            case 11: {
                // The fetch happens only when extra is non-null and the account's gate is on; in
                // every other case an empty page source is returned.
                if (extra != null && ComposerUtils.isGateEnabled(ExperimentGate3.forAccount((AccountInfo) primary, false), 36318703017536501L)) {
                    // The lazy value is resolved here, so any work it does happens on invoke and
                    // not when the runner is built.
                    Object value = ((LazyValue2) context).getValue();
                    FetchRequest request = new FetchRequest(new MultiStepCoroutine2(value, null, 2));
                    ResultFlow flow = FlowBuilder2.build(Dispatchers2.INSTANCE.getDefaultDispatcher(), request);
                    Checks.checkIndex(flow, 0);
                    return new FlowTransform(8, flow, new ReminderRunnable(15, null));
                }
                return new EmptyPageSource(EmptyListHolder.instance, 7);
            }
            case 12: {
                // Uses the cached app context and calls getAppContext only when that field is
                // null.
                Context appContext = AppContextProvider.appContext;
                if (appContext == null) {
                    appContext = AppContextProvider.getAppContext();
                }
                LazyRef lazyLoader = LazyFactory.create(new LoaderCallback(context, 1));
                DataSource7 dataSource = new DataSource7(lazyLoader);
                CacheSettings2 cacheSettings = CacheSettings2.defaults;
                String clientId = ClientIdProvider.getClientId();
                AccountInfo sessionAccount = (AccountInfo) extra;
                AccountInfo gateAccount = (AccountInfo) primary;
                ClipSettings2 logger = AnalyticsLoggerProvider.getLogger();
                NetworkOptions networkOptions = new NetworkOptions(0);
                ClientConfig2 clientConfig = new ClientConfig2();
                clientConfig.context = appContext;
                clientConfig.networkOptions = networkOptions;
                // The ladder holds three pairs, 1920 with 4800000, 1280 with 2400000 and 1280 with
                // 1200000, so the second number halves at each step.
                ProxyProvider proxyProvider = PlayerFactory2.create(appContext, new BitrateLadder(AtomicFactory.makePair(1920, 4800000), AtomicFactory.makePair(1280, 2400000), AtomicFactory.makePair(1280, 1200000)));
                Checks.checkIndex(clientId, 2);
                ConfigString clientIdConfig = new ConfigString(clientId);
                ConfigString dataSourceConfig = new ConfigString(dataSource);
                CacheFlags cacheFlags = new CacheFlags(0);
                HashMap extras = MapFactory.newHashMap();
                StreamConfig2 streamConfig = new StreamConfig2(clientConfig);
                Checks.checkIndex(logger, 0);
                // Two separate wrappers are built from two calls to DeviceName.getName().
                ConfigString firstDeviceName = new ConfigString(DeviceName.getName());
                ConfigString secondDeviceName = new ConfigString(DeviceName.getName());
                SessionHash sessionHash = SessionHash.of(sessionAccount);
                ConfigString sessionHashConfig = new ConfigString(sessionHash);
                SubtitleStyle subtitleStyle = SubtitleStyle.defaults;
                boolean overrideEnabled = ComposerUtils.isGateEnabled(ComposerUtils.getSessionValue(gateAccount, false), 2342159581926857892L);
                Integer configOverride = null;
                // configOverride stays null unless the gate is on, and is then read from the same
                // session value.
                if (overrideEnabled) {
                    configOverride = ConfigValue.getInt(ComposerUtils.getSessionValue(gateAccount, false), 36598047689936248L);
                }

                PlayerSettings2 playerSettings2 = null;
                // playerSettings2 stays null unless its own gate is on.
                if (ComposerUtils.isGateEnabled(ComposerUtils.getSessionValue(gateAccount, false), 36320970759682213L)) {
                    playerSettings2 = new PlayerSettings2(AiAgentsCacheProvider.get(), 1745628193, 2, false);
                }
                return new ClipsPlayer(appContext, clientConfig, cacheFlags, proxyProvider, firstDeviceName, secondDeviceName, dataSourceConfig, clientIdConfig, sessionHashConfig, logger, streamConfig, cacheSettings, configOverride, subtitleStyle, extras, playerSettings2, true);
            }
            default: {
                // Any kind outside 0 to 12 lands here, and context, primary and extra must then be
                // a Context, a PickerContext and a Map.
                ActionHandler14.handle((Context) context, (PickerContext) primary, (Map) extra);

                return Unit.INSTANCE;
            }
        }
    }
}
