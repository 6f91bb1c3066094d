/*
 * Acts as a deferred factory: invoke switches on the index fixed at construction, casts the stored
 * input to the type that case expects, and returns either a new per-session object or a holder
 * fetched from the session's SearchStoreManager. Several cases build an object and give it lazies
 * that wrap new suppliers over that same object; the matching cases later read fields set
 * beforehand, so each pair must agree on the input type and on which fields are filled first.
 * Indices outside the listed cases reach the default branch, which expects a DataSource4.
 */
package app.ui;

import com.facebook.odin.executorch.OdinExecutorchVoltronLoader;
import com.facebook.odin.voltron.VoltronDownloadManager;
import com.dalnera.barcelona.hatch.setup.BcnMuseQpCompletionPreferences;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.gallery.gallerygrid.smartglassesimport.SmartGlassesDirectImportGalleryRepository;
import com.dalnera.direct.wellbeing.unknowncontact.messagerequests.util.DirectRequestsPowerUserChecker;
import com.dalnera.explore.flashcache.invalidation.UserPreferencesExploreFlashCacheMarkerStore;
import com.dalnera.shortdrama.preferences.ShortDramaAdsFreePreferences;
import com.dalnera.shortdrama.preferences.ShortDramaEpisodeSeenForAdsInsertionPreferences;
import com.dalnera.shortdrama.preferences.ShortDramaEpisodeWatchedPreferences;
import com.dalnera.shortdrama.preferences.ShortDramaResumePreferences;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Shared supplier that builds or looks up a per-session store, selected by {@code caseIndex}.
 */
public final class SessionSupplier extends LambdaBase implements Function0 {
    /**
     * Chooses the branch taken in invoke and never changes after construction.
     */
    public final int caseIndex;
    /**
     * Stored as given and cast in each branch of invoke; a non-null value of the wrong type for
     * caseIndex fails there with ClassCastException.
     */
    public final Object input;

    /**
     * Only stores its arguments; no lookup or construction happens until invoke.
     */
    @NeverInline
    public SessionSupplier(Object obj, int i) {
        super(0);
        this.caseIndex = i;
        this.input = obj;
    }

    @Override
    public final Object invoke() {
        SearchStoreManager store;
        PersonalizationKey surface;
        Class holderClass;

        // Cases 13, 19, 26, 24, 23, 28 and 8 fill the shared store, surface and holderClass locals
        // and then make one getHolder call.
        switch (this.caseIndex) {
            case 13:
                store = SearchStoreManager.forSession((UserSession)this.input);
                surface = PersonalizationKey.USER;
                holderClass = UserPreferencesExploreFlashCacheMarkerStore.class;
                return store.getHolder(surface, holderClass);
            // Combines a factory keyed on BASEL_CTA and bound to the new object, a consent helper,
            // and the USER value, all from the same session.
            case 7: {
                UserSession userSession = (UserSession) this.input;
                UserSessionState4 obj = new UserSessionState4();
                obj.userSession = userSession;
                obj.optionA = MiscUtils.getFactoryForClass(
                        SearchStoreManager.forSession(userSession), PersonalizationKey.BASEL_CTA, obj);
                obj.helper = AiConsentPrefsFactory.create(userSession);
                obj.optionB = SearchStoreManager.forSession(userSession).getValue(PersonalizationKey.USER);
                // Construction cases write this field after filling in each new object; keep added
                // assignments for an object above its write.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            case 25: {
                UserSession userSession = (UserSession) this.input;
                ShortDramaEpisodeWatchedPreferences obj = new ShortDramaEpisodeWatchedPreferences();
                obj.A00 = SearchStoreManager.forSession(userSession);
                // The lazy receives obj itself; case 26 reads obj.A00, which is assigned on the
                // line before, so that order must be kept.
                obj.A02 = LazyFactory.lazyOf(new SessionSupplier(obj, 26));
                obj.A01 = IteratorUtils.newConcurrentMap();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            case 22: {
                UserSession userSession = (UserSession) this.input;
                AppCoroutineDispatchers dispatchers = AppCoroutineDispatchers.INSTANCE;
                ShortDramaAdsFreePreferences obj = new ShortDramaAdsFreePreferences();
                obj.A01 = userSession;
                obj.A00 = dispatchers;
                // Case 23 reads A01 back from obj, so A01 must be set before the lazy is forced;
                // it is assigned first here, before the four maps and the final field.
                obj.A06 = LazyFactory.lazyOf(new SessionSupplier(obj, 23));
                obj.A03 = IteratorUtils.newConcurrentMap();
                obj.A05 = IteratorUtils.newConcurrentMap();
                obj.A02 = IteratorUtils.newConcurrentMap();
                obj.A04 = IteratorUtils.newConcurrentMap();
                obj.A07 = IteratorUtils.newDa();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            // Counterpart of case 25: the input is the preferences object, and the store it
            // already holds is reused instead of being looked up again.
            case 26: {
                ShortDramaEpisodeWatchedPreferences prefs = (ShortDramaEpisodeWatchedPreferences) this.input;
                store = prefs.A00;
                surface = PersonalizationKey.SHORT_DRAMA_EPISODE_WATCHED;
                holderClass = ShortDramaEpisodeWatchedPreferences.class;
                return store.getHolder(surface, holderClass);
            }
            // USER factory bound to the new object; case 9 has the same shape and key, and case 29
            // differs only in using TIME_TOOLS_REMINDER.
            case 0: {
                UserSession userSession = (UserSession) this.input;
                UserSessionConfig obj = new UserSessionConfig();
                obj.userSession = userSession;
                obj.config = MiscUtils.getFactoryForClass(
                        SearchStoreManager.forSession(userSession), PersonalizationKey.USER, obj);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            case 12: {
                UserSession userSession = (UserSession) this.input;
                DirectRequestsPowerUserChecker obj = new DirectRequestsPowerUserChecker();
                // The holder is keyed by the new object's runtime class, from obj.getClass(), as
                // in cases 10 and 11.
                obj.A00 = SearchStoreManager.forSession(userSession).getHolder(
                        PersonalizationKey.DIRECT_SPAM_RECENT_USAGE, obj.getClass());
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            case 19:
                store = SearchStoreManager.forSession((UserSession)this.input);
                surface = PersonalizationKey.SEARCH_DEBUG;
                holderClass = StickerStateHolder.class;
                return store.getHolder(surface, holderClass);
            case 24: {
                ShortDramaEpisodeSeenForAdsInsertionPreferences prefs = (ShortDramaEpisodeSeenForAdsInsertionPreferences) this.input;
                store = prefs.A00;
                surface = PersonalizationKey.SHORT_DRAMA_EPISODE_SEEN_FOR_ADS_INSERTION;
                holderClass = ShortDramaEpisodeSeenForAdsInsertionPreferences.class;
                return store.getHolder(surface, holderClass);
            }
            case 10: {
                UserSession userSession = (UserSession) this.input;
                // The filter is chosen once, at build time: isFiltered returning true gives
                // FILTERED_ALL_REQUESTS, false gives ALL_REQUESTS.
                RequestFilter filter = DirectFilterUtils.isFiltered(userSession, true)
                        ? RequestFilter.FILTERED_ALL_REQUESTS
                        : RequestFilter.ALL_REQUESTS;
                ItemPairHolder obj = new ItemPairHolder();
                obj.primaryItem = filter;
                obj.secondaryItem = SearchStoreManager.forSession(userSession).getHolder(
                        PersonalizationKey.DIRECT_PENDING_INBOX_FILTERS, obj.getClass());
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            // Only the typed provider is kept in the new holder; no session reference is stored.
            case 21: {
                EditorProvider provider = SearchStoreManager.forSession((UserSession)this.input)
                        .getTyped(PersonalizationKey.CROSSPOSTING, CrosspostingStateHolder.class);
                CrosspostingStateHolder obj = new CrosspostingStateHolder();
                obj.value = provider;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            case 29: {
                UserSession userSession = (UserSession) this.input;
                SchoolModePrefs obj = new SchoolModePrefs();
                obj.store = MiscUtils.getFactoryForClass(
                        SearchStoreManager.forSession(userSession),
                        PersonalizationKey.TIME_TOOLS_REMINDER,
                        obj);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            // Builds a chain from the inside out: session and backend into holder2, holder2 into
            // the download manager, then that manager, two factories, a new collection and a new
            // plain object into the loader, which is finally stored in obj.
            case 1: {
                UserSession userSession = (UserSession) this.input;
                OdinLoaderHolder obj = new OdinLoaderHolder();
                VoltronBackend backend = VoltronBackend.EXECUTORCH;
                UserSessionHolder2 holder2 = new UserSessionHolder2();
                holder2.userSession = userSession;
                holder2.sessionState = backend;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                VoltronDownloadManager downloadManager = new VoltronDownloadManager();
                downloadManager.A00 = holder2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SwitchingFactory switchingFactory = new SwitchingFactory(113);
                ServiceFactory serviceFactory = new ServiceFactory(52);
                OdinExecutorchVoltronLoader voltronLoader = new OdinExecutorchVoltronLoader();
                voltronLoader.A00 = downloadManager;
                voltronLoader.A02 = switchingFactory;
                voltronLoader.A03 = serviceFactory;
                voltronLoader.A04 = IteratorUtils.newDa();
                voltronLoader.A01 = ObjectHelpers.newObject();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                obj.loader = voltronLoader;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            // userSession must be set before the two lazies are created, since cases 16 and 17
            // read it back from this same object.
            case 15: {
                UserSession userSession = (UserSession) this.input;
                SmartFeatureStore store2 = new SmartFeatureStore();
                store2.userSession = userSession;
                store2.features = IteratorUtils.newConcurrentMap();
                // organicImpsTimestamps starts as the shared empty set.
                store2.organicImpsTimestamps = EmptySet2.INSTANCE;
                store2.userSessionProvider = LazyFactory.lazyOf(new SessionSupplier(store2, 16));
                store2.storeProvider = LazyFactory.lazyOf(new SessionSupplier(store2, 17));
                // loadFromDisk runs only when isGateOpen returns true for the value taken from
                // userSessionProvider and the given gate id.
                if (CollectionUtils4.isGateOpen(
                        LayoutInflaterUtils.unwrapLazy(store2.userSessionProvider),
                        36324325132618336L)) {
                    SmartFeatureStore.loadFromDisk(store2);
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return store2;
            }
            // Pairs a typed LEAD_ADS lookup with an initially empty set of lead items.
            case 30: {
                UserSession userSession = (UserSession) this.input;
                LeadAdsHolder obj = new LeadAdsHolder();
                obj.leadStore = SearchStoreManager.forSession(userSession)
                        .getTyped(PersonalizationKey.LEAD_ADS, LeadAdsHolder.class);
                obj.leadItems = ObjectHelpers.newLinkedHashSet();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            case 18: {
                UserSession userSession = (UserSession) this.input;
                HiddenLiveVideoHolder obj = new HiddenLiveVideoHolder();
                obj.factory = MiscUtils.getFactoryForClass(
                        SearchStoreManager.forSession(userSession), PersonalizationKey.HIDDEN_LIVE_VIDEO, obj);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            // Typed lookups such as this one return the store's result directly, with no wrapper
            // object.
            case 2:
                return SearchStoreManager.forSession((UserSession)this.input)
                        .getTyped(PersonalizationKey.DEVICE_COMPUTE_PLATFORM, ConfigReader2.class);
            case 23:
                store = SearchStoreManager.forSession(((ShortDramaAdsFreePreferences)this.input).A01);
                surface = PersonalizationKey.SHORT_DRAMA_PAY_BANNER;
                holderClass = ShortDramaAdsFreePreferences.class;
                return store.getHolder(surface, holderClass);
            // Cases 17 and 16 serve the lazies created in case 15 and read userSession from that
            // SmartFeatureStore input.
            case 17:
                return SearchStoreManager.forSession(((SmartFeatureStore)this.input).userSession)
                        .getValue(PersonalizationKey.USER);
            case 16:
                return CollectionUtils4.getSessionFeatures(((SmartFeatureStore)this.input).userSession);
            // The repository's own runtime class is passed as holderClass.
            case 8: {
                SmartGlassesDirectImportGalleryRepository repository = (SmartGlassesDirectImportGalleryRepository) this.input;
                store = SearchStoreManager.forSession(repository.A01);
                surface = PersonalizationKey.ON_DEVICE_PERSONALIZATION;
                holderClass = repository.getClass();
                return store.getHolder(surface, holderClass);
            }
            case 5:
                return SearchStoreManager.forSession((UserSession)this.input)
                        .getTyped(PersonalizationKey.BARCELONA, BcnMuseQpCompletionPreferences.class);
            case 14: {
                UserSession userSession = (UserSession) this.input;
                SubscriptionsHolder obj = new SubscriptionsHolder();
                obj.userSession = userSession;
                obj.state = MiscUtils.getFactoryForClass(
                        SearchStoreManager.forSession(userSession), PersonalizationKey.SUBSCRIPTIONS, obj);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            // Passes null as the holder class, as the default branch also does.
            case 6:
                return SearchStoreManager.forSession((UserSession)this.input)
                        .getHolder(PersonalizationKey.THREADS_SHARE_SHEET_NULL_STATE, null);
            case 4:
                return SearchStoreManager.forSession((UserSession)this.input)
                        .getTyped(PersonalizationKey.BARCELONA, RecordOptInController.class);
            // target is assigned first because the factory call on the next line is given it.
            case 20: {
                UserSession userSession = (UserSession) this.input;
                ActionHolder12 obj = new ActionHolder12();
                obj.target = SearchStoreManager.forSession(userSession);
                obj.action = MiscUtils.getFactoryForClass(obj.target, PersonalizationKey.CROSSPOSTING, obj);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            // Same surface as case 10, but keyed by ModelTagsHolder's class, so the two cases ask
            // for holders under different class arguments.
            case 11: {
                EmptySet2 emptySet = EmptySet2.INSTANCE;
                UserSession userSession = (UserSession) this.input;
                ModelTagsHolder obj = new ModelTagsHolder();
                obj.tags = emptySet;
                obj.model = SearchStoreManager.forSession(userSession)
                        .getHolder(PersonalizationKey.DIRECT_PENDING_INBOX_FILTERS, obj.getClass());
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            // Counterpart of case 27: the input is the resume preferences object, whose A00
            // supplies the session.
            case 28: {
                ShortDramaResumePreferences resumePreferences = (ShortDramaResumePreferences) this.input;
                store = SearchStoreManager.forSession(resumePreferences.A00);
                surface = PersonalizationKey.SHORT_DRAMA_RESUME;
                holderClass = ShortDramaResumePreferences.class;
                return store.getHolder(surface, holderClass);
            }
            // A00 is set before the lazy is created so that case 28 can read it; both atomic flags
            // start false.
            case 27: {
                UserSession userSession = (UserSession) this.input;
                ShortDramaResumePreferences obj = new ShortDramaResumePreferences();
                obj.A00 = userSession;
                obj.A05 = LazyFactory.lazyOf(new SessionSupplier(obj, 28));
                obj.A01 = IteratorUtils.newConcurrentMap();
                obj.A02 = IteratorUtils.newConcurrentMap();
                obj.A03 = ObjectHelpers.newAtomicBoolean(false);
                obj.A04 = ObjectHelpers.newAtomicBoolean(false);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            // Same shape as case 0, with the factory stored in dao.
            case 9: {
                UserSession userSession = (UserSession) this.input;
                SessionHistoryDaoProvider obj = new SessionHistoryDaoProvider();
                obj.dao = MiscUtils.getFactoryForClass(
                        SearchStoreManager.forSession(userSession), PersonalizationKey.USER, obj);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            // Reads three flows from one state holder, each by a key from StringTable, and keeps
            // each flow alongside their combination; all three must be fetched before combine is
            // called.
            case 3: {
                UserSession userSession = (UserSession) this.input;
                FlowHolder obj = new FlowHolder();
                AdsFreeStateHolder state = SearchStoreManager.forSession(userSession)
                        .getHolder(PersonalizationKey.BARCELONA, FlowHolder.class);
                obj.stateHolder = state;
                PreferenceFlow flowOne = state.getFlow(StringTable.getString(563), null);
                obj.flowOne = flowOne;
                PreferenceFlow flowTwo = state.getFlow(StringTable.getString(1207), null);
                obj.flowTwo = flowTwo;
                PreferenceFlow flowThree = state.getFlow(StringTable.getString(1206), null);
                obj.flowThree = flowThree;
                obj.combined = FlowCombiner.combine(
                        FlowCombinerHelper.combiner, flowOne, flowTwo, flowThree);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return obj;
            }
            // Reached for any index other than 0 through 30; the input must then be a DataSource4.
            default:
                return SearchStoreManager.forSession(((DataSource4)this.input).userSession)
                        .getHolder(PersonalizationKey.WAFFLE_SSO_REG_CACHE_ACCURACY, null);
        }
    }
}
