/*
 * Builds per-session objects on demand. Each instance holds one captured object and an int kind,
 * and invoke switches on kind to assemble and return a different object, mostly from a
 * UserSession. Several kinds open a Room database through CollectionUtils4.buildDatabase and
 * lazily attach a DAO to it. They then wire that DAO, with a coroutine scope and the session's
 * context, into a repository, downloader or service. Apart from a DAO stored on its database,
 * nothing is kept between calls: each invoke builds its object again or delegates to a static
 * lookup.
 */
package app.ui;

import android.content.Context;

import com.dalnera.ar.core.effectcollection.EffectCollectionService;
import com.dalnera.ar.core.effectcollection.persistence.RoomEffectCollectionRepository;
import com.dalnera.ar.core.effectcollection.persistence.room.EffectCollectionDao;
import com.dalnera.ar.core.effectcollection.persistence.room.EffectCollectionDatabase;
import com.dalnera.ar.core.effectcollection.persistence.room.EffectCollectionDatabase_Impl;
import com.dalnera.barcelona.creation.service.SmartCropUtils;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository;
import com.dalnera.creation.drafts.data.datasource.IgClipsDraftDataSource;
import com.dalnera.creation.drafts.data.datasource.base.ClipsDraftDataSource;
import com.dalnera.creation.persistence.CreationDatabase;
import com.dalnera.creation.persistence.CreationDatabase_Impl;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 whose result depends on kind: 0 gives the effect collection service, 1 the
 * smart-crop helper, 2 a registry entry, 3 and 4 a draft asset repository, 5 a draft data source,
 * 6 an imported-audio repository, 7 an audio track downloader, and any other value a
 * SessionMediaSource.
 */
public final class ContextBinder extends LambdaBase implements Function0 {
    /**
     * Input for the chosen kind. It must match that case's cast (UserSession for 0, 1 and 3 to 7,
     * ServiceSessionHolder for 2, UserSessionHolder5 otherwise), or invoke throws
     * ClassCastException.
     */
    public final Object captured;
    /**
     * Selects the branch of invoke; it is final, so it never changes after construction.
     */
    public final int kind;

    @NeverInline
    public ContextBinder(Object obj, int i) {
        super(0);
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                UserSession userSession = (UserSession) this.captured;
                // The built database is cast to its generated _Impl class so the
                // effectCollectionDao field can be read and written directly.
                EffectCollectionDatabase_Impl effectDatabase = (EffectCollectionDatabase_Impl) CollectionUtils4.buildDatabase(userSession, EffectCollectionDatabase.class, new DatabaseProvider(22, userSession, EffectCollectionDatabase.CONFIG));
                EffectCollectionDao effectCollectionDao;
                // Creates the DAO once per database. The unlocked check skips the monitor once a
                // DAO exists. The re-check inside synchronized stops a thread that lost the race
                // from replacing the DAO another thread already stored.
                if (effectDatabase.effectCollectionDao != null) {
                    effectCollectionDao = effectDatabase.effectCollectionDao;
                } else {
                    synchronized (effectDatabase) {
                        if (effectDatabase.effectCollectionDao == null) {
                            // Every insertion adapter, entity adapter and statement is set on the
                            // DAO before the DAO is stored on the database field.
                            EffectCollectionDaoImpl effectDaoImpl = new EffectCollectionDaoImpl();
                            effectDaoImpl.database = effectDatabase;
                            effectDaoImpl.insertionAdapter = new EffectInsertionAdapter(effectDaoImpl, 0);
                            effectDaoImpl.entityAdapter = new DaoAdapter(effectDaoImpl, 2);
                            effectDaoImpl.updateAdapter = new DaoAdapter(effectDaoImpl, 3);
                            effectDaoImpl.clearStatement = new DaoStatement(effectDaoImpl, 1);
                            effectDaoImpl.deleteStatement = new DaoStatement(effectDaoImpl, 2);
                            effectDaoImpl.updateStatement = new DaoStatement(effectDaoImpl, 3);
                            effectDaoImpl.pruneStatement = new DaoStatement(effectDaoImpl, 4);
                            effectDatabase.effectCollectionDao = effectDaoImpl;
                        }
                        effectCollectionDao = effectDatabase.effectCollectionDao;
                    }
                }
                // A null DAO fails here, before the repository or service is built.
                NullChecks.checkNotNullResult(effectCollectionDao);
                // The repository and the service share the same ConfigDefaults4.INSTANCE.
                RoomEffectCollectionRepository roomEffectCollectionRepository = new RoomEffectCollectionRepository();
                roomEffectCollectionRepository.dao = effectCollectionDao;
                roomEffectCollectionRepository.defaults = ConfigDefaults4.INSTANCE;
                Context fromSession = SessionContext6.fromSession(userSession);
                // The scope comes from a dispatcher provider looked up by a fixed key, then
                // wrapped by CoroutineRunner, and is stored as the service's scope.
                ContextScope effectScope = CoroutineRunner.wrap(AppCoroutineDispatchers.INSTANCE.get(1362142542).provider.provide(new ChatOptions(null, 0)));
                EffectCollectionService effectCollectionService = new EffectCollectionService();
                effectCollectionService.repository = roomEffectCollectionRepository;
                effectCollectionService.session = userSession;
                effectCollectionService.defaults = ConfigDefaults4.INSTANCE;
                effectCollectionService.context = fromSession;
                effectCollectionService.scope = effectScope;
                // The memoized index, the refresh task and the memoized config are built from
                // binders; the first two receive the service object itself rather than values
                // copied from it.
                effectCollectionService.cachedIndex = Memoizer.memoize(new ArgumentBinder(effectCollectionService, 48));
                // 90 days in milliseconds
                effectCollectionService.expiryMs = 7776000000L;
                effectCollectionService.refreshTask = LazyFactory.of(new InstanceBinder(effectCollectionService, 2));
                effectCollectionService.cachedConfig = Memoizer.memoize(new IndexedLambda(33));
                return effectCollectionService;
            case 1:
                // Case 1 gives the crop helper a scope from CoroutineScopes.createScope on a
                // dispatcher picked by a fixed key, a new cache from CollectionFactory, and a
                // SessionMediaSource for the same session.
                UserSession userSession2 = (UserSession) this.captured;
                Context fromSession2 = SessionContext6.fromSession(userSession2);
                SmartCropUtils smartCropUtils = new SmartCropUtils();
                smartCropUtils.session = userSession2;
                smartCropUtils.context = fromSession2;
                smartCropUtils.scope = CoroutineRunner.wrap(CoroutineScopes.createScope(new ChatOptions(null, 0), AppCoroutineDispatchers.INSTANCE.getDispatcher(19822938)));
                smartCropUtils.cropCache = CollectionFactory.create();
                smartCropUtils.mediaSource = new SessionMediaSource(userSession2);
                // The detector and the cropper are both LazyFactory wrappers over SmartCropBinder,
                // with kinds 1 and 0, and each receives the helper itself.
                smartCropUtils.lazyDetector = LazyFactory.of(new SmartCropBinder(smartCropUtils, 1));
                smartCropUtils.lazyCropper = LazyFactory.of(new SmartCropBinder(smartCropUtils, 0));
                return smartCropUtils;
            case 2:
                // Case 2 delegates entirely to ServiceRegistry, using the holder's session.
                return ServiceRegistry.get(((ServiceSessionHolder) this.captured).session);
            case 3:
                UserSession userSession3 = (UserSession) this.captured;
                // Case 3 opens the creation database and takes the asset DAO from getFillTargets,
                // checking it non-null before use.
                DraftAssetDao draftAssetDao = ((CreationDatabase) CollectionUtils4.buildDatabase(userSession3, CreationDatabase.class, new DatabaseProvider(34, userSession3, CreationDatabase.CONFIG))).getFillTargets();
                NullChecks.checkNotNullResult(draftAssetDao);
                ContextScope draftScope = BaseFeedJob.createScope(1323660657, 3);
                // The repository's own class name is passed as the second constructor argument,
                // next to the scope from BaseFeedJob.createScope.
                ClipsDraftAssetRepository clipsDraftAssetRepository = new ClipsDraftAssetRepository(draftScope, "ClipsDraftAssetRepository");
                clipsDraftAssetRepository.session = userSession3;
                clipsDraftAssetRepository.dao = draftAssetDao;
                // Pending and loaded assets start as two separate state holders, and the index
                // starts with a new AssetMap.
                clipsDraftAssetRepository.pendingAssets = StateFactory.newState();
                clipsDraftAssetRepository.loadedAssets = StateFactory.newState();
                AssetIndex assetIndex = new AssetIndex();
                assetIndex.entries = new AssetMap();
                clipsDraftAssetRepository.assetIndex = assetIndex;
                return clipsDraftAssetRepository;
            case 4:
                // Case 4 returns whatever ClipsDraftAssetRepository.getInstance gives for the
                // session, instead of building a new repository as case 3 does.
                return ClipsDraftAssetRepository.getInstance((UserSession) this.captured);
            case 5:
                UserSession userSession4 = (UserSession) this.captured;
                List entries = IgClipsDraftDataSource.ENTRIES;
                // The same session feeds the database, the service registry lookup and the data
                // source constructor.
                CreationDatabase creationDatabase = (CreationDatabase) CollectionUtils4.buildDatabase(userSession4, CreationDatabase.class, new DatabaseProvider(35, userSession4, CreationDatabase.CONFIG));
                SessionServices sessionServices = ServiceRegistry.get(userSession4);
                IgClipsDraftDataSource igClipsDraftDataSource = new IgClipsDraftDataSource(userSession4, sessionServices, creationDatabase);
                // The check does not branch the set-up: the same configuration steps follow
                // whether or not the soft report is filed.
                if (DeviceUtils.isBaselApp(SessionContext6.fromSession(userSession4))) {
                    ErrorReporter.INSTANCE.softReport(313265061, "IgClipsDraftDataSource initialized in Basel app");
                }
                igClipsDraftDataSource.appType = DraftAppType.IG;
                // The config reads services back from the field declared on ClipsDraftDataSource,
                // which is why the cast is there, and pairs it with the session.
                SessionServices sourceServices = ((ClipsDraftDataSource) igClipsDraftDataSource).services;
                DraftSourceConfig draftSourceConfig = new DraftSourceConfig();
                draftSourceConfig.session = userSession4;
                draftSourceConfig.services = sourceServices;
                igClipsDraftDataSource.config = draftSourceConfig;
                return igClipsDraftDataSource;
            case 6:
                UserSession userSession6 = (UserSession) this.captured;
                // Case 6 attaches the imported-audio DAO with the same double-checked pattern as
                // case 0, here wiring a single statement.
                CreationDatabase_Impl audioDatabase = (CreationDatabase_Impl) CollectionUtils4.buildDatabase(userSession6, CreationDatabase.class, new DatabaseProvider(36, userSession6, CreationDatabase.CONFIG));
                ImportedAudioDaoImpl importedAudioDao;
                if (audioDatabase.importedAudioDao != null) {
                    importedAudioDao = audioDatabase.importedAudioDao;
                } else {
                    synchronized (audioDatabase) {
                        if (audioDatabase.importedAudioDao == null) {
                            ImportedAudioDaoImpl newAudioDao = new ImportedAudioDaoImpl();
                            newAudioDao.database = audioDatabase;
                            newAudioDao.statement = DaoStatement.create(newAudioDao, 8);
                            audioDatabase.importedAudioDao = newAudioDao;
                        }
                        importedAudioDao = audioDatabase.importedAudioDao;
                    }
                }
                ContextScope audioScope = BaseFeedJob.createScope(1367464182, 3);
                NullChecks.checkNotNullResult(importedAudioDao);
                // The repository gets its own class name as its second constructor argument, like
                // the draft asset repository in case 3.
                ImportedAudioRepository importedAudioRepository = new ImportedAudioRepository(audioScope, "ImportedAudioRepository");
                importedAudioRepository.session = userSession6;
                importedAudioRepository.dao = importedAudioDao;
                return importedAudioRepository;
            case 7:
                UserSession userSession7 = (UserSession) this.captured;
                Context fromSession3 = SessionContext6.fromSession(userSession7);
                // Case 7 attaches the audio track DAO the same way, with one insertion adapter.
                CreationDatabase_Impl trackDatabase = (CreationDatabase_Impl) CollectionUtils4.buildDatabase(userSession7, CreationDatabase.class, new DatabaseProvider(49, userSession7, CreationDatabase.CONFIG));
                AudioTrackDaoImpl audioTrackDao;
                if (trackDatabase.audioTrackDao != null) {
                    audioTrackDao = trackDatabase.audioTrackDao;
                } else {
                    synchronized (trackDatabase) {
                        if (trackDatabase.audioTrackDao == null) {
                            AudioTrackDaoImpl newTrackDao = new AudioTrackDaoImpl();
                            newTrackDao.database = trackDatabase;
                            newTrackDao.insertionAdapter = new DaoAdapter(newTrackDao, 4);
                            trackDatabase.audioTrackDao = newTrackDao;
                        }
                        audioTrackDao = trackDatabase.audioTrackDao;
                    }
                }
                // Each downloader gets a new DownloadTracker, while the cache and the storage are
                // looked up from the session's context.
                DownloadTracker downloadTracker = new DownloadTracker(0);
                AudioCache cache = AudioCache.INSTANCE.getCache(SessionContext6.fromSession(userSession7));
                MediaStorage instance = MediaStorageProvider.getInstance(SessionContext6.fromSession(userSession7), userSession7);
                // The DAO, the cache and the storage are all checked non-null before the
                // downloader is assembled.
                NullChecks.checkNotNullResult(audioTrackDao);
                NullChecks.checkNotNullValue(cache);
                NullChecks.checkNotNullParameter(instance);
                AudioTrackDownloader audioTrackDownloader = new AudioTrackDownloader();
                audioTrackDownloader.dao = audioTrackDao;
                audioTrackDownloader.tracker = downloadTracker;
                audioTrackDownloader.cache = cache;
                audioTrackDownloader.storage = instance;
                // The application context is stored, not the session context returned by
                // fromSession.
                audioTrackDownloader.appContext = fromSession3.getApplicationContext();
                // The do-while fills all 16 slots with new lock objects: i runs from 0 to 15 and
                // the loop stops when the increment reaches 16.
                Object[] locks = new Object[16];
                int i = 0;
                do {
                    locks[i] = ObjectHelpers.newLock();
                } while (++i < 16);
                audioTrackDownloader.locks = locks;
                // An init task for the downloader is handed to the background executor before the
                // downloader is returned.
                BackgroundExecutors.get().execute(new DownloaderInitTask(audioTrackDownloader));
                return audioTrackDownloader;
            default:
                // Any kind outside 0 to 7 builds a SessionMediaSource from a UserSessionHolder5's
                // session. This is the only branch that leaves the switch through result instead
                // of returning inside it.
                UserSession sessionOfHolder = ((UserSessionHolder5) this.captured).userSession;
                result = new SessionMediaSource(sessionOfHolder);
                break;
        }
        return result;
    }
}
