/*
 * Follows the same tag-dispatch pattern as a zero-argument Function0: invoke() switches on the
 * stored tag and builds a per-session service, store or preferences object from source. Case 8
 * reuses cases 6 and 7, wrapping them as a loader supplier and a lazily created user-flow factory
 * for the remote asset fetcher it assembles. Several branches take schedulers from
 * AppCoroutineDispatchers by numeric id and give each new object its own lock.
 */
package app.ui;

import android.content.Context;

import com.facebook.onecamera.components.logging.functionalcorrectness.cppimpl.QPLUserFlowImpl;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.dalnera.ar.core.effectcollection.EffectCollectionService;
import com.dalnera.barcelona.messaging.slidesend.media.SlideOptimisticMediaUploadManager;
import com.dalnera.common.session.UserSession;
import com.dalnera.ems.DefaultEMSRemoteAssetFetcher;
import com.dalnera.subs.entrypointinfo.MetaSubsEntrypointInfoCache;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

/**
 * Function0 whose result is chosen by the tag given at construction.
 */
public final class TaggedSupplier extends LambdaBase implements Function0 {
    /**
     * Input the chosen branch reads; each case casts it to the type it needs.
     */
    public final Object source;
    /**
     * Selects the branch; 0 to 9 pick a numbered case and any other value uses the default.
     */
    public final int tag;

    @NeverInline
    public TaggedSupplier(Object source, int tag) {
        super(0);
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0:
                return PrefsFactory.forContext(((InstallHolder) source).store)
                    .get("install_open_pref");
            // Builds a cache cleaner around a task keyed by the user id, which must be non-null;
            // the direct field and the lazy wrapper share the same task instance.
            case 1: {
                UserSession session = (UserSession) source;
                Context context = SessionContext6.contextFor(session);
                String userId = session.userId;
                NullChecks.requireNonNullValue(userId);
                TaskDispatcher5 task = new TaskDispatcher5(context, userId, 8);
                SessionCacheCleaner cleaner = new SessionCacheCleaner();
                cleaner.task = task;
                cleaner.lock = ObjectHelpers.newObject();
                cleaner.counter = new AtomicLong();
                AppCoroutineDispatchers dispatchers = AppCoroutineDispatchers.INSTANCE;
                cleaner.scheduler = dispatchers.getScheduler(423630341);
                cleaner.lazyTask = LazyFactory.lazyOf(task);
                return cleaner;
            }
            case 2: {
                UserSession session = (UserSession) source;
                Context context = SessionContext6.contextFor(session);
                // The id is normalized once and used both for the credentials file name and the
                // task key, so the two stay consistent.
                String normalizedId = AccountIdNormalizer.normalize("instagram", session.userId);

                AppCoroutineDispatchers dispatchers = AppCoroutineDispatchers.INSTANCE;
                ExecutionScheduler scheduler =
                    dispatchers.getScheduler(423630341);

                File filesDir =
                    ObjectHelpers.newFile(context.getApplicationContext().getFilesDir(),
                        StringTable2.getString(297));
                // The marker file name is derived from the normalized id and the
                // ".credentials_present" suffix, inside a subdirectory of the app's files
                // directory.
                File credentialsFile =
                    InteropHelpers.resolveFile(
                        AccountIdNormalizer.toFileKey(normalizedId),
                        ".credentials_present",
                        filesDir);

                CredentialsMarker marker = new CredentialsMarker();
                marker.file = credentialsFile;

                TaskDispatcher5 task = new TaskDispatcher5(context, normalizedId, 9);

                BoundFunctionAdapter bindingFunction =
                    ContinuationSink.bindFunction(HatchCredentialStore.INSTANCE, 22);
                HatchCredentialStore store = new HatchCredentialStore();
                store.coroutineContext = scheduler;
                store.bindingFunction = bindingFunction;
                store.credentials = marker;
                store.task = task;
                store.lock = ObjectHelpers.newObject();
                return store;
            }
            // Each upload manager gets fresh pending and completed sets and its own lock.
            case 3: {
                UserSession session = (UserSession) source;
                SlideOptimisticMediaUploadManager manager = new SlideOptimisticMediaUploadManager();
                manager.session = session;
                manager.config = SessionConfigReader.read(session);
                manager.executor = AppCoroutineDispatchers.INSTANCE.getScheduler(319);
                manager.lock = ObjectHelpers.newObject();
                manager.pendingUploads = CollectionUtils4.newSet();
                manager.completedUploads = CollectionUtils4.newSet();
                return manager;
            }
            // The JSON file sits in the holder's directory, and two bindings of the same
            // serializer are handed to the metadata store with it.
            case 4: {
                File file =
                    ObjectHelpers.newFile(((ConfigHolderL) source).dirProvider.get(),
                        "ai_transition_extended_metadata.json");
                MapJsonSerializer serializer = MapJsonSerializer.INSTANCE;
                BoundFunctionAdapter firstBinding = ContinuationSink.bindFunction(serializer, 32);
                BoundFunctionAdapter secondBinding = ContinuationSink.bindFunction(serializer, 33);
                ExtendedMetadata metadata = new ExtendedMetadata(file, firstBinding, secondBinding);
                return metadata;
            }
            case 5: {
                UserSession session = ((SessionHolder) source).session;
                Context context = SessionContext6.contextFor(session);
                // The preferences file name is the fixed prefix plus the user id, so each user has
                // a separate file, opened with mode 0 (private).
                return context.getSharedPreferences(TextJoiner.concat("cxp_cache_prefs_", session.userId), 0);
            }
            case 6:
                return SessionLoader.load((UserSession) source);
            case 7: {
                UserSession session = (UserSession) source;
                return UserFlowFactory.create(SessionContext6.contextFor(session), new QPLUserFlowImpl(true), session);
            }
            // The loader supplier is handed over without being invoked, and the flow factory from
            // case 7 is created only on first use of the lazy.
            case 8: {
                UserSession session = (UserSession) source;
                TaggedSupplier loaderSupplier = new TaggedSupplier(session, 6);

                EffectCollectionService service = EffectCollectionProvider.getService(session);
                SynchronizedLazy lazyFlowFactory = LazyFactory.lazyOf(new TaggedSupplier(session, 7));
                DeferredFactory3 deferredFactory = new DeferredFactory3(lazyFlowFactory, 4);
                ViewFactory4 viewFactory = new ViewFactory4(session, 34);
                QuickPerformanceLogger qplInstance = QuickPerformanceLoggerProvider.getQPLInstance();
                AppCoroutineDispatchers dispatchers = AppCoroutineDispatchers.INSTANCE;
                ExecutionScheduler scheduler =
                    dispatchers.getScheduler(1362142542);
                // The service must be non-null before the fetcher is built.
                NullChecks.checkNotNull(service);
                DefaultEMSRemoteAssetFetcher fetcher = new DefaultEMSRemoteAssetFetcher();
                fetcher.session = session;
                fetcher.tagSupplier = loaderSupplier;
                fetcher.service = service;
                fetcher.deferredFactory = deferredFactory;
                fetcher.viewFactory = viewFactory;
                fetcher.qplInstance = qplInstance;
                fetcher.coroutineContext = scheduler;
                // The lazy captures the fetcher itself, so its supplier runs against the populated
                // object only when first requested.
                fetcher.lazyFetcher =
                    LazyFactory.lazyOf(new IndexedSupplierB(fetcher, 114));
                return fetcher;
            }
            case 9:
                // Per-user preferences opened through the application context, named from the user
                // id plus a fixed suffix.
                return AppContextProvider.get()
                    .getSharedPreferences(TextJoiner.concat(((UserSession) source).userId, "-MainFeedP13NStoreV3"), 0);
            default: {
                // Any tag outside 0 to 9 treats source as the cache and reads its per-user stored
                // entry from the session's context.
                MetaSubsEntrypointInfoCache cache = (MetaSubsEntrypointInfoCache) source;
                JsonSerializer2 serializer = MetaSubsEntrypointInfoCache.SERIALIZER;
                UserSession session = cache.session;
                return PrefsFactory.forContext(SessionContext6.contextFor(session))
                    .get(TextJoiner.concat("consumer_subs_upsell_info_v2_", session.userId));
            }
        }
    }
}
