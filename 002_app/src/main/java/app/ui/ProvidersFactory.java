/*
 * Builds or fetches one session-scoped object per tag: repositories, config holders, search
 * providers, flows turned into state, or services looked up by a numeric key. createLazy wraps an
 * instance as the provider behind a DeferredValue. Tags 8 and 18 use it to give the object they
 * build a lazy field backed by tag 9 or tag 19, and that provider reads the session back from the
 * object. Tag 0 disposes a coroutine scope and returns Unit instead of a value. Tags with no case
 * of their own, such as 1 to 3, fall into the default branch.
 */
package app.ui;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.creation.genai.restylepresets.toptemplate.RestylePresetTopTemplateRepository;
import com.dalnera.live.access.IgLiveAccessHelper;
import com.dalnera.settings2.core.services.Settings2Service;
import com.dalnera.shortdrama.visibility.ShortDramaSeriesVisibilityRepository;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

import redex.$StoreFenceHelper;

public final class ProvidersFactory extends LambdaBase implements Function0 {
    public final int tag;
    public final Object arg;

    /**
     * The argument order is (arg, tag), the reverse of the tag-first constructors of the other
     * task classes.
     */
    public ProvidersFactory(Object arg, int tag) {
        super(0);
        this.tag = tag;
        this.arg = arg;
    }

    /**
     * Returns the DeferredValue that LazyFactory.fromProvider builds around a new instance for
     * this arg and tag; the chosen branch runs when that provider is invoked.
     */
    public static DeferredValue createLazy(Object arg, int tag) {
        return LazyFactory.fromProvider(new ProvidersFactory(arg, tag));
    }

    @Override
    public final Object invoke() {
        // Every branch casts arg to its own type, so a tag paired with the wrong argument fails
        // with ClassCastException.
        switch (this.tag) {
            case 0: {
                CoroutineScope5 scope = (CoroutineScope5) this.arg;
                DisposableUtils2.dispose(scope);
                return Unit.INSTANCE;
            }
            case 4: {
                ClipsCreationRepository repo4 = (ClipsCreationRepository) this.arg;
                return repo4.getDerivedState();
            }
            case 5: {
                ClipsCreationRepository repo5 = (ClipsCreationRepository) this.arg;
                // A non-empty selection state picks primaryFlow and otherwise fallbackFlow. The
                // choice is made once, on this call, before the flow is converted to state.
                Flow visibility = CollectionUtils4.isNonEmpty(repo5.selectionState) ? repo5.primaryFlow : repo5.fallbackFlow;
                return FlowStateUtils.stateIn(DefaultCoroutineContext.instance, visibility);
            }
            case 6: {
                ClipsDraftHolder holder = (ClipsDraftHolder) this.arg;
                // The LiveData is read from the holder's liveSource when this branch runs and is
                // adapted to a Flow before wrapping.
                Flow sourceFlow = FlowStateUtils.toFlow((LiveData) holder.liveSource.getValue());
                SuspendTaskLambda lambda = new SuspendTaskLambda(holder, null, sourceFlow, 16);
                Flow4 flow = new Flow4(lambda);
                return FlowStateUtils.stateIn(DefaultCoroutineContext.instance, flow);
            }
            case 7: {
                InboxSession s = (InboxSession) this.arg;
                ConfigHolder37 configHolder37 = CommonUtils.getServiceFromContext(s.session);
                // A missing config holder fails here, before any wrapper is built.
                Preconditions.requireNonNullValue(configHolder37);
                ConfigPayloadHolder interceptor = new ConfigPayloadHolder();
                interceptor.payload = configHolder37;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return interceptor;
            }
            case 8: {
                UserSession session = (UserSession) this.arg;
                SettingsFeatureConfig featureConfig = new SettingsFeatureConfig();
                featureConfig.session = session;
                // The lazy is created before the flags are read. Its tag 9 provider reads
                // featureConfig.session, so session must be assigned first, as it is just above.
                featureConfig.lazyValue = ProvidersFactory.createLazy(featureConfig, 9);
                ConfigReader reader = MobileConfigProvider.getConfigReader(session);
                ExperimentGroup scope = ExperimentGroup.DEFAULT_SCOPE;
                // Both flags use the default scope, and each one gets a fresh reader for the same
                // session.
                featureConfig.enabledFlagA = ObjectHelpers.getMobileConfigBool(scope, reader, 36324398143130264L);
                ConfigReader reader2 = MobileConfigProvider.getConfigReader(session);
                featureConfig.enabledFlagB = ObjectHelpers.getMobileConfigBool(scope, reader2, 36324398143195801L);
                // build is called only after both flags are set.
                featureConfig.build();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return featureConfig;
            }
            case 9: {
                SettingsFeatureConfig featureConfig = (SettingsFeatureConfig) this.arg;
                return ViewUtils.getService(featureConfig.session, 734);
            }
            case 10: {
                UserSession session4 = (UserSession) this.arg;
                Settings2Service service = (Settings2Service) ViewUtils.getService(session4, 734);
                ConfigHolder37 config = CommonUtils.getServiceFromContext(session4);
                // The service is checked before the config, so a missing service is reported
                // first.
                Preconditions.checkIndex(service, 1);
                Preconditions.requireNonNullInstance(config);
                IgLiveAccessHelper helper = new IgLiveAccessHelper();
                helper.userSession = session4;
                helper.settingsService = service;
                helper.configHolder = config;
                // Each new helper starts enabled and gets its own lock.
                helper.enabled = true;
                helper.lock = CollectionUtils4.newLock();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return helper;
            }
            case 11: {
                ServiceOwner holder2 = (ServiceOwner) this.arg;
                // Tags 11, 21 and 23 all use service 81947. Tag 11 wraps its current flow in
                // TransformingFlow2, tag 21 returns the service itself, and tag 23 turns the flow
                // into state.
                StickerStateHolder stickerStateHolder2 = (StickerStateHolder) ViewUtils.getService(holder2.owner, 81947);
                Flow flow2 = (Flow) stickerStateHolder2.stateFlow.getValue();
                TransformingFlow2 transformingFlow = new TransformingFlow2(flow2, 28);
                return transformingFlow;
            }
            case 12: {
                ServiceOwner holder3 = (ServiceOwner) this.arg;
                UserSession session5 = holder3.owner;
                Preconditions.requireNonNull(session5);
                // Built with a null context and a null lifecycle, unlike tag 22, which passes both
                // from the fragment.
                SessionSearchProvider provider3 = new SessionSearchProvider(null, session5, null);
                return provider3;
            }
            case 13: {
                ServiceOwner owner = (ServiceOwner) this.arg;
                return ViewUtils.getService(owner.owner, 180315);
            }
            case 14: {
                ServiceOwner owner2 = (ServiceOwner) this.arg;
                return ViewUtils.getService(owner2.owner, 180317);
            }
            case 15: {
                ServiceOwner owner3 = (ServiceOwner) this.arg;
                Object service4 = ViewUtils.getService(owner3.owner, 49162);
                return service4;
            }
            case 16: {
                ConfigHolder37 configHolder372 = CommonUtils.getServiceFromContext((DeviceConfig) this.arg);
                ShortDramaSeriesVisibilityRepository visibilityRepository = new ShortDramaSeriesVisibilityRepository();
                visibilityRepository.configHolder = configHolder372;
                // Each repository gets a new map, so visibility entries are not shared between
                // instances.
                visibilityRepository.seriesVisibility = ComposeUtils2.newConcurrentMap();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return visibilityRepository;
            }
            case 17: {
                UserSession session6 = (UserSession) this.arg;
                LinkedAccount account2 = ExperimentHelper.getLinkedAccount(session6);
                ProductItem item2 = new ProductItem(account2);
                return item2;
            }
            case 18: {
                UserSession s2 = (UserSession) this.arg;
                SessionScopedConfig config = new SessionScopedConfig();
                config.session = s2;
                config.resolver = StringResolver2.getResolver(s2);
                // As in tag 8, the tag 19 provider reads config.session, which is set just above.
                config.lazyAccount = ProvidersFactory.createLazy(config, 19);
                // 3 is only the initial capacity hint; the map grows as needed.
                config.cache = new ConcurrentHashMap<>(3);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return config;
            }
            case 19: {
                SessionScopedConfig config2 = (SessionScopedConfig) this.arg;
                LinkedAccount account3 = ExperimentHelper.getLinkedAccount(config2.session);
                return account3;
            }
            case 20: {
                UserSession session7 = LauncherViewModel.getSession((LauncherViewModel) this.arg);
                ConfigHolder37 configHolder373 = CommonUtils.getServiceFromContext(session7);
                Preconditions.requireNonNullValue(configHolder373);
                RestylePresetTopTemplateRepository repository2 = new RestylePresetTopTemplateRepository();
                repository2.userSession = session7;
                repository2.configHolder = configHolder373;
                repository2.templates = ComposeUtils2.newConcurrentMap();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return repository2;
            }
            case 21: {
                CompositeSerpTabbedFragment fragment = (CompositeSerpTabbedFragment) this.arg;
                UserSession session8 = ObjectHelpers.getUserSession(fragment.sessionHolder);
                return ViewUtils.getService(session8, 81947);
            }
            case 22: {
                SingleSearchTypeaheadTabFragment fragment2 = (SingleSearchTypeaheadTabFragment) this.arg;
                UserSession session9 = ObjectHelpers.getUserSession(fragment2.userSessionLazy);
                Context ctx = fragment2.requireContext();
                SessionSearchProvider provider4 = new SessionSearchProvider(ctx, session9, fragment2.lifecycleHelper);
                return provider4;
            }
            case 23: {
                SingleSearchTypeaheadTabFragment fragment3 = (SingleSearchTypeaheadTabFragment) this.arg;
                UserSession session10 = ObjectHelpers.getUserSession(fragment3.userSessionLazy);
                StickerStateHolder stickerStateHolder = (StickerStateHolder) ViewUtils.getService(session10, 81947);
                Flow flow3 = (Flow) stickerStateHolder.stateFlow.getValue();
                return FlowStateUtils.stateIn(DefaultCoroutineContext.instance, flow3);
            }
            case 24: {
                UserSession session = (UserSession) this.arg;
                ComposerSession session2 = new ComposerSession();
                session2.session = session;
                session2.lockA = CollectionUtils4.newLock();
                session2.lockB = CollectionUtils4.newLock();
                ((MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfigContext(session, false)).BqH(36599993312612587L);
                // The two lazies use callbacks 70 and 71, both on the same session object.
                session2.lazyA = LazyFactory.fromProvider(new LazyCallback(session2, 70));
                session2.lazyB = LazyFactory.fromProvider(new LazyCallback(session2, 71));
                // Both flags start false for a new session.
                session2.closedFlag = new AtomicBoolean(false);
                session2.pausedFlag = new AtomicBoolean(false);
                session2.guard = new ThreadGuard();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return session2;
            }
            default: {
                SessionServiceOwner owner4 = (SessionServiceOwner) this.arg;
                // Handles tags 1 to 3, every tag above 24 and any negative tag, treating arg as a
                // SessionServiceOwner whose session is looked up for service 163861.
                return ViewUtils.getService(owner4.session, 163861);
            }
        }
    }
}
