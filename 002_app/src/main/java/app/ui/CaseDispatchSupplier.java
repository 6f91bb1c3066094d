/*
 * Runs one of many small zero-argument bodies, chosen by an integer, against a single captured
 * object, so one class can serve as many different Function0 suppliers. The captured value and the
 * index are fixed at construction. invoke switches on the index, casts the captured value to the
 * type that branch expects, and then does one of four things: builds and returns a new
 * session-bound object, reads one or more values through a ConfigReader, calls a method on the
 * captured object and returns Unit.INSTANCE, or returns a fixed value. Most object-building
 * branches write $StoreFenceHelper.DUMMY_VOLATILE after their field stores. Case 134 nests a
 * second instance with index 85 to get a lazily built ToggleState, and any index without its own
 * label falls to the default, which returns the session event bus.
 */
package app.ui;

import android.util.SparseIntArray;

import com.facebook.media.npu.capability.NpuCapabilityProvider$Companion$select$1$1;
import com.facebook.media.npu.capability.probe.QnnDeviceCapabilityProbe;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mci.TraceLogger;
import com.facebook.videolite.instagram.VideoIngestionStep;
import com.dalnera.barcelona.insights.data.ProfileInsightsDataSource;
import com.dalnera.barcelona.mention.api.graphql.BcnAdvertiserUserApi;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.livechat.data.RoleRequestsDataSource;
import com.dalnera.barcelona.save.data.SavedFeedNetworkSource;
import com.dalnera.barcelona.tag.data.CommunityComposerAttachmentsRepository;
import com.dalnera.barcelona.topics.discovery.emoji.data.CommunityEmojiRepository;
import com.dalnera.barcelona.topics.discovery.foundingmember.data.FoundingMemberRepository;
import com.dalnera.basel.text.composer.data.PersonalDictionaryRepository;
import com.dalnera.basel.text.data.remote.graphql.PersonalDictionaryRemoteDataSource;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsSharingDraftViewModel;
import com.dalnera.crossposting.story.StoryCrosspostingAudienceSettingManager;
import com.dalnera.screentime.IGScreenTimeApi;
import com.dalnera.wellbeing.timespent.api.WarningLabelService;
import com.dalnera.zero.device.impl.ZeroDeviceModuleImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

// Shared lambda class: caseIndex selects which lambda body runs against the captured value
public final class CaseDispatchSupplier extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke and never changes, so every call on one instance runs the same
     * body. Indices with no matching case label, including 13, 55, 94 and anything above 176, run
     * the default branch instead.
     */
    public final int caseIndex;
    /**
     * The single input every branch works on. Its runtime type must match what the chosen branch
     * casts it to, for example UserSession for case 10 or ThreadViewModel for cases 18 to 24. A
     * mismatch is not detected here; it surfaces as a ClassCastException only when invoke runs.
     */
    public final Object captured;

    /**
     * Stores both values without validating them, so a wrong pairing of captured object and index
     * is accepted and only fails later inside invoke. The argument order is captured value first,
     * index second, the same order used by create and by the nested construction in case 134.
     */
    public CaseDispatchSupplier(Object captured, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    /**
     * Static factory with the same argument order as the constructor. It adds no checks and no
     * caching, so each call produces a distinct instance.
     */
    public static CaseDispatchSupplier create(Object captured, int caseIndex) {
        return new CaseDispatchSupplier(captured, caseIndex);
    }

    /**
     * Runs the branch for caseIndex on every call with no memoisation. Branches that construct
     * objects return a fresh object each time, and branches that read config fetch a reader and
     * query it again each time. Because the return type is Object, boolean results are autoboxed
     * to Boolean, and callers must cast the result to whatever their chosen branch produces.
     */
    @Override
    public final Object invoke() {
        // Labels cover 0 to 176 except 13, 55 and 94; those three fall through to default like any
        // out-of-range index. Indices 169 and 170 share one body.
        switch (caseIndex) {
            case 0: {
                ItemHolder captured = (ItemHolder) this.captured;
                // The position is the source's itemCount read when invoke runs, not when the
                // supplier was created. Each call therefore snapshots the count at that moment,
                // and a later call sees whatever the count has become by then.
                int position = captured.source.itemCount;
                ItemBinder binder = new ItemBinder();
                binder.holder = captured;
                binder.position = position;
                // The DUMMY_VOLATILE write comes after every field store on the new object and
                // right before the return. The same ordering recurs in the other constructing
                // branches, and any new field assignment belongs above this write.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return binder;
            }
            case 1: {
                Function0 function = (Function0) this.captured;
                // The captured function goes through Preconditions.requireNonNull before the
                // wrapper exists. If that check throws, no FunctionWrapper is created.
                Preconditions.requireNonNull(function);
                FunctionWrapper wrapper = new FunctionWrapper();
                wrapper.function = function;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return wrapper;
            }
            case 2: {
                Function0 function = (Function0) this.captured;
                // Reading the static SCOPE field forces QnnDeviceCapabilityProbe's class
                // initialisation to happen before the probe instance below is constructed.
                CloseableScope closeable = QnnDeviceCapabilityProbe.SCOPE;
                ServiceFactory factory = new ServiceFactory(49);
                ServiceFactory factory1 = new ServiceFactory(50);
                EmojiCatalogFunction catalog = new EmojiCatalogFunction(63);
                // The probe is built with 0 and then receives the captured function, the two
                // ServiceFactory instances and the EmojiCatalogFunction. All four fields are set
                // before the fence write. Only after that is the probe wrapped in
                // NpuCapabilityProvider$Companion$select$1$1, which is what callers receive
                // instead of the probe itself.
                QnnDeviceCapabilityProbe probe = new QnnDeviceCapabilityProbe(0);
                probe.function = function;
                probe.firstFactory = factory;
                probe.secondFactory = factory1;
                probe.catalogFunction = catalog;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return new NpuCapabilityProvider$Companion$select$1$1(probe);
            }
            case 3: {
                // The effect is read from the EffectSource at invoke time and must be non-null
                // before it is wrapped, so a source whose effect is still unset stops this branch.
                Effect effect = ((EffectSource) this.captured).effect;
                Preconditions.requireNonNull(effect);
                EffectWrapper wrapper = new EffectWrapper();
                wrapper.effect = effect;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return wrapper;
            }
            case 4: {
                // Cases 4 and 5 differ only in the config key. Both take the session from the
                // captured VideoIngestionStep, fetch its reader with the two-argument overload and
                // return the boxed As7 result.
                UserSession captured = ((VideoIngestionStep) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36329723904026427L);
            }
            case 5: {
                UserSession captured = ((VideoIngestionStep) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36329723902912303L);
            }
            case 6: {
                // Here the captured value is a SessionContext rather than a UserSession, and it
                // goes into the holder's account field instead of a session field.
                SessionContext captured = (SessionContext) this.captured;
                SessionInfoHolder holder = new SessionInfoHolder();
                holder.account = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 7:
                // Checks a flag key through FlagUtils against the session list derived from the
                // adapter's userSession, without using a ConfigReader directly. Cases 97, 169 and
                // 170 use the same mechanism.
                return FlagUtils.hasFlag(FlagUtils.sessionList(((HighlightsTrayAdapter) this.captured).userSession), 36328078931418957L);
            case 8:
                // Always returns null, so whoever invokes index 8 must accept a null result.
                return null;
            case 9: {
                UserSession captured = ((HighlightsTrayAdapter) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36330402507483897L);
            }
            case 10: {
                UserSession captured = (UserSession) this.captured;
                // Builds a new HighlightsInfoStore bound to the captured session on every call.
                // Two invocations therefore give two stores that share only the session.
                HighlightsInfoStore store = new HighlightsInfoStore();
                store.userSession = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return store;
            }
            case 11: {
                // The controller comes from AccountSwitcherController.forSession and is checked
                // for null before any holder is allocated, so a null controller ends the branch
                // with the check's exception.
                AccountSwitcherController controller = AccountSwitcherController.forSession((UserSession) this.captured);
                Preconditions.requireNonNull(controller);
                SwitcherHolder holder = new SwitcherHolder();
                holder.controller = controller;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 12: {
                // Uses the one-argument getConfigReader overload with the captured context, unlike
                // the many branches that pass the session plus false. Cases 15, 25 and 155 read
                // through the one-argument form the same way.
                ConfigReader config = MobileConfigProvider.getConfigReader((SessionContext) this.captured);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36330655915928702L);
            }
            case 14: {
                SessionContext captured = (SessionContext) this.captured;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                // Returns the negation of the AsE value: true when the config reads false, and
                // false when it reads true.
                return !((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36320055931515973L);
            }
            case 15: {
                ConfigReader config = MobileConfigProvider.getConfigReader((SessionContext) this.captured);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36330655915601017L);
            }
            case 16: {
                UserSession captured = (UserSession) this.captured;
                // Builds two layers. The data source gets the session first, then a
                // RepositoryOwner wraps it, with a fence write after each, so the source is fully
                // assigned before the owner refers to it.
                ProfileInsightsDataSource source = new ProfileInsightsDataSource();
                source.userSession = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                RepositoryOwner owner = new RepositoryOwner();
                owner.source = source;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return owner;
            }
            case 17: {
                UserSession captured = ((MentionSessionHolder) this.captured).session;
                BcnAdvertiserUserApi api = new BcnAdvertiserUserApi();
                api.userSession = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return api;
            }
            // Cases 18 to 23 each call one ThreadViewModel method only for its effect and return
            // Unit.INSTANCE, the value a Kotlin Function0 returning Unit is expected to produce.
            case 18: {
                ((ThreadViewModel) this.captured).refreshThread();
                return Unit.INSTANCE;
            }
            case 19: {
                ((ThreadViewModel) this.captured).reloadThread();
                return Unit.INSTANCE;
            }
            case 20: {
                ((ThreadViewModel) this.captured).dismissThread();
                return Unit.INSTANCE;
            }
            case 21: {
                ((ThreadViewModel) this.captured).pauseThread();
                return Unit.INSTANCE;
            }
            case 22: {
                ((ThreadViewModel) this.captured).resumeThread();
                return Unit.INSTANCE;
            }
            case 23: {
                ((ThreadViewModel) this.captured).clearThread();
                return Unit.INSTANCE;
            }
            case 24: {
                // Shares the ThreadViewModel captured type with cases 18 to 23 but returns a boxed
                // Boolean read from the view model's session instead of Unit.
                UserSession captured = ((ThreadViewModel) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36330655915732091L);
            }
            case 25: {
                ConfigReader config = MobileConfigProvider.getConfigReader((SessionContext) this.captured);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36330655915666554L);
            }
            // Cases 26, 27, 29, 33, 34, 35, 39 and 40 share one shape. Each casts captured to
            // UserSession, stores it in a newly created object's session field, writes the fence
            // and returns the new object.
            case 26: {
                UserSession captured = (UserSession) this.captured;
                RoleRequestsDataSource source = new RoleRequestsDataSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 27: {
                UserSession captured = (UserSession) this.captured;
                SessionSource source = new SessionSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 28: {
                // Ignores the captured value entirely and returns a new ModelCache on each call.
                // Unlike its neighbours, it does no field stores and no fence write.
                return new ModelCache();
            }
            case 29: {
                UserSession captured = (UserSession) this.captured;
                DecodeRequest holder = new DecodeRequest();
                holder.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 30: {
                SessionContext captured = (SessionContext) this.captured;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36330655915797628L);
            }
            case 31: {
                UserSession captured = (UserSession) this.captured;
                // Unlike the neighbouring source-building branches, this one passes the session
                // through Preconditions.requireNonNull before creating the SavedFeedNetworkSource.
                Preconditions.requireNonNull(captured);
                SavedFeedNetworkSource source = new SavedFeedNetworkSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 32: {
                UserSession captured = (UserSession) this.captured;
                CommunityComposerAttachmentsRepository repository = new CommunityComposerAttachmentsRepository();
                repository.session = captured;
                // Each invocation gives the repository its own new LimitedCache, so two
                // repositories built by two calls never share cached entries.
                repository.cache = new LimitedCache(10);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return repository;
            }
            case 33: {
                UserSession captured = (UserSession) this.captured;
                RemoteSource source = new RemoteSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 34: {
                UserSession captured = (UserSession) this.captured;
                CommunityEmojiRepository repository = new CommunityEmojiRepository();
                repository.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return repository;
            }
            case 35: {
                UserSession captured = (UserSession) this.captured;
                FoundingMemberRepository repository = new FoundingMemberRepository();
                repository.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return repository;
            }
            case 36: {
                // Reads the owner from the captured ChannelState at invoke time. Only a
                // UserSession owner reaches the As7 lookup; any other owner type, and a null owner
                // (for which instanceof is false), produces false without touching config.
                ChannelState state = (ChannelState) this.captured;
                SparseIntArray flags = FlagTable.FLAGS;
                SessionContext owner = state.owner;
                boolean result;
                if (owner instanceof UserSession && owner != null) {
                    ConfigReader config = MobileConfigProvider.getConfigReader(owner);
                    result = ((MobileConfigUnsafeContext) config).As7(36330308020103708L);
                } else {
                    result = false;
                }
                return result;
            }
            case 37: {
                UserSession captured = (UserSession) this.captured;
                IntConfigHolder config = new IntConfigHolder();
                config.session = captured;
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured);
                // BqH yields a long that is narrowed to int with a plain cast, which keeps only
                // the low 32 bits if the configured value lies outside int range.
                config.limit = (int) ((MobileConfigUnsafeContext) reader).BqH(36606032033683828L);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return config;
            }
            case 38: {
                UserSession captured = (UserSession) this.captured;
                PersonalDictionaryRemoteDataSource source = new PersonalDictionaryRemoteDataSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Same two-layer pattern as case 16. The remote data source receives the session
                // and is fenced, and only then is it wrapped by the PersonalDictionaryRepository
                // that the caller gets.
                PersonalDictionaryRepository repository = new PersonalDictionaryRepository();
                repository.source = source;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return repository;
            }
            case 39: {
                UserSession captured = (UserSession) this.captured;
                FeedSource source = new FeedSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 40: {
                UserSession captured = (UserSession) this.captured;
                UserScopedSource source = new UserScopedSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 41: {
                // Takes the owner field of the captured OwnerHolder and uses the one-argument
                // reader overload, so no session extraction or index check happens first.
                ConfigReader config = MobileConfigProvider.getConfigReader(((OwnerHolder) this.captured).owner);
                return ((MobileConfigUnsafeContext) config).As7(36332833459172428L);
            }
            // Returns a constant false with no config read, whatever the captured value is.
            case 42:
                return false;
            case 43: {
                // Delegates to the static finishDraft with the captured view model and returns
                // Unit.INSTANCE, so the branch runs only for that call's effect.
                ClipsSharingDraftViewModel.finishDraft((ClipsSharingDraftViewModel) this.captured);
                return Unit.INSTANCE;
            }
            case 44: {
                UserSession captured = ((ClipsSharingDraftViewModel) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                // Returns the negated As7 value, so a config value of true produces false here and
                // false produces true.
                return !((MobileConfigUnsafeContext) config).As7(36325755353322009L);
            }
            case 45:
                // Cases 45 and 46 both ask ExperimentGate.INSTANCE.isFeatureEnabled and differ
                // only in which captured type supplies the session.
                return ExperimentGate.INSTANCE.isFeatureEnabled(((ClipsSharingDraftViewModel) this.captured).session);
            case 46:
                return ExperimentGate.INSTANCE.isFeatureEnabled(((SharingSessionHolder) this.captured).session);
            case 47: {
                SessionContext captured = (SessionContext) this.captured;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36327851297037831L);
            }
            case 48: {
                UserSession captured = (UserSession) this.captured;
                StoryCrosspostingAudienceSettingManager manager = new StoryCrosspostingAudienceSettingManager();
                manager.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return manager;
            }
            case 49: {
                UserSession captured = (UserSession) this.captured;
                ContentSource source = new ContentSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 50: {
                UserSession captured = (UserSession) this.captured;
                UserContentSource source = new UserContentSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 51: {
                UserSession captured = (UserSession) this.captured;
                // Both lookups happen before ContactsListState exists. The event bus must pass
                // requireNonNullValue and the settings must pass checkNotNull, so a missing one
                // throws before any state is allocated.
                SessionEventBus eventBus = SessionEventBus.forSession(captured);
                DirectSettings settings = DirectSettings.forSession(captured);
                Preconditions.requireNonNullValue(eventBus);
                Preconditions.checkNotNull(settings);
                ContactsListState state = new ContactsListState();
                state.session = captured;
                state.eventBus = eventBus;
                state.settings = settings;
                // The two FragmentEventDispatcher instances are created last because each is given
                // the state object itself. By this point session, eventBus and settings are
                // already assigned, so the dispatchers refer to a state whose other fields are
                // set.
                state.eventDispatcher = new FragmentEventDispatcher(state, 3);
                state.failureDispatcher = new FragmentEventDispatcher(state, 4);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return state;
            }
            case 52: {
                UserSession captured = (UserSession) this.captured;
                ShareSource source = new ShareSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 53: {
                UserSession captured = (UserSession) this.captured;
                TraceConfigurator configurator = new TraceConfigurator();
                configurator.session = captured;
                Preconditions.checkIndex(captured, 0);
                ConfigReader reader1 = MobileConfigProvider.getConfigReader(captured, false);
                // traceId comes from config only when the As7 gate is on; otherwise it is 1. With
                // the gate off, the first addConfig call receives (1, 1, 0, 120000); with the gate
                // on and a configured value of 7, it receives (1, 7, 0, 120000).
                int traceId = ((MobileConfigUnsafeContext) reader1).As7(2342157202515693295L) ? (int) ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigReader(captured, false)).BqH(36595668278446547L) : 1;
                // Thirteen TraceLogger.addConfig calls run in a fixed order: four whose arguments
                // come partly from config, then nine with constant arguments. The configurator is
                // returned only after all of them, so every invocation of index 53 repeats these
                // static calls.
                TraceLogger.addConfig(1, traceId, 0, 120000);
                // Each later read goes back through configurator.session, which was just set to
                // the captured session, and fetches a new reader before every value.
                UserSession s2 = configurator.session;
                Preconditions.checkIndex(s2, 0);
                ConfigReader reader2 = MobileConfigProvider.getConfigReader(s2, false);
                TraceLogger.addConfig(4, (int) ((MobileConfigUnsafeContext) reader2).BqH(36595668277856719L), 0, 600000);
                UserSession s3 = configurator.session;
                Preconditions.checkIndex(s3, 0);
                ConfigReader reader3 = MobileConfigProvider.getConfigReader(s3, false);
                // level and the next BqH read become the second and third arguments of the
                // addConfig call for 13. Both reads must finish before that call; level2 and its
                // partner play the same role for 15.
                int level = (int) ((MobileConfigUnsafeContext) reader3).BqH(36595668278118865L);
                UserSession s4 = configurator.session;
                Preconditions.checkIndex(s4, 0);
                ConfigReader reader4 = MobileConfigProvider.getConfigReader(s4, false);
                TraceLogger.addConfig(13, level, (int) ((MobileConfigUnsafeContext) reader4).BqH(36595668278315474L), 120000);
                UserSession s5 = configurator.session;
                Preconditions.checkIndex(s5, 0);
                ConfigReader reader5 = MobileConfigProvider.getConfigReader(s5, false);
                int level2 = (int) ((MobileConfigUnsafeContext) reader5).BqH(36595668278053328L);
                UserSession s6 = configurator.session;
                Preconditions.checkIndex(s6, 0);
                ConfigReader reader6 = MobileConfigProvider.getConfigReader(s6, false);
                TraceLogger.addConfig(15, level2, (int) ((MobileConfigUnsafeContext) reader6).BqH(36595668277529038L), 600000);
                TraceLogger.addConfig(14, 1, 0, 120000);
                TraceLogger.addConfig(19, 10000, 0, 120000);
                TraceLogger.addConfig(0, 0, 0, 120000);
                TraceLogger.addConfig(74, 10000, 1, 120000);
                TraceLogger.addConfig(403, 0, 1, 120000);
                TraceLogger.addConfig(401, 0, 1, 120000);
                TraceLogger.addConfig(406, 0, 1, 120000);
                TraceLogger.addConfig(402, 0, 1, 120000);
                TraceLogger.addConfig(400, 0, 1, 120000);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return configurator;
            }
            case 54: {
                UserSession captured = (UserSession) this.captured;
                ProfileSource source = new ProfileSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 56: {
                UserSession captured = ((SessionHolder) this.captured).session;
                return SessionEventBus.forSession(captured);
            }
            case 57: {
                UserSession captured = ((ThreadListComparator) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36324840529677454L);
            }
            case 58: {
                UserSession captured = (UserSession) this.captured;
                NuxPrefs prefs = new NuxPrefs();
                prefs.session = captured;
                // Each call gives the new prefs object its own ChainedCall, built with a fixed
                // argument, alongside the captured session.
                prefs.chainedCall = new ChainedCall(1522);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return prefs;
            }
            case 59: {
                UserSession captured = ((LiveBroadcastFetcher) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36333499179300393L);
            }
            case 60: {
                UserSession captured = (UserSession) this.captured;
                CollabSource source = new CollabSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 61: {
                UserSession captured = (UserSession) this.captured;
                return SessionHelper.forSession(captured);
            }
            case 62: {
                UserSession captured = (UserSession) this.captured;
                StartEndPair pair = new StartEndPair();
                // The end slot receives the FollowedByBubbleNux built with true, and the start
                // slot the one built with false. Both share the captured session.
                pair.end = new FollowedByBubbleNux(captured, true);
                pair.start = new FollowedByBubbleNux(captured, false);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return pair;
            }
            case 63: {
                UserSession captured = (UserSession) this.captured;
                SessionFlagResetter resetter = new SessionFlagResetter();
                resetter.userSession = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return resetter;
            }
            case 64: {
                UserSession captured = (UserSession) this.captured;
                SessionCache cache = new SessionCache();
                cache.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return cache;
            }
            case 65: {
                UserSession captured = (UserSession) this.captured;
                TrackingSource source = new TrackingSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 66: {
                UserSession captured = (UserSession) this.captured;
                SettingsHolder holder = new SettingsHolder();
                holder.session = captured;
                // The holder gets a SettingsUpdate constructed with 0 on every call, alongside the
                // captured session.
                holder.settings = new SettingsUpdate(0);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 67: {
                SessionContext captured = (SessionContext) this.captured;
                Preconditions.checkIndex(captured, 0);
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) reader).AsE(ConfigScope.DEFAULT, 36330338085530266L);
            }
            case 68: {
                // The captured value is already a ConfigReader, so no session lookup occurs. This
                // is the only branch that casts captured to ConfigReader.
                ConfigReader config = (ConfigReader) this.captured;
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36330338084612756L);
            }
            case 69: {
                UserSession captured = (UserSession) this.captured;
                StateSource source = new StateSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 70: {
                UserSession captured = ((AccountInsightsRequest) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36330664500882576L);
            }
            case 71: {
                AccountInsightsRequest request = (AccountInsightsRequest) this.captured;
                // Cases 71 and 72 check the request's aiGuidanceEnabled field first. When it is
                // false they return false without fetching a reader; when it is true, their own
                // config key decides the result.
                if (request.aiGuidanceEnabled) {
                    UserSession captured = request.session;
                    Preconditions.checkIndex(captured, 0);
                    ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                    return ((MobileConfigUnsafeContext) config).As7(36325819778028204L);
                }
                return false;
            }
            case 72: {
                AccountInsightsRequest request = (AccountInsightsRequest) this.captured;
                if (request.aiGuidanceEnabled) {
                    UserSession captured = request.session;
                    Preconditions.checkIndex(captured, 0);
                    ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                    return ((MobileConfigUnsafeContext) config).As7(36330664500948113L);
                }
                return false;
            }
            case 73: {
                UserSession captured = ((AccountInsightsRequest) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36333808416618191L);
            }
            case 74: {
                UserSession captured = ((AccountInsightsRequest) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36333808416683728L);
            }
            case 75: {
                UserSession captured = ((AccountInsightsRequest) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36330664501013650L);
            }
            // Uses the same key that case 75 reads, but calls DUM on it instead, ignores anything
            // it returns, and yields Unit.INSTANCE rather than a value.
            case 76: {
                UserSession captured = ((AccountInsightsRequest) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                ((MobileConfigUnsafeContext) config).DUM(36330664501013650L);
                return Unit.INSTANCE;
            }
            case 77: {
                UserSession captured = ((SessionOwner) this.captured).session;
                DataSource source = new DataSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 78: {
                MediaHolder captured = (MediaHolder) this.captured;
                // Cases 78 to 81 differ only in the key passed to As7. Each reads
                // MediaHolder.KEY_HOLDER first and then takes the session off the captured holder.
                KeyHolder keyHolder = MediaHolder.KEY_HOLDER;
                UserSession captured2 = captured.session;
                Preconditions.checkIndex(captured2, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured2, false);
                return ((MobileConfigUnsafeContext) config).As7(36326086066721867L);
            }
            case 79: {
                MediaHolder captured = (MediaHolder) this.captured;
                KeyHolder keyHolder = MediaHolder.KEY_HOLDER;
                UserSession captured2 = captured.session;
                Preconditions.checkIndex(captured2, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured2, false);
                return ((MobileConfigUnsafeContext) config).As7(36326086067311698L);
            }
            case 80: {
                MediaHolder captured = (MediaHolder) this.captured;
                KeyHolder keyHolder = MediaHolder.KEY_HOLDER;
                UserSession captured2 = captured.session;
                Preconditions.checkIndex(captured2, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured2, false);
                return ((MobileConfigUnsafeContext) config).As7(36326086067180624L);
            }
            case 81: {
                MediaHolder captured = (MediaHolder) this.captured;
                KeyHolder keyHolder = MediaHolder.KEY_HOLDER;
                UserSession captured2 = captured.session;
                Preconditions.checkIndex(captured2, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured2, false);
                return ((MobileConfigUnsafeContext) config).As7(36326086066787404L);
            }
            case 82: {
                UserSession captured = ((ClipsSource) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36324840530005139L);
            }
            case 83: {
                SessionContext captured = (SessionContext) this.captured;
                Preconditions.checkIndex(captured, 0);
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured, false);
                // The four As7 results go into FlagSet in read order, s1 to s4. Reordering these
                // reads or the constructor arguments would change which value lands in which slot;
                // three BqH reads on the same reader follow before FlagSet is built.
                boolean s1 = ((MobileConfigUnsafeContext) reader).As7(36332378192769756L);
                boolean s2 = ((MobileConfigUnsafeContext) reader).As7(36332378192638683L);
                boolean s3 = ((MobileConfigUnsafeContext) reader).As7(36332378193097438L);
                boolean s4 = ((MobileConfigUnsafeContext) reader).As7(36332378193031901L);
                ((MobileConfigUnsafeContext) reader).BqH(36613853169525092L);
                ((MobileConfigUnsafeContext) reader).BqH(36613853169656165L);
                ((MobileConfigUnsafeContext) reader).BqH(36613853169394019L);
                FlagSet flags = new FlagSet(s1, s2, s3, s4);
                FlagHolder holder = new FlagHolder();
                holder.flags = flags;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 84: {
                UserSession captured = (UserSession) this.captured;
                FacadeSource facade = new FacadeSource();
                facade.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return facade;
            }
            case 85: {
                SessionContext captured = (SessionContext) this.captured;
                Preconditions.checkIndex(captured, 0);
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured, false);
                // Case 85 builds the ToggleState that case 134 obtains lazily. The reader is kept
                // in state.config so later code, such as case 134, can call it again without
                // another lookup.
                Preconditions.requireNonNull(reader);
                ToggleState state = new ToggleState();
                state.config = reader;
                // The four AsE values are read once, here at construction, into isEnabled,
                // isSelected, isLoading and isVisible. Case 134 relies on isEnabled and isLoading
                // from this step.
                state.isEnabled = ((MobileConfigUnsafeContext) reader).AsE(ConfigScope.DEFAULT, 36330952264478146L);
                state.isSelected = ((MobileConfigUnsafeContext) reader).AsE(ConfigScope.DEFAULT, 36330952264412609L);
                state.isLoading = ((MobileConfigUnsafeContext) reader).AsE(ConfigScope.DEFAULT, 36330952264674757L);
                state.isVisible = ((MobileConfigUnsafeContext) reader).AsE(ConfigScope.DEFAULT, 36330952264609220L);
                ((MobileConfigUnsafeContext) reader).AsE(ConfigScope.DEFAULT, 36330952266378702L);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return state;
            }
            case 86: {
                UserSession captured = (UserSession) this.captured;
                EventSource source = new EventSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 87: {
                SessionContext captured = (SessionContext) this.captured;
                ConfigHolder holder = new ConfigHolder();
                holder.reader = MobileConfigProvider.getConfigReader(captured);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 88: {
                UserSession captured = (UserSession) this.captured;
                LevelSource source = new LevelSource();
                source.session = captured;
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured);
                // level is 2 when the As7 flag is on and 3 when it is off; no other value is
                // possible.
                source.level = ((MobileConfigUnsafeContext) reader).As7(36323315811894548L) ? 2 : 3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 89: {
                UserSession captured = (UserSession) this.captured;
                // A new Threshold built with 0 is attached before the session, and both are set
                // before the fence write.
                Threshold threshold = new Threshold(0);
                ThresholdSource source = new ThresholdSource();
                source.threshold = threshold;
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 90: {
                SessionContext captured = (SessionContext) this.captured;
                Preconditions.checkIndex(captured, 0);
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured, false);
                // Each BqH long is narrowed to int and stored, in read order, as limit, count and
                // window. Configured values of 20, 5 and 60 would give a triple with limit 20,
                // count 5 and window 60.
                int u1 = (int) ((MobileConfigUnsafeContext) reader).BqH(36606452941199838L);
                int u2 = (int) ((MobileConfigUnsafeContext) reader).BqH(36606452941003229L);
                int u3 = (int) ((MobileConfigUnsafeContext) reader).BqH(36606452941265375L);
                ConfigIntTriple triple = new ConfigIntTriple();
                triple.limit = u1;
                triple.count = u2;
                triple.window = u3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return triple;
            }
            case 91: {
                UserSession captured = ((FlagSessionOwner) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36322319382822935L);
            }
            case 92: {
                UserSession captured = ((FlagSessionOwner) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36322319382495252L);
            }
            case 93: {
                boolean enabled = false;
                SessionContext captured = (SessionContext) this.captured;
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured, false);
                // The second key is read, through a new reader, only when the first reads true.
                // First true and second false returns false; first false returns false without the
                // second read.
                if (((MobileConfigUnsafeContext) reader).AsE(ConfigScope.DEFAULT, 36323972948183259L)) {
                    ConfigReader reader2 = MobileConfigProvider.getConfigReader(captured, false);
                    enabled = ((MobileConfigUnsafeContext) reader2).AsE(ConfigScope.DEFAULT, 36323972942350512L);
                }
                return enabled;
            }
            case 95: {
                IGScreenTimeApi api = (IGScreenTimeApi) this.captured;
                ScreenTimeSource source = new ScreenTimeSource();
                source.api = api;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 96: {
                UserSession captured = ((GatedSessionOwner) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36326597166782230L);
            }
            case 97: {
                return FlagUtils.hasFlag(FlagUtils.sessionList(((GatedSessionOwner) this.captured).session), 36331471954341791L);
            }
            case 98: {
                UserSession captured = ((GatedSessionOwner) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36326597166847767L);
            }
            case 99: {
                UserSession captured = (UserSession) this.captured;
                // Builds a new ReshareQuestionsManager on every call, whereas case 105 goes
                // through ReshareQuestionsManager.getInstance for the same session type.
                return new ReshareQuestionsManager(captured);
            }
            case 100: {
                ConfigReader config = MobileConfigProvider.getConfigReader(((ReshareQuestionsManager) this.captured).session);
                return ((MobileConfigUnsafeContext) config).As7(36332425437016816L);
            }
            case 101: {
                return KeywordCache.forSession(((KeywordOwner) this.captured).owner);
            }
            case 102: {
                UserSession captured = ((ScopedSessionOwner) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36329977306114162L);
            }
            case 103: {
                SessionContext captured = (SessionContext) this.captured;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36327705268018587L);
            }
            case 104: {
                SessionContext captured = (SessionContext) this.captured;
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                // type and thread both start at 1 and are changed by only one side of the branch
                // below. The returned IntTriple always has second set to 1.
                boolean enabled = ((MobileConfigUnsafeContext) config).As7(36327705267953050L);
                int type = 1;
                int thread = 1;
                if (enabled) {
                    type = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigReader(captured, false)).BqH(36609180244778272L);
                    // A negative configured value is clamped to 0, so third is never negative on
                    // the enabled path. A configured -3 becomes 0, while 4 stays 4.
                    if (type < 0) {
                        type = 0;
                    }
                } else {
                    // With the gate off, thread becomes 2 and type keeps 1, giving first 2, second
                    // 1, third 1. With the gate on, the result is first 1, second 1, third the
                    // clamped config value.
                    thread = 2;
                }
                IntTriple triple1 = new IntTriple();
                triple1.first = thread;
                triple1.third = type;
                triple1.second = 1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return triple1;
            }
            case 105: {
                return ReshareQuestionsManager.getInstance((UserSession) this.captured);
            }
            case 106: {
                UserSession captured = (UserSession) this.captured;
                ReminderSource source = new ReminderSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 107: {
                ConfigReader config = MobileConfigProvider.getConfigReader(((ContextHolder) this.captured).owner, false);
                return ((MobileConfigUnsafeContext) config).As7(36321279996869102L);
            }
            case 108: {
                SessionContext captured = (SessionContext) this.captured;
                boolean result = false;
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured, false);
                // The && short-circuits, so the third key is read only when both of the first two
                // are true. The branch therefore returns true only when all three keys are true.
                if (((MobileConfigUnsafeContext) reader).AsE(ConfigScope.DEFAULT, 36324840525810802L) && ((MobileConfigUnsafeContext) reader).AsE(ConfigScope.DEFAULT, 36324840525876339L)) {
                    result = ((MobileConfigUnsafeContext) reader).AsE(ConfigScope.DEFAULT, 36324840526728311L);
                }
                return result;
            }
            case 109: {
                UserSession captured = (UserSession) this.captured;
                ShareClickHandler handler = new ShareClickHandler();
                handler.session = captured;
                // The handler always starts with ShareTarget.DEFAULT_TARGET as its target, set
                // together with the captured session.
                handler.target = ShareTarget.DEFAULT_TARGET;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return handler;
            }
            case 110: {
                SessionContext captured = (SessionContext) this.captured;
                Preconditions.checkIndex(captured, 0);
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured, false);
                // When the As7 flag is off, holder.value is null rather than an EnabledFeature.
                // Code that reads the holder must handle a null value, even though the holder
                // itself is returned either way.
                EnabledFeature feature = ((MobileConfigUnsafeContext) reader).As7(36324922131959131L) ? new EnabledFeature() : null;
                FeatureHolder holder = new FeatureHolder();
                holder.value = feature;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 111: {
                SessionContext captured = (SessionContext) this.captured;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36331600804343824L);
            }
            case 112: {
                SessionContext captured = (SessionContext) this.captured;
                // Cases 112 to 114 each read SignalSessionRegistry.INSTANCE first. Cases 112 and
                // 113 use the one-argument reader overload; case 114 uses the two-argument form
                // after the index check.
                SignalSessionRegistry registry = SignalSessionRegistry.INSTANCE;
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured);
                return ((MobileConfigUnsafeContext) reader).As7(36326811920455786L);
            }
            case 113: {
                SessionContext captured = (SessionContext) this.captured;
                SignalSessionRegistry registry = SignalSessionRegistry.INSTANCE;
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured);
                return ((MobileConfigUnsafeContext) reader).AsE(ConfigScope.DEFAULT, 36326811924977828L);
            }
            case 114: {
                SessionContext captured = (SessionContext) this.captured;
                SignalSessionRegistry registry = SignalSessionRegistry.INSTANCE;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36326811919472732L);
            }
            case 115: {
                UserSession captured = (UserSession) this.captured;
                ReelSource source = new ReelSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 116: {
                UserSession captured = (UserSession) this.captured;
                SessionConfigHost holder = new SessionConfigHost();
                holder.session = captured;
                // HostConfigBinding receives the holder itself after its session is assigned, so
                // the binding refers to a holder whose session is already set.
                holder.config = new HostConfigBinding(holder);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 117:
                // The holder's enabled field decides the result: ModeOn when true, a ModeOff built
                // with 0 when false. No config is read.
                if (((ModeHolder) this.captured).enabled) {
                    return new ModeOn();
                } else {
                    return new ModeOff(0);
                }
            case 118: {
                UserSession captured = (UserSession) this.captured;
                WarningLabelService service = new WarningLabelService();
                service.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return service;
            }
            case 119: {
                UserSession captured = ((ReminderContext) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(2342166123161928767L);
            }
            // Calls run on the captured ActionSource and returns Unit.INSTANCE, so the supplier
            // only triggers that action.
            case 120: {
                ((ActionSource) this.captured).run();
                return Unit.INSTANCE;
            }
            case 121: {
                boolean result = false;
                SessionContext captured = (SessionContext) this.captured;
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured, false);
                // As7 acts as a gate here. Only when it is on is a second reader fetched and its
                // AsE value returned; otherwise the result stays false.
                if (((MobileConfigUnsafeContext) reader).As7(36332163445322272L)) {
                    ConfigReader reader2 = MobileConfigProvider.getConfigReader(captured, false);
                    result = ((MobileConfigUnsafeContext) reader2).AsE(ConfigScope.DEFAULT, 36332163444142612L);
                }
                return result;
            }
            case 122: {
                UserSession captured = ((AppBlockingStatusProvider) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured, false);
                // A two-stage gate: the second As7 key is read, from a new reader, only when the
                // first is on, and otherwise the branch returns false. Case 123 repeats this with
                // its own pair of keys.
                if (((MobileConfigUnsafeContext) reader).As7(36332163444077075L)) {
                    ConfigReader reader2 = MobileConfigProvider.getConfigReader(captured, false);
                    return ((MobileConfigUnsafeContext) reader2).As7(36332163444732440L);
                }
                return false;
            }
            case 123: {
                UserSession captured = ((AppBlockingStatusProvider) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured, false);
                if (((MobileConfigUnsafeContext) reader).As7(36332163444011538L)) {
                    ConfigReader reader2 = MobileConfigProvider.getConfigReader(captured, false);
                    return ((MobileConfigUnsafeContext) reader2).As7(36332163444929050L);
                }
                return false;
            }
            case 124: {
                DeviceModuleHost holder = (DeviceModuleHost) this.captured;
                ZeroDeviceModuleImpl impl = new ZeroDeviceModuleImpl();
                impl.holder = holder;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return impl;
            }
            case 125: {
                SessionContext account = (SessionContext) this.captured;
                PathSource pathSource = new PathSource();
                pathSource.account = account;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return pathSource;
            }
            case 126: {
                // Ignores the captured value and returns a new EmptyHolder built with 0 on every
                // call.
                EmptyHolder holder = new EmptyHolder(0);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 127: {
                UserSession captured = ((CancelableJob) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36327851297168904L);
            }
            case 128: {
                BoundModel model = (BoundModel) this.captured;
                ModelHolder holder = new ModelHolder();
                holder.model = model;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 129: {
                ThreadState thread = (ThreadState) this.captured;
                // The ThreadState's session is read at invoke time, after FlagTable.FLAGS is
                // loaded, and the As7 value for that session is returned.
                SparseIntArray flags = FlagTable.FLAGS;
                UserSession captured = thread.session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36328779009778213L);
            }
            case 130: {
                // Returns false unconditionally; the only step before it is the load of
                // FlagTable.FLAGS.
                SparseIntArray flags = FlagTable.FLAGS;
                return false;
            }
            case 131: {
                MessageStore store = (MessageStore) this.captured;
                MessageHolder holder = new MessageHolder(0);
                holder.source = store;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 132: {
                ConfigReader config = MobileConfigProvider.getConfigReader(((ClipsTimelineBitmapGenerator) this.captured).session);
                return ((MobileConfigUnsafeContext) config).As7(36328542786576712L);
            }
            case 133: {
                UserSession captured = ((ClipsTimelineBitmapGenerator) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36319111047294709L);
            }
            case 134: {
                SessionContext account = ((ScopedAccountOwner) this.captured).account;
                Preconditions.requireNonNull(account);
                // Obtains the account's ToggleState through getScopedLazy, giving it a nested
                // CaseDispatchSupplier with index 85 as the factory. The state is therefore built
                // by case 85 from this same account whenever the scoped value has to be created.
                ToggleState state = (ToggleState) account.getScopedLazy(ToggleState.class, new CaseDispatchSupplier(account, 85)).getValue();
                boolean result = false;
                // DUM is called on the key that case 85 stored into isLoading, and isLoading is
                // returned only when isEnabled is false. isEnabled false with isLoading true
                // yields true; isEnabled true yields false whatever isLoading holds.
                if (!state.isEnabled) {
                    ((MobileConfigUnsafeContext) state.config).DUM(36330952264674757L);
                    result = state.isLoading;
                }
                return result;
            }
            case 135: {
                UserSession captured = (UserSession) this.captured;
                SessionStore source = new SessionStore();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 136: {
                AppBlockingStatusProviderHelper helper = AppBlockingStatusProviderHelper.INSTANCE;
                UserSession captured = ((ProductSheetController) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                // Returns true at once if isItasEnabled reports true or the As7 flag is on. Only
                // when both are off does the impression-count path below run.
                if (!helper.isItasEnabled(captured) && !((MobileConfigUnsafeContext) MobileConfigProvider.getConfigReader(captured, false)).As7(36331892861071652L)) {
                    // isItasEnabled is called again instead of reusing the first answer, and this
                    // second answer selects which config key holds the impression limit.
                    boolean itasEnabled2 = helper.isItasEnabled(captured);
                    ConfigReader reader2 = MobileConfigProvider.getConfigReader(captured, false);
                    // When this AsE key is on, the impression check is skipped entirely and the
                    // result comes straight from the final As7 flag.
                    if (!((MobileConfigUnsafeContext) reader2).AsE(ConfigScope.DEFAULT, 36331089702186626L)) {
                        // The count is an int read from the session's DirectSettings store under
                        // the nux impression key, 0 when nothing is stored, and widened to long
                        // for the comparison.
                        long count = DirectSettings.forSession(captured).store.getInt("direct_collab_collection_feed_creation_nux_impression_count", 0);
                        ConfigReader reader3 = MobileConfigProvider.getConfigReader(captured, false);
                        // Despite its name, threshold holds a config key, and the limit is the BqH
                        // value for that key. A stored count of 2 against a limit of 3 returns
                        // true; a count of 3 against a limit of 3 falls through to the final flag.
                        long threshold = itasEnabled2 ? 36614450169520588L : 36614450169586125L;
                        // Still below the impression limit
                        if (count < ((MobileConfigUnsafeContext) reader3).BqH(threshold)) {
                            return true;
                        }
                    }
                    // Reached when the AsE key is on or the count has reached the limit; the
                    // result is then just this flag.
                    ConfigReader reader4 = MobileConfigProvider.getConfigReader(captured, false);
                    return ((MobileConfigUnsafeContext) reader4).As7(36331089702317700L);
                }
                return true;
            }
            // Cases 137 and 139 to 150 all read a single As7 key from the ProductSheetController's
            // session and differ only in that key.
            case 137: {
                UserSession captured = ((ProductSheetController) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36325609328234886L);
            }
            case 138: {
                UserSession captured = ((ProductSheetController) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                // Returns a new ShareSignal only when the flag is on, and null otherwise, so
                // callers of index 138 must handle null.
                if (((MobileConfigUnsafeContext) config).As7(36325978694767544L)) {
                    return new ShareSignal();
                }
                return null;
            }
            case 139: {
                UserSession captured = ((ProductSheetController) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36325978695291836L);
            }
            case 140: {
                UserSession captured = ((ProductSheetController) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36332756149695501L);
            }
            case 141: {
                UserSession captured = ((ProductSheetController) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36332756150088722L);
            }
            case 142: {
                UserSession captured = ((ProductSheetController) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36332756150154259L);
            }
            case 143: {
                UserSession captured = ((ProductSheetController) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36332756149957648L);
            }
            case 144: {
                UserSession captured = ((ProductSheetController) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36332756150023185L);
            }
            case 145: {
                UserSession captured = ((ProductSheetController) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36332756150219796L);
            }
            case 146: {
                UserSession captured = ((ProductSheetController) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36332756150285333L);
            }
            case 147: {
                UserSession captured = ((ProductSheetController) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36332756149498891L);
            }
            case 148: {
                UserSession captured = ((ProductSheetController) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36332756149564428L);
            }
            case 149: {
                UserSession captured = ((ProductSheetController) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36320579917330200L);
            }
            case 150: {
                UserSession captured = ((ProductSheetController) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36332824869172291L);
            }
            case 151: {
                UserSession captured = (UserSession) this.captured;
                AccountSource source = new AccountSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 152: {
                UserSession captured = (UserSession) this.captured;
                // Cases 152 to 154 each store the captured session and a reader fetched once at
                // construction into the new object, so the object holds that specific reader.
                SurfaceEligibilityGate gate = new SurfaceEligibilityGate();
                gate.userSession = captured;
                Preconditions.checkIndex(captured, 0);
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured, false);
                gate.gatekeeper = reader;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return gate;
            }
            case 153: {
                UserSession captured = (UserSession) this.captured;
                SessionConfigGate gate = new SessionConfigGate();
                gate.session = captured;
                Preconditions.checkIndex(captured, 0);
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured, false);
                gate.reader = reader;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return gate;
            }
            case 154: {
                UserSession captured = (UserSession) this.captured;
                SessionContentPair pair = new SessionContentPair();
                pair.session = captured;
                Preconditions.checkIndex(captured, 0);
                ConfigReader reader = MobileConfigProvider.getConfigReader(captured, false);
                pair.content = reader;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return pair;
            }
            case 155: {
                ConfigReader config = MobileConfigProvider.getConfigReader((SessionContext) this.captured);
                // The only branch that passes ConfigScope.SECONDARY to AsE; every other AsE call
                // here uses ConfigScope.DEFAULT.
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.SECONDARY, 36323547747796539L);
            }
            case 156: {
                UserSession captured = ((MediaHeaderRowFactory) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                CollabFlag collabFlag = new CollabFlag();
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                // The flag is read from config when the CollabFlag is built and stored in its
                // field, so each call captures the value current at that moment.
                collabFlag.flag = ((MobileConfigUnsafeContext) config).As7(36329672364615438L);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return collabFlag;
            }
            case 157: {
                UserSession captured = ((SessionProvider) this.captured).session;
                SessionHelper config = SessionHelper.forSession(captured);
                // The SessionHelper for the session must pass requireNonNullValue before the
                // binding is built. The binding then holds both the session and that helper.
                Preconditions.requireNonNullValue(config);
                SessionHelperBinding sessionConfig = new SessionHelperBinding();
                sessionConfig.session = captured;
                sessionConfig.config = config;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionConfig;
            }
            case 158: {
                UserSession captured = ((SessionProvider) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36333069682373833L);
            }
            case 159: {
                UserSession captured = ((SessionProvider) this.captured).session;
                // Same non-null check on the session as case 31, applied before the
                // HighlightsSource is created.
                Preconditions.requireNonNull(captured);
                HighlightsSource source = new HighlightsSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 160: {
                UserSession captured = (UserSession) this.captured;
                HashtagAllowlistLoader loader = new HashtagAllowlistLoader();
                loader.userSession = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return loader;
            }
            case 161: {
                UserSession captured = (UserSession) this.captured;
                ListSource source = new ListSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            case 162: {
                UserSession captured = ((ClientSessionProvider) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36332154855322117L);
            }
            case 163:
                // Returns the context's existing playerController field directly; nothing is built
                // and no config is read.
                return ((VideoBindingContext) this.captured).playerController;
            case 164: {
                VideoBindingContext bindingContext = (VideoBindingContext) this.captured;
                SparseIntArray flags = FlagTable.FLAGS;
                return SessionEventBus.forSession(bindingContext.session);
            }
            case 165: {
                VideoBindingContext bindingContext = (VideoBindingContext) this.captured;
                SparseIntArray flags = FlagTable.FLAGS;
                UserSession captured = bindingContext.session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36326940765084080L);
            }
            case 166:
                // Cases 166 and 167 log through the captured VideoPlayerController, 166 via the
                // static logFragmentState with "fragment_resumed" and false, and 167 via
                // logFragmentEvent with "fragment_paused". Both return Unit.INSTANCE.
                VideoPlayerController.logFragmentState((VideoPlayerController) this.captured, "fragment_resumed", false);
                return Unit.INSTANCE;
            case 167:
                ((VideoPlayerController) this.captured).logFragmentEvent("fragment_paused");
                return Unit.INSTANCE;
            case 168: {
                UserSession captured = ((VideoPlayerController) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).AsE(ConfigScope.DEFAULT, 36332154856632847L);
            }
            case 169:
            // Indices 169 and 170 share one body and test the same flag key as case 97, reaching
            // it through the SessionBound captured type.
            case 170:
                return FlagUtils.hasFlag(FlagUtils.sessionList(((SessionBound) this.captured).session), 36331471954341791L);
            case 171: {
                UserSession captured = ((SessionAware) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36332434027148020L);
            }
            case 172: {
                UserSession captured = ((SessionAware) this.captured).session;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36329900002011148L);
            }
            case 173: {
                UserSession captured = ((SearchSuggestionHelper) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36325394575609882L);
            }
            case 174: {
                UserSession captured = ((SearchSuggestionHelper) this.captured).userSession;
                Preconditions.checkIndex(captured, 0);
                ConfigReader config = MobileConfigProvider.getConfigReader(captured, false);
                return ((MobileConfigUnsafeContext) config).As7(36326515562337972L);
            }
            case 175: {
                UserSession captured = ((SearchSuggestionHelper) this.captured).userSession;
                // Returns the same KeywordCache.forSession lookup as case 101, with the session
                // taken from the SearchSuggestionHelper instead.
                return KeywordCache.forSession(captured);
            }
            case 176: {
                UserSession captured = (UserSession) this.captured;
                RecommendationSource source = new RecommendationSource();
                source.session = captured;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return source;
            }
            default:
                // Handles 13, 55, 94 and any index outside 0 to 176. It casts captured to
                // SessionContext, so a captured value of any other type throws ClassCastException
                // here.
                return SessionEventBus.forSession((SessionContext) this.captured);
        }
    }
}
