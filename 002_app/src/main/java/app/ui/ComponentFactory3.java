/*
 * Builds session-scoped components on demand. The invoke method switches on an integer tag, casts
 * the payload (usually a UserSession), then constructs and wires one object and returns it. Most
 * cases assign result as soon as the object exists and then fill in its fields, including lazy
 * members whose factories receive that same object. Case 2 is different: it subscribes a
 * coordinator's listeners to the session's event bus and returns Unit. Case 6 reuses this class,
 * creating an instance with tag 5 as the lazy supplier of badge storage.
 */
package app.ui;

import X.C4S;
import X._2cb;

import com.dalnera.banyan.BanyanCoordinator;
import com.dalnera.barcelona.clout.data.CommunityFlairRepository;
import com.dalnera.barcelona.permalink.data.remote.RestPermalinkRemoteDataSource;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ComponentFactory3 extends LambdaBase implements Function0 {
    /**
     * Tags 0 to 7 pick a specific component; any other value, including negatives, reaches the
     * default branch, which builds a feed creation session holder.
     */
    public final int tag;
    public final Object payload;

    public ComponentFactory3(Object payload, int tag) {
        this.tag = tag;
        this.payload = payload;
        super(0);
    }

    @Override
    public final Object invoke() {
        // In cases 0 and 4 and in the default branch, result is assigned before the lazy factories
        // are created, because those factories receive result as their target object.
        Object result;
        switch (tag) {
            case 0: {
                UserSession session = (UserSession) payload;
                ExperimentGate10 experimentGate = new ExperimentGate10();
                result = experimentGate;
                experimentGate.session = session;
                experimentGate.policy = DefaultPolicy2.INSTANCE;
                // Both lazy members are built over the gate itself, with tag 0 for the service and
                // tag 7 for the state.
                experimentGate.lazyService = LazyFactory.create(new LazyServiceProvider(result, 0));
                experimentGate.flagSupplier = new FlagSupplier(0);
                experimentGate.lazyState = LazyFactory.create(new StateFactory(result, 7));
                break;
            }
            case 1: {
                UserSession session = (UserSession) payload;
                DefaultPolicy2 defaultPolicy = DefaultPolicy2.INSTANCE;
                // The upload state is fully wired, including its own lazy value built over itself
                // with tag 6, and a volatile write follows before the tracker that holds it is
                // created.
                UploadState uploader = new UploadState();
                uploader.session = session;
                uploader.sessionKey = ObjectHelpers.newSessionKey("IGAdsFineGrainedDwellLogger");
                uploader.lazyValue = LazyFactory.create(new FragmentValueSupplier(uploader, 6));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Executor executor = ViewEventTracker.DEFAULT_EXECUTOR;
                EmptyMarkerA2 marker = EmptyMarkerA2.INSTANCE;
                // Eight dispatchers share one marker, with tags 5 to 12, and each is stored in the
                // tracker field of the same number: tag 5 in dispatcher5, up to tag 12 in
                // dispatcher12.
                FunctionRefDispatcher dispatcher0 = ViewMathUtils.newDispatcher(marker, 5);
                FunctionRefDispatcher dispatcher1 = ViewMathUtils.newDispatcher(marker, 6);
                FunctionRefDispatcher dispatcher2 = ViewMathUtils.newDispatcher(marker, 7);
                FunctionRefDispatcher dispatcher3 = ViewMathUtils.newDispatcher(marker, 8);
                FunctionRefDispatcher dispatcher4 = ViewMathUtils.newDispatcher(marker, 9);
                FunctionRefDispatcher dispatcher5 = ViewMathUtils.newDispatcher(marker, 10);
                FunctionRefDispatcher dispatcher6 = ViewMathUtils.newDispatcher(marker, 11);
                FunctionRefDispatcher dispatcher7 = ViewMathUtils.newDispatcher(marker, 12);
                ViewEventTracker viewEventTracker = new ViewEventTracker();
                result = viewEventTracker;
                viewEventTracker.session = session;
                viewEventTracker.policy = defaultPolicy;
                viewEventTracker.uploadState = uploader;
                viewEventTracker.executor = executor;
                viewEventTracker.dispatcher5 = dispatcher0;
                viewEventTracker.dispatcher6 = dispatcher1;
                viewEventTracker.dispatcher7 = dispatcher2;
                viewEventTracker.dispatcher8 = dispatcher3;
                viewEventTracker.dispatcher9 = dispatcher4;
                viewEventTracker.dispatcher10 = dispatcher5;
                viewEventTracker.dispatcher11 = dispatcher6;
                viewEventTracker.dispatcher12 = dispatcher7;
                // The tracker gets five fresh containers and two fresh collections of its own;
                // none of them are shared with other components.
                viewEventTracker.firstContainer = ComposeUtils2.newContainer();
                viewEventTracker.secondContainer = ComposeUtils2.newContainer();
                viewEventTracker.thirdContainer = ComposeUtils2.newContainer();
                viewEventTracker.fourthContainer = ComposeUtils2.newContainer();
                viewEventTracker.firstCollection = CoreUtils.newCollection();
                viewEventTracker.secondCollection = CoreUtils.newCollection();
                viewEventTracker.fifthContainer = ComposeUtils2.newContainer();
                break;
            }
            case 2: {
                BanyanCoordinator coordinator = (BanyanCoordinator) payload;
                // Registers the coordinator's listeners only once.
                if (!coordinator.subscribed) {
                    EventBus4 eventBus = EventBus4.getInstance(coordinator.session);
                    eventBus.addListener(coordinator.composeRecordListener, ComposeRecordType.class);
                    eventBus.addListener(coordinator.eventKindAListener, EventKindA.class);
                    eventBus.addListener(coordinator.eventKindBListener, EventKindB.class);
                    eventBus.addListener(coordinator.eventKindCListener, EventKindC.class);
                    eventBus.addListener(coordinator.eventKindDListener, EventKindD.class);
                    eventBus.addListener(coordinator.flagHolderListener, FlagHolder15.class);
                    eventBus.addListener(coordinator.eventKindEListener, EventKindE.class);
                    // The flag is set only after all seven addListener calls, so a later invoke
                    // that finds it true adds no second copy of any listener.
                    coordinator.subscribed = true;
                }
                // This case returns Unit rather than the coordinator, and it skips the volatile
                // write at the end of the method.
                return Unit.INSTANCE;
            }
            case 3: {
                UserSession session = (UserSession) payload;
                // Each repository case makes its own scope from a fixed integer and passes that
                // scope, together with a name string, to the component's constructor.
                _2cb contextScope = ChapterRepository.newScope(1769862326);
                CommunityFlairRepository repository = new CommunityFlairRepository(contextScope, "CommunityFlairRepository");
                result = repository;
                repository.session = session;
                C4S.A0c(session, 0);
                repository.profileTagsRepository = new ProfileTagsRepository(session);
                repository.trendStore = TrendStore.getInstance(session);
                repository.yourFeedsRepository = YourFeedsRepository.getInstance(session);
                repository.eventBus = EventBus4.getInstance(session);
                // The flair lookup is fetched from ExperimentHelper by FlairLookup.KEY and cast to
                // FlairLookup.
                repository.flairLookup = (FlairLookup) ExperimentHelper.getScoped(session, FlairLookup.KEY);
                repository.collection = CoreUtils.newCollection();
                break;
            }
            case 4: {
                UserSession session = (UserSession) payload;
                AdsCache adsCache = AdsCache.getInstance(session);
                // Four helpers built over the session, with tags 33, 58, 17 and 18, become the
                // cache's key mapper, flag check, clock provider and stop callback.
                SwitchLambdaFunction keyMapper = new SwitchLambdaFunction(session, 33);
                ServiceProviderLambda flagCheck = new ServiceProviderLambda(session, 58);
                ViewFactory4 clockProvider = new ViewFactory4(session, 17);
                ViewFactory4 stopCallback = new ViewFactory4(session, 18);
                C4S.A0Z(adsCache);
                _2cb contextScope = ChapterRepository.newScope(1751638608);
                PermalinkCache permalinkCache = new PermalinkCache(contextScope, "barcelona_permalink_prefetch");
                result = permalinkCache;
                permalinkCache.session = session;
                permalinkCache.adsCache = adsCache;
                permalinkCache.keyMapper = keyMapper;
                permalinkCache.flagCheck = flagCheck;
                permalinkCache.clockProvider = clockProvider;
                permalinkCache.stopCallback = stopCallback;
                permalinkCache.remoteDataSource = new RestPermalinkRemoteDataSource(session);
                // Both lazy members are built over the cache itself, with tags 9 and 8.
                permalinkCache.firstLazy = LazyFactory.create(new StateHolderFactory(result, 9));
                permalinkCache.secondLazy = LazyFactory.create(new StateHolderFactory(result, 8));
                // The cache starts with an empty reference, an empty coordinator array and a fresh
                // lock object of its own.
                permalinkCache.reference = new AtomicReference<>(null);
                DefaultTint tint = DefaultTint.DEFAULT;
                permalinkCache.requestTrigger = new RequestTrigger(session, tint, 593699576);
                permalinkCache.screenCoordinators = new PermalinkScreenCoordinator[0];
                permalinkCache.lock = ObjectHelpers.newObject();
                break;
            }
            case 5: {
                // Invoked as the lazy badge storage supplier that case 6 creates; it reads the
                // holder's session at the moment it runs.
                return BadgeStorage.getInstance(((SessionListenerHolder) payload).session);
            }
            case 6: {
                UserSession session = (UserSession) payload;
                DefaultTint tint = DefaultTint.DEFAULT;
                RequestTrigger trigger = new RequestTrigger(session, tint, 593695576);
                MentionSessionState mentionState = new MentionSessionState();
                mentionState.session = session;
                mentionState.requestTrigger = trigger;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SessionListenerHolder listenerHolder = new SessionListenerHolder();
                listenerHolder.session = session;
                // The supplier receives the holder itself, whose session field is already set on
                // the line above, so case 5 finds a session whenever the lazy value is computed.
                listenerHolder.lazyBadgeStorage = LazyFactory.create(new ComponentFactory3(listenerHolder, 5));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                RelatedConversationsSessionProvider provider = new RelatedConversationsSessionProvider();
                result = provider;
                provider.mentionSessionState = mentionState;
                provider.sessionListenerHolder = listenerHolder;
                provider.container = ComposeUtils2.newContainer();
                break;
            }
            case 7: {
                // Here the payload is a SessionWrapper rather than a UserSession, and only its
                // session field is used.
                UserSession session = ((SessionWrapper) payload).session;
                C4S.A0Y(session);
                _2cb contextScope = ChapterRepository.newScope(923430572);
                UserScopedRequest request = new UserScopedRequest(contextScope, "PopularKeywordCacheRepository");
                result = request;
                request.session = session;
                break;
            }
            default: {
                UserSession session = (UserSession) payload;
                EventBus4 eventBus = EventBus4.getInstance(session);
                C4S.A0Q(eventBus);
                // Unlike the other cases, this one uses newScopeWithMode with mode 3, and takes
                // the holder's name from the string table.
                _2cb contextScope = ChapterRepository.newScopeWithMode(859946574, 3);
                String name = StringTable5.get(71);
                FeedCreationSessionHolder feedSession = new FeedCreationSessionHolder(contextScope, name);
                result = feedSession;
                feedSession.session = session;
                feedSession.eventBus = eventBus;
                feedSession.lazyService = LazyFactory.create(new LazyServiceProvider(result, 30));
                feedSession.lock = ObjectHelpers.newObject();
                feedSession.map = ModelHelpers.newHashMap();
                // The event handler is created over the holder with tag 11 and registered for
                // TrendEvent last, after every other holder field has been set.
                eventBus.addListener(feedSession.eventHandler = new EventHandler(result, 11), TrendEvent.class);
                break;
            }
        }
        // One volatile write after the switch follows the field writes of every case that breaks
        // out of it; cases 2 and 5 return before reaching it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
