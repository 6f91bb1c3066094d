/*
 * Runs one of several deferred actions, picked by switchCase, on two captured objects whose types
 * are implied by the casts in each branch. Cases 0, 1, 2 and 4 finish by invoking firstArg as a
 * callback and returning Unit. Cases 3, 7, 8, 9 and 10 return their own result. Every other value,
 * including 5 and 6, reaches the default branch. Case 10 passes a new instance set to case 9 as
 * the factory for getOrCreate, so case 9 builds its ServiceKeyC only when that lookup needs a new
 * one. Each switchCase must be paired with arguments of the cast types, or invoke throws
 * ClassCastException.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.clout.data.CommunityFlairRepository;
import com.dalnera.barcelona.topics.discovery.communityvoting.data.CommunityVotingRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.creation.drafts.data.datasource.IgClipsDraftDataSource;
import com.dalnera.creation.drafts.data.datasource.factory.ClipsCreationDraftStore;
import com.dalnera.pendingmedia.store.PendingMediaStore;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BackgroundTask4 extends LambdaBase implements Function0 {
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Chooses the branch in invoke; the two Object fields mean different things for each value.
     */
    public final int switchCase;

    public BackgroundTask4(int i, Object param2, Object param3) {
        super(0);
        this.switchCase = i;
        this.firstArg = param2;
        this.secondArg = param3;
    }

    @Override
    public final Object invoke() {
        switch (this.switchCase) {
            case 0:
                FlairRequest flairRequest = (FlairRequest) secondArg;
                // Model carrying only the request's id and name, with empty lists, zero counts and
                // every flag false.
                ActivityModel communities = new ActivityModel(null, null, null, null, flairRequest.id, flairRequest.name, null, null, null, null, null, null,
                        EmptyListValue.INSTANCE, EmptyListValue.INSTANCE, EmptyListValue.INSTANCE,
                        EmptyListValue.INSTANCE, EmptyListValue.INSTANCE,
                        0, 0, 0, false, false, false, false, false, false, false);
                CommunityFlairRepository repository = flairRequest.repository;
                repository.updateCommunity(communities, ExperimentArgs.forTag(47));
                // The suspending launch runs only when the feature check on flairData fails. It
                // casts the repository to ChapterRepository to reach its scope, so another
                // repository type would throw here.
                if (!FeatureConfig.isEnabled(repository.flairData)) {
                    SuspendingTask3.launchSuspend(repository, flairRequest.name,
                            ((ChapterRepository) repository).scope, 1);
                }
                break;
            case 1:
                FlairRequest flairRequest2 = (FlairRequest) secondArg;
                CommunityFlairRepository repository2 = flairRequest2.repository;
                String name = flairRequest2.name;
                String id = flairRequest2.id;
                // This one result sets all three counts and all seven flags below. When name and
                // id compare equal, the counts are 1, 1, 1 and every flag is true; otherwise the
                // counts are 0 and every flag is false.
                boolean equals = ComposerUtils.areEqual(name, id);
                CommunityRepository communityRepository = repository2.communityRepository;
                EmptyListValue listValue = EmptyListValue.INSTANCE;
                // The name is passed again as the second argument of the upsert, next to the model
                // that also carries it.
                communityRepository.upsertCommunity(new ActivityModel(null, null, null, null, id, name, null, null, null, null, null, null,
                        listValue, listValue, listValue, listValue, listValue,
                        equals ? 1 : 0, equals ? 1 : 0, equals ? 1 : 0,
                        equals, equals, equals, equals, equals, equals, equals), name);
                break;
            case 2:
            // Both cases mark the tracker dismissed before logging the dismiss tap, then break so
            // firstArg runs as the callback.
            case 4:
                GuidelinesTracker tracker = (GuidelinesTracker) secondArg;
                tracker.dismissed = true;
                GuidelinesTracker.track(GuidelinesEvent.DISMISS_TAP, tracker, null, null, 30);
                break;
            case 3:
                GuidelinesTracker tracker2 = (GuidelinesTracker) secondArg;
                CommunityVotingRepository votingRepo = tracker2.votingRepository;
                String communityId = tracker2.communityId;
                // Reads the current config map; the nav state is looked up for this tracker's
                // community id.
                Map lizardConfigs = (Map) votingRepo.communityConfigs.getValue();
                NavBarState navState = votingRepo.findNavState(communityId, lizardConfigs);
                // With no nav state or no suggestion, nothing is logged or stored and Unit is
                // returned. Unlike cases 2 and 4, firstArg is not invoked on that path.
                if (navState != null) {
                    SuggestedKeywordData suggestion = navState.isEnabled.suggestion;
                    if (suggestion != null) {
                        tracker2.dismissed = true;
                        GuidelinesEvent event = GuidelinesEvent.NUDGE_COMMUNITY_TAP;
                        String str = suggestion.id;
                        String str2 = suggestion.name;
                        GuidelinesTracker.track(event, tracker2, str, str2, 6);
                        // Only suggestions flagged cacheLocally are upserted, with id, name, image
                        // URL, subtitle and verified copied into the model and the rest left empty
                        // or zero.
                        if (suggestion.cacheLocally) {
                            CommunityRepository communityRepo = tracker2.communityRepository;
                            String str4 = suggestion.subtitle;
                            boolean z = suggestion.verified;
                            String str5 = suggestion.imageUrl;
                            EmptyListValue listValue2 = EmptyListValue.INSTANCE;
                            communityRepo.upsertCommunity(new ActivityModel(null, null, null, null, str, str2, null, str5, str4, null, null, null,
                                    listValue2, listValue2, listValue2, listValue2, listValue2,
                                    0, 0, 0, false, false, z, false, false, false, false), str2);
                        }
                        // Here firstArg is a one-argument function that receives the chosen
                        // suggestion, not the no-argument callback used after the switch.
                        BundleUtils2.invokeFunction1(this.firstArg, suggestion);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                Context context = (Context) this.firstArg;
                UserSession session = (UserSession) this.secondArg;
                // Gathers every per-session dependency for the draft repository; data source and
                // queue come from getOrCreate, so repeat calls for one session reuse them.
                DraftsController draftsController = DraftsControllerFactory.create(context, session);
                PendingMediaStore pendingMediaStore = PendingMediaStore.getInstance(session);
                List draftTypes = IgClipsDraftDataSource.DEFAULTS;
                IgClipsDraftDataSource dataSource = (IgClipsDraftDataSource) ComposerUtils.getOrCreate(session,
                        IgClipsDraftDataSource.class, new SessionInitializer(session, 5));
                ClipsCreationDraftStore creationDraftStore = ClipsCreationDraftStore.getInstance(session);
                DraftQueue draftQueue = (DraftQueue) ComposerUtils.getOrCreate(session, DraftQueue.class, new SessionLoader(session, 9));
                // A second store lookup for the same session, wrapped in a new PendingMediaHolder.
                PendingMediaStore holderStore = PendingMediaStore.getInstance(session);
                Checks.requireNonNull(holderStore);
                PendingMediaHolder mediaHolder = new PendingMediaHolder();
                mediaHolder.store = holderStore;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                DraftSyncStore syncStore = DraftSyncStore.getInstance(session);
                DraftCache draftCache = DraftCache.getInstance(session);
                TaskDispatcher dispatcher = DispatcherProvider.INSTANCE.background;
                ActionSession draftSession = ChapterRepository.newSessionWithFlags(513339792, 3);
                Integer mode = IntConstants.DEFAULT;
                RequestTag requestTag = new RequestTag(85);
                // Presence checks run on every collaborator before any of them is wired into the
                // repository.
                Checks.checkPresent(draftsController);
                Checks.checkPresentAt(pendingMediaStore, 3);
                ActionStateHelper.checkAllNonNull(dataSource, creationDraftStore, draftQueue);
                Checks.checkNotNullRef(syncStore);
                Checks.checkNotNullObj(draftCache);
                String draftTag = StringTable.get(47);
                // Constructed with only the session and tag; every other collaborator is set
                // through fields below.
                ClipsDraftRepository draftRepository = new ClipsDraftRepository(draftSession, draftTag);
                draftRepository.context = context;
                draftRepository.session = session;
                draftRepository.draftsController = draftsController;
                draftRepository.pendingMediaStore = pendingMediaStore;
                draftRepository.dataSource = dataSource;
                draftRepository.creationDraftStore = creationDraftStore;
                draftRepository.draftQueue = draftQueue;
                draftRepository.mediaHolder = mediaHolder;
                draftRepository.syncStore = syncStore;
                draftRepository.draftCache = draftCache;
                draftRepository.dispatcher = dispatcher;
                draftRepository.mode = mode;
                draftRepository.requestTag = requestTag;
                draftRepository.entries = BundleUtils2.newEntries();
                // Both loaders are lazy, so their initializers run on first access with the fully
                // wired repository.
                draftRepository.draftsLoader = LazyUtils.lazyOf(new RepositoryInitializer(draftRepository, 188));
                DefaultState defaultState = DefaultState.INSTANCE;
                draftRepository.stateHandler = new StateReducer(defaultState, draftRepository);
                draftRepository.status = InitialStatus.INSTANCE;
                draftRepository.lock = ConcurrencyUtils.newMutex();
                draftRepository.summaryLoader = LazyUtils.lazyOf(new RepositoryInitializer(draftRepository, 187));
                // The load task starts only after all fields, lock and state are set, so it never
                // sees a half-built repository.
                ComposerUtils.launchTask(new ClipsDraftLoadTask(draftRepository, null, 15), draftSession);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return draftRepository;
            case 8:
                Context hostContext = (Context) this.firstArg;
                HatchChatClient chatClient = (HatchChatClient) this.secondArg;
                HatchNoiseNetworkClient networkClient = chatClient.noiseNetworkClient;
                TaskDispatcher chatDispatcher = chatClient.dispatcherSource.getDispatcher();
                // The flag is 1 when checkArgs accepts the network client and dispatcher,
                // otherwise 0, and it is passed on as the channel's third argument.
                int flag = ArgUtils.checkArgs(networkClient, chatDispatcher) ? 1 : 0;
                HatchNoiseSession noiseSession = new HatchNoiseSession();
                noiseSession.networkClient = networkClient;
                noiseSession.dispatcher = chatDispatcher;
                // Keeps the application context rather than the host context.
                noiseSession.appContext = hostContext.getApplicationContext();
                // Session work runs on the chat dispatcher, under a new parent job owned by this
                // session.
                noiseSession.scope = ScopeUtils.newScope(new ParentJob(null, 0), chatDispatcher);
                // State starts idle; callers get a read-only view while the session keeps the
                // writable flow.
                noiseSession.readOnlyState = BundleUtils2.readOnly(noiseSession.state = StateFlows.create(IdleState.INSTANCE));
                ChannelHolder channel = (ChannelHolder) (noiseSession.channel = ChannelFactory.create(IntConstants.DEFAULT, 0, flag));
                noiseSession.events = new ChannelFlowWrapper(null, channel);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The session is attached to the client only after every field is set.
                chatClient.attachSession(noiseSession);
                return noiseSession;
            case 9:
                ActionSession keySession = ChapterRepository.newSession(1156139851);
                String keyName = ResourceStrings.get(97);
                ServiceKeyC serviceKey = new ServiceKeyC(keySession, keyName);
                serviceKey.session = keySession;
                // Starts with an empty item list and no selection.
                serviceKey.items = StateFlows.create(EmptyListValue.INSTANCE);
                serviceKey.selection = StateFlows.create(null);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return serviceKey;
            case 10:
                Object scopeOwner = this.firstArg;
                AccountInfo account = (AccountInfo) this.secondArg;
                // Cached per account and type; case 9 ignores its two arguments, so scopeOwner
                // only fills a slot.
                return ComposerUtils.getOrCreate(account, ServiceKeyC.class, new BackgroundTask4(9, scopeOwner, account));
            default:
                Function1 function = (Function1) this.secondArg;
                // Every other switchCase applies the captured Function1 to firstArg through
                // invokeWith.
                return MathUtil.invokeWith(this.firstArg, function);
        }
        // Reached only by the branches that break: cases 0, 1, 2 and 4.
        ComposerUtils.invokeCallback(this.firstArg);
        return Unit.INSTANCE;
    }
}
