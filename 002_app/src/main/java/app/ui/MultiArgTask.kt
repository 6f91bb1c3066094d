/*
 * Packs many small deferred bodies into one no-argument callable. The constructor fixes a task
 * index and two untyped values. invoke() switches on the index, casts arg and arg2 to the types
 * that branch expects, and then either builds and returns a configured object or runs a side
 * effect and returns Unit. Branch 12 hands out lazy wrappers around new instances of this class
 * with indexes 13 to 15, so those bodies run only when the wrappers are first read. Branch 19 does
 * the same with other task classes. A wrong argument type for an index fails at its cast, and an
 * index above 22 returns null.
 */
package app.ui

import android.app.Application
import android.content.Context
import com.dalnera.barcelona.login.viewmodel.LoginScreenInfoRepository
import com.dalnera.barcelona.login.viewmodel.LoginUseCase
import com.dalnera.barcelona.messaging.chat.data.ChatRepository
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel
import com.dalnera.common.gallery.Medium
import com.dalnera.common.session.UserSession
import com.dalnera.creation.capture.assetpicker.cutout.store.CutoutBitmapStore
import com.dalnera.creation.capture.quickcapture.gallery.gallerygrid.smartglassesimport.MwaAccountCenterSameAccountSignal
import com.dalnera.creation.capture.quickcapture.gallery.gallerygrid.smartglassesimport.SmartGlassesDirectImportGalleryRepository
import instagram.features.direct.stella.internal.StellaIpcDirectMessagingServiceClient
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs one of several small factory or callback bodies with two captured values, chosen by [taskIndex].
 */
class MultiArgTask(
    @JvmField val taskIndex: Int,
    @JvmField val arg: Any?,
    @JvmField val arg2: Any?,
) : LambdaBase(0), () -> Any? {


    /**
     * Which of arg and arg2 carries the context, session or holder differs per branch. For
     * example, branches 0 to 2 read the dependency holder from arg2 and the runner from arg, while
     * branch 5 reads the Application from arg. Callers must therefore pair the index with the
     * matching argument order.
     */
    override fun invoke(): Any? {
        when (taskIndex) {
            0 -> {
                // Branches 0 and 1 build nearly the same host from one holder. Both store the
                // application context, the runner and a fresh concurrent map. Branch 0 stores
                // eventLogger as scope, while branch 1 stores inputProvider as config and adds a
                // second concurrent map for sessions.
                val holder = arg2 as ScreenDependencies
                val context = holder.context
                val appCtx = ContextUtils.applicationContext(context)
                val host = ScopedTaskHost()
                host.context = appCtx
                host.runner = arg as TaskRunner2
                host.scope = holder.eventLogger
                host.cache = IteratorUtils.newConcurrentMap<Any?, Any?>()
                return host
            }
            1 -> {
                val holder = arg2 as ScreenDependencies
                val context = holder.context
                val appCtx = ContextUtils.applicationContext(context)
                val cartHost = CartTaskHost()
                cartHost.context = appCtx
                cartHost.runner = arg as TaskRunner2
                cartHost.config = holder.inputProvider
                cartHost.cache = IteratorUtils.newConcurrentMap<Any?, Any?>()
                cartHost.sessions = IteratorUtils.newConcurrentMap<Any?, Any?>()
                return cartHost
            }
            2 -> {
                val holder = arg2 as ScreenDependencies
                val context = holder.context
                // Unlike branches 0 and 1, this branch stores the runner under settings and fills
                // both of its collections with fresh mutable sets instead of concurrent maps.
                val resourceConfig = ResourceConfig()
                resourceConfig.context = ContextUtils.applicationContext(context)
                resourceConfig.settings = arg as TaskRunner2
                resourceConfig.cacheMap = ComposerUtils.newMutableSet<Any?>()
                resourceConfig.lookupMap = ComposerUtils.newMutableSet<Any?>()
                return resourceConfig
            }
            3 -> {
                // Branches 3, 4, 6 and 7 each return TranscodeDecider.instance.decide for the
                // medium in arg, with true as the last argument. They differ only in where the
                // other two arguments come from, which is the type of arg2.
                val decider = TranscodeDecider.instance
                val medium = arg as Medium
                val sessionContext = arg2 as SessionContext
                val context = sessionContext.context
                val result = decider.decide(context, medium, sessionContext.userSession, true)
                return result
            }
            4 -> {
                val decider = TranscodeDecider.instance
                val medium = arg as Medium
                val externalContext = arg2 as ExternalContext
                val context = externalContext.context
                val result = decider.decide(context, medium, externalContext.session, true)
                return result
            }
            5 -> {
                val application = arg as Application
                val config = arg2 as DeviceConfig
                val useCase = LoginUseCase(application, config)
                val repository = LoginScreenInfoRepository()
                repository.useCase = useCase
                // The state wrapper starts around an ActiveAccountResolver whose seven arguments
                // are all null.
                repository.state = BundleUtils2.newWrapper(ActiveAccountResolver(null, null, null, null, null, null, null))
                // stateSnapshot is given the same wrapper object, so both fields refer to one
                // instance until one of them is reassigned.
                repository.stateSnapshot = repository.state
                return repository
            }
            6 -> {
                val decider = TranscodeDecider.instance
                val medium = arg as Medium
                val chatRepository = arg2 as ChatRepository
                val userSession = chatRepository.userSession
                val participantList = chatRepository.participants
                // Here the first argument is the chat repository's userSession and the third is
                // its participants. The other decide branches pass a context first and a session
                // third.
                val result = decider.decide(userSession, medium, participantList, true)
                return result
            }
            7 -> {
                val decider = TranscodeDecider.instance
                val medium = arg as Medium
                val viewModel = arg2 as ThreadViewModel
                val viewContext = viewModel.context
                val appCtx = ContextUtils.applicationContext(viewContext)
                val userSession = viewModel.session
                val result = decider.decide(appCtx, medium, userSession, true)
                return result
            }
            8 -> {
                // Branches 8, 9 and 10 have identical bodies. Each launches a CoroutineTask5 on
                // the scope that ScopeProvider gives for the view model, passing the context twice
                // and 6 last. Each returns Unit as soon as launchCoroutine returns, without
                // reading any result.
                val viewModel = arg2 as ViewModelBase
                val activity = arg as Context
                val scope = ScopeProvider.scopeOf(viewModel)
                ComposerUtils.launchCoroutine(
                    CoroutineTask5(activity, viewModel, activity, null, 6),
                    scope
                )
                return kotlin.Unit
            }
            9 -> {
                val viewModel = arg2 as ViewModelBase
                val activity = arg as Context
                val scope = ScopeProvider.scopeOf(viewModel)
                ComposerUtils.launchCoroutine(
                    CoroutineTask5(activity, viewModel, activity, null, 6),
                    scope
                )
                return kotlin.Unit
            }
            10 -> {
                val viewModel = arg2 as ViewModelBase
                val activity = arg as Context
                val scope = ScopeProvider.scopeOf(viewModel)
                ComposerUtils.launchCoroutine(
                    CoroutineTask5(activity, viewModel, activity, null, 6),
                    scope
                )
                return kotlin.Unit
            }
            11 -> {
                val builder = ComposeFactory.newEntryList<Any>()
                // CONCEPT_SCORES is always requested. The shared instance's isEnabled() decides
                // whether AESTHETICS_SCORES and OFFENSIVE_SCORES follow, so the list holds either
                // 1 or 3 score types.
                builder.add(ScoreType.CONCEPT_SCORES)
                val hotake = BundleUtils2.getSharedInstance()
                val isHotakeEnabled = hotake.isEnabled()
                if (isHotakeEnabled) {
                    builder.add(ScoreType.AESTHETICS_SCORES)
                    builder.add(ScoreType.OFFENSIVE_SCORES)
                }
                // The copy, not builder, is what the listener and the returned config receive, so
                // both see the same types list.
                val types = ListFactory5.copyOf(builder)
                val context = arg as Context
                val appCtx = ContextUtils.applicationContext(context)
                val session = arg2 as UserSession
                val listener = RequestEnvelope()
                listener.items = types
                val config = ShareParams()
                config.context = appCtx
                config.session = session
                config.listener = listener
                config.items = types
                val entry = ComponentDeps()
                entry.context = appCtx
                // One ShareContext instance serves both as the entry's executor and as the scene
                // cache's source, so both act with the same context and session.
                val client = ShareContext()
                client.context = appCtx
                client.session = session
                entry.executor = client
                val producer = ShareHelper()
                entry.logger = producer
                val cache = SceneCache()
                cache.name = "scene_understanding"
                cache.source = client
                entry.cache = cache
                // The entry is attached only after its executor, logger and cache are set, so the
                // listener never holds a partly filled entry.
                listener.entry = entry
                // The request is submitted only while listener.name is still null. config is
                // returned either way, so the caller cannot tell from the result whether a request
                // was sent.
                if (listener.name == null) {
                    val callback = RequestCallback(listener)
                    val wrapped = UserFlow.provider
                    wrapped.get(appCtx, session).submit(ScopedRequest(1, cache, callback), ConfigDefault)
                }
                return config
            }
            12 -> {
                // arg!! throws NullPointerException when arg is null, before any store is built.
                val contextArg = arg!!
                val session = arg2 as UserSession
                val store = CutoutBitmapStore()
                store.session = session
                store.entries = ComposerUtils.newMutableSet<Any?>()
                // Each loader wraps a new MultiArgTask (13, 14 or 15) that captures the same
                // context and this store. Loading therefore runs only when a loader's value is
                // first read, and branches 13 to 15 will then require arg to be a Context.
                store.defaultLoader = LazyFactory.lazy(MultiArgTask(13, contextArg, store))
                store.altLoader = LazyFactory.lazy(MultiArgTask(14, contextArg, store))
                store.disabledLoader = LazyFactory.lazy(MultiArgTask(15, contextArg, store))
                return store
            }
            13 -> {
                // Branches 13, 14 and 15 differ only in the mode object passed to
                // CutoutBitmapStore.load: default, alternate or DISABLED.
                val store = arg2 as CutoutBitmapStore
                val context = arg as Context
                return com.dalnera.creation.capture.assetpicker.cutout.store.CutoutBitmapStore.load(context, DefaultCutoutMode.instance, store)
            }
            14 -> {
                val store = arg2 as CutoutBitmapStore
                val context = arg as Context
                return com.dalnera.creation.capture.assetpicker.cutout.store.CutoutBitmapStore.load(context, AltCutoutMode.instance, store)
            }
            15 -> {
                val store = arg2 as CutoutBitmapStore
                val context = arg as Context
                return com.dalnera.creation.capture.assetpicker.cutout.store.CutoutBitmapStore.load(context, DisabledCutoutMode.DISABLED, store)
            }
            16 -> {
                val context = arg as Context
                val session = arg2 as UserSession
                // The signal is seeded with the value currently held by
                // MwaAccountCenterSameAccountSignal.defaultHolder, cast to PendingRequestHolder.
                val pendingHolder = MwaAccountCenterSameAccountSignal.defaultHolder.value as PendingRequestHolder
                val mwaSignal = MwaAccountCenterSameAccountSignal(0)
                mwaSignal.value = pendingHolder
                val clock = ElapsedRealtimeSupplier2
                val repo = SmartGlassesDirectImportGalleryRepository()
                repo.session = session
                repo.signal = mwaSignal
                repo.clock = clock
                val appContext = ContextUtils.applicationContext(context)
                repo.context = appContext
                // Because of the lazy wrapper, SessionSupplier runs only when supplier is first
                // read. Nothing in this branch reads it, so it sees the fields assigned below.
                repo.supplier = LazyFactory.lazy(SessionSupplier(repo, 8))
                val emptyItems = EmptyItems.instance
                val status = ImportStatus.UNKNOWN
                // The first event has status UNKNOWN, the shared empty items and two zero counts.
                val initialEvent = ImportEvent(status, emptyItems, 0, 0)
                repo.eventWrapper = BundleUtils2.newWrapper(initialEvent)
                // eventHolder is built from eventWrapper, so the wrapper must be assigned first.
                repo.eventHolder = BundleUtils2.newCoroutineHolder(repo.eventWrapper)
                repo.codec = DefaultCodecImpl()
                val keys = ConcurrentHashMap.newKeySet<Any>()
                repo.keys = keys
                return repo
            }
            17 -> {
                // Branches 17 and 18 ignore both captured values and return the shared empty
                // items.
                return EmptyItems.instance
            }
            18 -> {
                return EmptyItems.instance
            }
            19 -> {
                val activity = arg
                val sessionHolder = arg2 as SessionHolder
                val session = sessionHolder.session
                ServiceLocator4.markStart(213053)
                // The state is read once here and captured by the lazy stateSource below, so later
                // changes to StateHolder.state do not reach this controller.
                val state = StateHolder.state.value
                val storyController = StoryController()
                storyController.session = session
                storyController.stateSource = LazyFactory.lazy(PermissionActionTask(35, activity, state, storyController))
                storyController.repositoryLazy = LazyFactory.lazy(MusicSearchFactory(storyController, 159))
                storyController.cacheProvider = StoryCacheProvider.create()
                storyController.flowLazy = LazyFactory.lazy(DeferredInitTask2(74))
                storyController.cacheLazy = LazyFactory.lazy(MusicSearchFactory(storyController, 160))
                val storyState = StoryState()
                storyController.state = storyState
                val listener = ShareListener(storyController, 5)
                val storyRepo = StoryLoader()
                storyRepo.session = session
                storyRepo.state = storyState
                storyRepo.listener = listener
                storyRepo.items = EmptyItems.instance
                // pageItems starts as the same empty items object as items.
                storyRepo.pageItems = storyRepo.items
                // The loader must be attached before stateSource is forced below, because the
                // observer subscribed there receives this controller.
                storyController.loader = storyRepo
                ServiceLocator4.markStart(465)
                // Reading stateSource.value forces the PermissionActionTask to run here, after the
                // controller is fully set up. repositoryLazy and cacheLazy stay unevaluated.
                val stateHolderSource = storyController.stateSource.value as StateSource5
                stateHolderSource.subscribe(FeedLoadObserver(storyController))
                val binding = StoryBinding()
                binding.controller = storyController
                // Reading flowLazy.value forces the DeferredInitTask2 body, so the binding returns
                // with its flow already created.
                binding.flow = storyController.flowLazy.value as StoryFeedSource
                return binding
            }
            20 -> {
                val toastRequest = arg2 as ToastRequest
                val session = toastRequest.session
                val logger = AnalyticsLogger7.instance
                val eventName = AnalyticsEvent9.DEFAULT
                val useNewStrings = ReminderStore.instance.isEnabled(session)
                // The label is chosen from one of two string table entries, depending on whether
                // ReminderStore is enabled for this session.
                val stringRes = if (useNewStrings) 2172 else 2066
                val labelRaw = StringTable.get(stringRes)
                val callback = ReminderFailureReporter(toastRequest, 10)
                logger.logEvent(session, eventName, labelRaw, null, callback)
                val context = arg as Context
                // The toast uses the context from arg directly. Branch 21 converts its context to
                // the application context first and logs with no failure callback.
                ToastDisplay.show(context, session)
                return kotlin.Unit
            }
            21 -> {
                val sessionHolder = arg2 as ScreenArgs
                val session = sessionHolder.session
                val logger = AnalyticsLogger7.instance
                val eventName = AnalyticsEvent9.DEFAULT
                val settings = ScreenTimeSettings2.forSession(session)
                val isEnabled = settings.isEnabled()
                // The label is chosen from one of two string table entries, depending on the
                // session's ScreenTimeSettings2.isEnabled().
                val stringRes = if (isEnabled) 2486 else 2449
                val labelRaw = StringTable.get(stringRes)
                logger.logEvent(session, eventName, labelRaw, null, null)
                val context = arg as Context
                val appCtx = ContextUtils.applicationContext(context)
                ToastDisplay.show(appCtx, session)
                return kotlin.Unit
            }
            22 -> {
                val context = arg as Context
                val appCtx = context.applicationContext
                // Throws ClassCastException when the application context is not an Application.
                val application = appCtx as Application
                val session = arg2 as UserSession
                val client = StellaIpcDirectMessagingServiceClient(application, session)
                return client
            }
            else -> return null
        }
    }
}
