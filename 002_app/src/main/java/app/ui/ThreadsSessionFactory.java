/*
 * Builds session-scoped objects on demand, with a tag chosen at construction picking what to build
 * from a captured view model or session. Tag 0 assembles the carousel editor result use case: an
 * export folder under the cache directory, a preview renderer and an export render config, a
 * segment factory chosen by an experiment flag, and an analytics logger. Tag 1 builds a
 * reply-attachment cleanup object around a per-user counter shared through a registry. Tags 2 and
 * 3 build Room databases whose file names embed the user id. Every other tag builds a
 * WebSessionSink configured from experiment parameters and registers it on the session. Apart from
 * that registry and the session registration, every call creates new objects.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.creation.carousel.data.ThreadsCarouselEditorSessionRepository;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.timetools.core.reminder.repository.room.ReminderDatabase;
import com.meta.timetools.core.screentime.repository.room.ScreenTimeDatabase;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.lang.ref.Reference;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadsSessionFactory extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke; any value other than 0 to 3 builds the session sink.
     */
    public final int tag;
    public final Object captured;

    @NeverInline
    public ThreadsSessionFactory(Object obj, int tag) {
        super(0);
        this.tag = tag;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {

            case 0:
                NewThreadViewModel viewModel = (NewThreadViewModel) this.captured;
                // The lifecycle check runs before any files, renderers or callbacks are created.
                ViewUtils.ensureAttached(viewModel.lifecycle);
                UserSession userSession = viewModel.userSession;

                Context context = viewModel.host.getApplicationContext();

                File cacheDir = context.getCacheDir();

                Preconditions.requireNotNull(cacheDir);


                // These three callbacks each hold the view model; they become the session
                // repository, apply and discard holders on the use case built at the end.
                CarouselCallback holderA = new CarouselCallback(viewModel);
                CarouselCallback2 holderB = new CarouselCallback2(viewModel);
                CarouselCallback3 holderC = new CarouselCallback3(viewModel);

                Preconditions.checkIndex(userSession, 0);
                String carouselId = userSession.userId;

                Preconditions.requireNonNullValue(carouselId);

                // Exports go to cacheDir/threads_carousel_exports/ plus a folder name derived from
                // the user id, so each account gets its own export folder.
                String exportSubpath = ThreadsCarouselEditorSessionRepository.directoryNameFor(carouselId);
                String exportPath = StringUtils.concat("threads_carousel_exports/", exportSubpath);
                File exportFile = FileCopier.child(cacheDir, exportPath);

                EventLogger10.logEvent(309);

                // The export settings are fixed at 2K resolution, 30 fps and SDR.
                Settings10 settings = new Settings10(0);
                settings.useConfig = VideoResolution.RES_2K;
                settings.exportConfig = ProfileInfo.FPS_30;
                settings.sessionConfig = BaselDynamicRange.SDR;

                Long maxDuration = DurationLimits.forSession(userSession);
                // A tile size of 4096 is paired with the per-session duration limit as the upper
                // bound, no lower bound, and bounds turned off.
                TileSetBuilder crossfadeConfig = new TileSetBuilder();
                crossfadeConfig.tileSize = 4096;
                crossfadeConfig.maxBound = maxDuration;
                crossfadeConfig.minBound = null;
                crossfadeConfig.useBounds = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // The preview renderer and the export config each get their own composition
                // builder and context lookup, and share the default render sink and marker id.
                Context sceneContext = SessionContext6.getContext(userSession);
                RenderSink renderSink = RenderSink.DEFAULT;
                StoryCompositionCompanion companion = StoryCompositionBuilder.Companion;
                CompositionOptions sceneOptions = new CompositionOptions();
                StoryCompositionBuilder scene = new StoryCompositionBuilder(sceneContext, userSession, sceneOptions);
                HeadlessRenderer headlessRenderer = new HeadlessRenderer();
                headlessRenderer.context = sceneContext;
                headlessRenderer.userSession = userSession;
                headlessRenderer.markerId = 578770037;
                headlessRenderer.renderSink = renderSink;
                headlessRenderer.composition = scene;
                SimpleProvider cacheProvider = new SimpleProvider(305);
                headlessRenderer.provider = cacheProvider;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                Context exportSceneContext = SessionContext6.getContext(userSession);
                CompositionOptions exportSceneOptions = new CompositionOptions();
                StoryCompositionBuilder exportScene = new StoryCompositionBuilder(exportSceneContext, userSession, exportSceneOptions);
                // Unlike the preview renderer, the export config carries the fixed settings and
                // has its optimized, mirrored and cached options switched off.
                RenderConfig2 renderConfig = new RenderConfig2();
                renderConfig.context = exportSceneContext;
                renderConfig.userSession = userSession;
                renderConfig.markerId = 578770037;
                renderConfig.settings = settings;
                renderConfig.renderSink = renderSink;
                renderConfig.composition = exportScene;
                renderConfig.optimized = false;
                renderConfig.mirrored = false;
                renderConfig.cached = false;
                SimpleProvider exportCacheProvider = new SimpleProvider(310);
                renderConfig.provider = exportCacheProvider;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                ConfigSource configSource = ExperimentGate3.forSession(userSession, false);

                Preconditions.checkIndex(configSource, 0);

                // The experiment flag chooses the segment factory. When it is on, a data source
                // attached to a new coordinator is wrapped in a dispatcher; when it is off, a
                // SwitchFunction5 is used.
                boolean useNewCarousel = CollectionUtils4.getBoolParam(configSource, 36330505587551108L);

                Function1 segmentFactory;

                if (useNewCarousel) {

                    Context exportContext = SessionContext6.getContext(userSession);
                    ThreadsDataSource dataSource = new ThreadsDataSource(exportContext);
                    ChatCoordinator coordinator = new ChatCoordinator(0);

                    ChatCoordinator.attach(coordinator, dataSource);
                    SearchActionDispatcher dispatcher = new SearchActionDispatcher(coordinator, 3);

                    segmentFactory = dispatcher;

                } else {
                    SwitchFunction5 fallback = new SwitchFunction5(135);

                    segmentFactory = fallback;
                }
                // The exporter combines the bounds config, both renderers, the file name prefix
                // and the chosen segment factory with the arguments 12 and true.
                CarouselExporter carouselExporter = new CarouselExporter(crossfadeConfig, headlessRenderer, renderConfig, "threads_carousel_export_", segmentFactory, 12, true);

                ExportJob exportJob = new ExportJob(carouselExporter);
                ConfigSource qplConfigSource = ExperimentGate3.forSession(userSession, false);
                // The failure logger uses a gate built from a second config source lookup, plus a
                // separate provider.
                NavigateAction qplEntryProvider = new NavigateAction(qplConfigSource, 69);
                ScopeKeyFactory qplConfigProvider = new ScopeKeyFactory(123);

                CarouselApplyFailureLogger qplReporter = new CarouselApplyFailureLogger(0);

                qplReporter.gateFunction = qplEntryProvider;
                qplReporter.qplProvider = qplConfigProvider;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // Calls the same duration lookup used for the tile bounds and stores the result as
                // the use case's limit.
                Long carouselLimit = DurationLimits.forSession(userSession);
                CarouselReleaseCallback callback = CarouselReleaseCallback.instance;
                ReminderStatus editDispatcher = AppCoroutineDispatchers.instance.getMainDispatcher();
                StatusHolder statusHolder = new StatusHolder(0);

                // The main dispatcher is wrapped in a StatusHolder, which the use case receives as
                // its media exporter.
                statusHolder.status = editDispatcher;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                ExportSession holder = new ExportSession(0);
                CarouselEditorResultUseCase useCase = new CarouselEditorResultUseCase();
                useCase.sessionRepositoryHolder = holderA;
                useCase.exportFile = exportFile;
                useCase.applyViewModelHolder = holderB;
                useCase.discardViewModelHolder = holderC;
                useCase.mediaCopier = exportJob;
                useCase.releaseCallback = callback;
                useCase.mediaExporter = statusHolder;
                useCase.lastResultId = holder;
                useCase.analyticsLogger = qplReporter;
                useCase.maxDurationLimit = carouselLimit;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return useCase;

            case 1:
                UserSession session = (UserSession) this.captured;
                Context ctx = SessionContext6.getContext(session);
                File cacheDirectory = ctx.getCacheDir();
                Preconditions.requireNotNull(cacheDirectory);
                String sessionKey = session.userId;

                AttachmentFileStore fileStore = AttachmentFileStore.instance;
                Preconditions.requireNonNullValue(sessionKey);
                // The registry key is derived from the raw user id and is reused below for the
                // counter key and both folder names.
                String userId = SessionKeyRegistry.keyFor(sessionKey);

                // Joining the absolute cache path and the key with a colon, then using
                // computeIfAbsent, gives one ReplyCounter per cache directory and user, shared by
                // every call that uses the same pair.
                String cacheDirectoryWithCache = ViewMathUtils.joinWithColon(cacheDirectory.getAbsolutePath(), userId);
                Object entry = SessionKeyRegistry.instances.computeIfAbsent(cacheDirectoryWithCache, CounterFactory.INSTANCE);

                Preconditions.requireNotNull(entry);
                ReplyCounter counter = (ReplyCounter) entry;

                // Locking the shared counter keeps count, ref and dirty consistent when several
                // calls run at once.
                synchronized (counter) {
                    Reference ref = counter.ref;
                    // The count rises only when the session differs from the one held. Building
                    // twice for the same live session counts once. A new session, or one whose
                    // weak reference was cleared (get() then returns null), counts again.
                    if (ref == null || ref.get() != session) {
                        counter.count += 1;
                        // Holding the session weakly lets it be garbage collected while the
                        // counter stays in the registry.
                        counter.ref = ObjectHelpers.newWeakReference(session);
                        counter.dirty = true;
                    }
                }

                // Attachments and staging files live in separate per-user folders under the cache
                // directory.
                File inputFile = FileCopier.child(cacheDirectory, StringUtils.concat("threads_reply_with_this_attachments/", userId));
                File thumbnailFile = FileCopier.child(cacheDirectory, StringUtils.concat("threads_reply_with_this_attachment_staging/", userId));

                Preconditions.checkIndex(userId, 1);

                UploadDraft attachmentDraft = new UploadDraft();
                attachmentDraft.cacheFile = cacheDirectory;
                attachmentDraft.mimeType = userId;
                attachmentDraft.source = counter;
                attachmentDraft.payload = session;
                attachmentDraft.inputFile = inputFile;
                attachmentDraft.thumbnailFile = thumbnailFile;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // The cleanup object pairs the draft, which holds the counter, folders and
                // session, with the shared attachment file store.
                MediaHighlightSessionCleanup result = new MediaHighlightSessionCleanup();
                result.session = attachmentDraft;
                result.fileStore = fileStore;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;

            case 2:
                UserSession threadsFeatureControlsSession = (UserSession) this.captured;
                Preconditions.checkIndex(threadsFeatureControlsSession, 0);
                EventLogger10.logEvent(195);

                Context context2 = AppContextProvider.getContext();
                String suffix2 = threadsFeatureControlsSession.userId;
                Preconditions.requireNonNull(suffix2);

                // Embedding the user id in the file name gives each account its own reminder
                // database.
                String databaseName2 = StringUtils.concat("time_tools_reminder_db_", suffix2);

                TaskExecutor queryExecutor2 = PlayerSettingsProvider.get(735362746, 3);
                TaskExecutor transactionExecutor2 = PlayerSettingsProvider.getSecondary(752220870, 3);
                UnifiedMapper mapper2 = new UnifiedMapper(127);
                // Room builds the database, using the two executors for queries and transactions.
                DatabaseBuilder builder2 = RoomDatabaseBuilder.create(context2, ReminderDatabase.class, databaseName2);
                builder2.queryExecutor = queryExecutor2;
                builder2.transactionExecutor = transactionExecutor2;
                // The mapper receives the builder, and the DatabaseBuilder it returns is the one
                // that gets built, so any further builder settings come from it.
                ReminderDatabase reminders = (ReminderDatabase) ((DatabaseBuilder) mapper2.invoke(builder2)).build();

                ReminderDbHolder screenTimeDb = new ReminderDbHolder();
                screenTimeDb.database = reminders;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return screenTimeDb;

            case 3:
                UserSession session2 = (UserSession) this.captured;
                Preconditions.checkIndex(session2, 0);
                EventLogger10.logEvent(195);

                // Unlike tag 2, the context passes through getAppContext before the builder uses
                // it.
                Context context1 = ViewUtils.getAppContext(AppContextProvider.getContext());
                String suffix1 = session2.userId;
                Preconditions.requireNonNull(suffix1);

                // Screen-time data gets its own database file per user, separate from the reminder
                // database.
                String databaseName1 = StringUtils.concat("time_tools_screen_time_db_", suffix1);

                TaskExecutor queryExecutor1 = PlayerSettingsProvider.get(383914381, 3);
                TaskExecutor transactionExecutor1 = PlayerSettingsProvider.getSecondary(277721266, 3);
                UnifiedMapper mapper1 = new UnifiedMapper(128);
                DatabaseBuilder builder1 = RoomDatabaseBuilder.create(context1, ScreenTimeDatabase.class, databaseName1);
                builder1.queryExecutor = queryExecutor1;
                builder1.transactionExecutor = transactionExecutor1;
                ScreenTimeDatabase screenTime = (ScreenTimeDatabase) ((DatabaseBuilder) mapper1.invoke(builder1)).build();

                ScreenTimeDbHolder screenTimeDb1 = new ScreenTimeDbHolder();
                screenTimeDb1.database = screenTime;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return screenTimeDb1;

            default:
                UserSession session3 = (UserSession) this.captured;

                WebSessionSink mirror = new WebSessionSink();
                mirror.userSession = session3;

                mirror.lazyFirst = LazyFactory.create(new ShareEligibilityGate(mirror, 17));
                mirror.lazySecond = LazyFactory.create(new ShareEligibilityGate(mirror, 16));

                AppCoroutineDispatchers dispatchers = AppCoroutineDispatchers.instance;

                ConfigSource mirrorGate = CollectionUtils4.gateFor(mirror.userSession, false);
                // An int experiment value is passed with a fixed id to dispatchOf, which picks the
                // dispatcher for the sink's coroutine.
                int mirrorToggle = CollectionUtils4.getIntParam(mirrorGate, 36600607490183828L);

                mirror.coroutine = CoroutineRunner.launch(dispatchers.dispatchOf(586882412, mirrorToggle));

                LoggingDispatcher dispatcher = new LoggingDispatcher(mirror);

                ConfigSource feedGate = CollectionUtils4.gateFor(session3, false);
                // An int experiment value becomes the feed loader's index, and the loader reaches
                // reels through a dispatcher that wraps the sink.
                int optionLimit = CollectionUtils4.getIntParam(feedGate, 36609480892685683L);

                ReelFeedLoader loader = new ReelFeedLoader();
                loader.session = session3;
                loader.reelLoader = dispatcher;
                loader.index = optionLimit;
                Context feedContext = SessionContext6.getContext(session3);
                loader.context = feedContext;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                mirror.reelFeedLoader = loader;

                mirror.cacheMap = ComposeUtils2.newConcurrentMap();
                mirror.resolver = StringResolver2.resolveString(131);
                mirror.flags = new ReplyFlags();
                mirror.listeners = new CopyOnWriteArraySet();

                ConfigSource gate = ExperimentGate3.forSession(session3, false);
                boolean enableSession = CollectionUtils4.getBoolParam(gate, 36328005916647123L);

                boolean enableA;
                boolean enableB;

                ExperimentBundle experimentBundle = null;

                // The bundle is built only when the session flag is on; otherwise experimentBundle
                // stays null, and users of the sink must handle that.
                if (enableSession) {

                    enableA = CollectionUtils4.getBoolParam(
                            ExperimentGate3.forSession(session3, false),
                            36328005916778197L);

                    enableB = CollectionUtils4.getBoolParam(
                            ExperimentGate3.forSession(session3, false),
                            36328005916712660L);

                    ExperimentFlags flags = new ExperimentFlags(0);
                    flags.enabledA = enableA;
                    flags.enabledB = enableB;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    // The bundle combines the current environment with the two flags read just
                    // above.
                    Environment2 environment = Environment2.get();
                    Preconditions.requireNonNull(environment);

                    ExperimentBundle bundle = new ExperimentBundle(0);
                    bundle.environment = environment;
                    bundle.flags = flags;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    experimentBundle = bundle;
                }

                mirror.experimentBundle = experimentBundle;
                mirror.pending = ComposeUtils2.newConcurrentMap();

                // Each parameter below is read through a fresh config source for the same session.
                ConfigSource gateA = ExperimentGate3.forSession(session3, false);
                mirror.enableSyncA = CollectionUtils4.getBoolParam(gateA, 36328005917368025L);

                ConfigSource gateB = ExperimentGate3.forSession(session3, false);
                mirror.enableSyncB = CollectionUtils4.getBoolParam(gateB, 36328005917433562L);

                ConfigSource pollGate = ExperimentGate3.forSession(session3, false);
                mirror.pollInterval = CollectionUtils4.getIntParam(pollGate, 36609480894324090L);

                ConfigSource xGate = ExperimentGate3.forSession(session3, false);
                mirror.enableX = CollectionUtils4.getBoolParam(xGate, 36328005917564635L);

                ConfigSource retryGate = ExperimentGate3.forSession(session3, false);
                mirror.retryLimit = CollectionUtils4.getIntParam(retryGate, 36609480894193017L);

                // The sink is registered on the session keyed by its class; the locks and
                // observers sets are assigned after this call.
                session3.putInstance(WebSessionSink.class, mirror);

                mirror.locks = ObjectHelpers.newHashSet();
                mirror.observers = new CopyOnWriteArraySet();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                return mirror;
        }
    }
}
