/*
 * Keeps a session, ad-click context, media and parent ids, surface type, entry group, application
 * and a command handler factory, and createViewModel builds and wires a TrayViewModel from them.
 * The build fills services and state holders, narrows the entry group and conversation callbacks,
 * and creates the command handler through the supplied three-argument function. It then runs an
 * initial refresh and subscribes the model to its UI state, to session event bus channels and,
 * when present, to a callback stream. Only session and clickContext are checked in the
 * constructor; the other values are checked when the model is built.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.save.data.SaveRepository;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class UserTaggingStore extends BaseRequest2 {
    public final UserSession session;
    public final AdClickContext clickContext;
    public final String mediaId;
    public final String parentId;
    public final Integer surfaceType;
    public final TaggedEntryGroup entryGroup;
    public final Application application;
    public final Function3 commandHandlerFactory;

    public UserTaggingStore(Application application, TaggedEntryGroup entryGroup, UserSession session, AdClickContext clickContext, Integer surfaceType, String mediaId, String parentId,
            Function3 commandHandlerFactory) {
        super();
        // These checks run before any field is set, so if either one throws, no partly built store
        // is returned.
        NullChecks.checkIndex(session, 0);
        NullChecks.checkIndex(clickContext, 1);
        this.session = session;
        this.clickContext = clickContext;
        this.mediaId = mediaId;
        this.parentId = parentId;
        this.surfaceType = surfaceType;
        this.entryGroup = entryGroup;
        this.application = application;
        this.commandHandlerFactory = commandHandlerFactory;
    }

    @Override
    public final BaseViewModel createViewModel() {
        UserSession session = this.session;
        AdClickContext clickContext = this.clickContext;
        String mediaId = this.mediaId;
        String parentId = this.parentId;
        Integer surfaceType = this.surfaceType;
        TaggedEntryGroup entryGroup = this.entryGroup;
        Application application = this.application;
        Function3 commandHandlerFactory = this.commandHandlerFactory;
        NullChecks.checkIndex(session, 0);
        StringResolver2.checkArgs(1, clickContext, mediaId, parentId);
        NullChecks.requireNonNullValue(surfaceType);
        NullChecks.requireNonNullObject(application);
        NullChecks.requireNonNullCallable(commandHandlerFactory);
        // The view model receives the session, click context, initial ids and surface type before
        // the objects that depend on it are created.
        TrayViewModel viewModel = new TrayViewModel(application);
        viewModel.userSession = session;
        viewModel.analyticsModule = clickContext;
        viewModel.initialMediaId = mediaId;
        viewModel.initialParentId = parentId;
        viewModel.surfaceType = surfaceType;
        FeedJobScope contextScope = BaseFeedJob.getOrCreate(1463931397);
        MentionRemovalRequest mentionRemoval = new MentionRemovalRequest(contextScope, "barcelona_media_user_tagging");
        mentionRemoval.session = session;
        mentionRemoval.thread = clickContext;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.mentionRemoval = mentionRemoval;
        viewModel.permalinkCache = PermalinkCache.getInstance(session);
        // The entry group is only kept for the two supported surfaces and when it has more than one entry.
        if (entryGroup == null || surfaceType != Constants2.FIRST && surfaceType != Constants2.SECOND || entryGroup.entries.size() <= 1) {
            // For example, a FIRST surface with a group of three entries keeps the group, while a
            // group of one entry or any other surface clears it.
            entryGroup = null;
        }
        viewModel.entryGroup = entryGroup;
        ConversationCallbacks callbacks;
        found: {
            // Callbacks are reused only when the session's plugin holder has callbacks stored
            // under the same key as the entry group; any mismatch leaves them null.
            if (entryGroup != null) {
                String key = entryGroup.key;
                if (key != null) {
                    PluginHolder holder = (PluginHolder) session.getPlugin(PluginHolder.class, PluginKeys.KEY);
                    // Both the callbacks and the session key are read inside one synchronized
                    // block on the holder.
                    synchronized (holder) {
                        callbacks = holder.callbacks;
                        if (callbacks == null || !key.equals(holder.sessionKey)) {
                            callbacks = null;
                        }
                        break found;
                    }
                }
            }
            callbacks = null;
        }
        viewModel.conversationCallbacks = callbacks;
        Alignment7 alignment = Alignment7.DEFAULT;
        ComposerFlags2 flags = new ComposerFlags2(null, false);
        // The initial UI state carries the media and parent ids, the default alignment and fixed
        // flags. The same wrapper later becomes uiStateFlow as well.
        AtomicRefImpl state = (AtomicRefImpl) (viewModel.stateFlowA = ObjectHelpers.newWrapper(new ComposerConfig2(null, null, null, flags, null, null, null, null, null, null, mediaId, parentId, null,
                alignment, 0, 0, 0, 0, 0, 0, false, false, false, false, false, true, false, false, false, false, false)));
        viewModel.adsCache = AdsCache.getCache(session);
        viewModel.saveRepository = new SaveRepository(session);
        viewModel.uiStateFlow = state;
        // The start time is wall-clock milliseconds, taken when the view model is built.
        viewModel.startTimeMillis = System.currentTimeMillis();
        ElapsedRealtimeClock5 clock = ElapsedRealtimeClock5.INSTANCE;
        PendingTask3 pending = new PendingTask3(0);
        pending.callback = clock;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.pendingTask = pending;
        ConfigValueLookup lookup = new ConfigValueLookup(viewModel, 1);
        LookupHolder holder = new LookupHolder();
        holder.lookup = lookup;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.lookupHolder = holder;
        // usesServerClock comes from a config value read through the session's gate.
        viewModel.usesServerClock = CollectionUtils4.getMobileConfigLong(MobileConfigProvider.getGate(session, false), 2342176306529400205L);
        viewModel.itemList = CollectionUtils4.newList();
        SerpAnalytics serpAnalytics = viewModel.serpAnalytics = new SerpAnalytics(session);
        viewModel.coroutineHolder = ObjectHelpers.newCoroutineHolder(viewModel.focusedIdSink = StateFactory6.create(null));
        // The command handler is created only after serpAnalytics exists, because the factory
        // receives a view-model lambda, that analytics object and the model's scope.
        viewModel.commandHandler = (FeedPostCommandHandler) commandHandlerFactory.invoke(new ThreadDataLambda(viewModel, 12), serpAnalytics, ScopeProvider2.of(viewModel));
        // The media header state is derived from the current focused id, whose sink was just
        // created holding null.
        viewModel.mediaHeaderFlow = viewModel.mediaHeaderState = StateFactory6.create(TrayViewModel.createMediaHeader(viewModel, viewModel.getFocusedId()));
        viewModel.selectionSink = viewModel.selectionFlow = StateFactory6.create(null);
        viewModel.pinnedSink = viewModel.pinnedFlow = StateFactory6.create(null);
        CoroutineScope3 scope = ScopeProvider2.of(viewModel);
        ConfigValueLookup lookup2 = new ConfigValueLookup(viewModel, 2);
        FeedRefreshAction effect = new FeedRefreshAction(viewModel, null, 45);
        EffectHolder effectHolder = new EffectHolder();
        effectHolder.scope = scope;
        effectHolder.lookup = lookup2;
        effectHolder.effect = effect;
        effectHolder.keys = ObjectHelpers.newHashSet();
        // The effect holder's input starts at the default media type, and its output wraps that
        // input.
        FactoryResult resultFlow = (FactoryResult) (effectHolder.output = ObjectHelpers.newCoroutineHolder(effectHolder.input = StateFactory6.create(MediaType6.DEFAULT)));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.effects = effectHolder;
        viewModel.resultFlow = resultFlow;
        viewModel.itemSet = ObjectHelpers.newLinkedHashSet();
        viewModel.itemMap = CollectionUtils4.newMap();
        // The initial refresh is issued once all the state holders above have been assigned.
        TrayViewModel.refresh(viewModel, false);
        StateFlow2 stateFlow = viewModel.uiStateFlow;
        // Subscriptions follow in this order: the UI state flow, then the click, product-state and
        // tap channels from the session's event bus, each handled by a runnable bound to the view
        // model.
        ViewHelpers2.postRunnable(viewModel, new SuspendDispatchContinuation3(viewModel, null, 19), stateFlow);
        EventBus4 bus = EventBus4.forSession(session);
        EventChannel clickEvents = EventBusKeys.get(bus, ClickEvent2.class);
        ViewHelpers2.postRunnable(viewModel, RefreshTask.create(viewModel, null, 21), clickEvents);
        EventChannel productStates = EventBusKeys.get(bus, ProductState2.class);
        ViewHelpers2.postRunnable(viewModel, new SuspendDispatchContinuation3(viewModel, null, 20), productStates);
        EventChannel tapEvents = EventBusKeys.get(bus, TapEvent.class);
        ViewHelpers2.postRunnable(viewModel, new SuspendDispatchContinuation3(viewModel, null, 21), tapEvents);
        // The callback stream is observed only when matching conversation callbacks were found and
        // they expose a stream.
        if (callbacks != null) {
            EventStream stream = callbacks.scope;
            if (stream != null) {
                ViewHelpers2.postRunnable(viewModel, new CallbackStreamHandler(viewModel, 1), stream);
            }
        }
        // Content state starts as the empty inline content and is set after the subscriptions
        // above.
        viewModel.contentHolder = ObjectHelpers.newCoroutineHolder(viewModel.contentState = StateFactory6.create(EmptyInlineContent.EMPTY));
        viewModel.emptyItemSet = ObjectHelpers.newLinkedHashSet();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
