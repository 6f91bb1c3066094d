/*
 * Builds or fetches session-scoped services, Room databases and DAOs on demand, with the branch
 * picked by the integer type fixed at construction. Callers get a LazyValue from create, and the
 * work happens in invoke, which casts target to whatever the chosen branch expects, usually to
 * reach a session object. Most branches pass that session, a class key and a supplier to
 * CollectionUtils4.getOrCreate, and some of those suppliers are themselves instances of this
 * class, as case 5 does with type 6. DAO branches first obtain a database, then fill a DAO field
 * on it under double-checked locking. This code sets that field only while it is null and only
 * while holding the database's monitor.
 */
package app.ui;

import com.facebook.arctextaisdk.mdcore.aisdk.AISDKConversationListSource;
import com.facebook.arctextaisdk.mdcore.aisdk.AISDKService;
import com.facebook.odin.features.persistence.room.ig4a.IgRoomExampleDatabase;
import com.dalnera.barcelona.creation.service.SmartCropUtils;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.inbox.notes.data.repository.NotesRepository;
import com.dalnera.direct.inbox.notes.persistence.NotesRoomDb;
import com.dalnera.direct.inbox.notes.persistence.NotesRoomDbAccessor;
import com.dalnera.direct.inbox.notes.persistence.NotesTrayRoomDataSource;
import com.dalnera.flashcache.ClipsOneCacheDataSource;
import com.dalnera.flashcache.FlashMediaLocalDataSource;
import com.dalnera.flashcache.MostRecentReelsCache;
import com.dalnera.flashcache.persistence.MediaDao;
import com.dalnera.flashcache.persistence.MediaDatabase;
import com.dalnera.flashcache.persistence.MediaDatabase_Impl;
import com.dalnera.friendmap.data.media.FriendMapMediaRepository;
import com.dalnera.mainactivity.appentry.appreset.mediator.database.SessionHistoryDao;
import com.dalnera.mainactivity.appentry.appreset.mediator.database.SessionHistoryDatabase;
import com.dalnera.mainactivity.appentry.appreset.mediator.database.SessionHistoryDatabase_Impl;
import com.dalnera.mainactivity.appentry.appreset.mediator.database.SessionHistoryRepository;
import com.dalnera.odml.appentry.featuresource.SessionHistoryFeatureSource;
import com.dalnera.odml.p13n.room.UseCaseRoomDatabase;
import com.dalnera.odml.p13n.room.UseCaseRoomDatabase_Impl;
import com.dalnera.press.location.LocationFetcher;
import com.dalnera.shortdrama.preferences.ShortDramaEpisodeWatchedPreferences;
import com.dalnera.shortdrama.preferences.ShortDramaResumePreferences;
import com.dalnera.shortdrama.watchhistory.ShortDramaWatchHistoryDatabase;
import com.dalnera.shortdrama.watchhistory.ShortDramaWatchHistoryDatabase_Impl;
import com.dalnera.shortdrama.watchhistory.ShortDramaWatchHistoryManagerImpl;
import com.dalnera.sponsored.asyncads.cache.AdsCacheDatabase;
import com.dalnera.sponsored.asyncads.cache.AdsCacheDatabase_Impl;
import com.meta.timetools.core.screentime.repository.room.ScreenTimeDatabase_Impl;

import dalvik.annotation.optimization.NeverInline;

import instagram.features.creation.drafts.feeddraft.persistence.FeedCreationDatabase;
import instagram.features.creation.drafts.feeddraft.persistence.FeedCreationDatabase_Impl;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Resolves one of several session-scoped services, databases or DAOs; {@link #type} selects which one.
 */
public final class LazyServiceProvider extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 31 have their own cases, and any other value, negative
     * ones included, falls through to the default branch.
     */
    public final int type;
    /**
     * Its runtime type must match the cast in the selected branch; for example type 5 needs a
     * NotesRepository and type 6 a UserSession, and a mismatch throws ClassCastException only when
     * invoke runs.
     */
    public final Object target;

    /**
     * Stores both values unchecked, so a wrong type or target pairing is not caught here.
     */
    @NeverInline
    public LazyServiceProvider(Object target, int type) {
        super(0);
        this.type = type;
        this.target = target;
    }

    /**
     * Wraps a fresh provider through LazyFactory so that this class's invoke is the supplier
     * behind the returned LazyValue.
     */
    public static LazyValue create(Object target, int type) {
        return LazyFactory.create(new LazyServiceProvider(target, type));
    }

    @Override
    public final Object invoke() {
        // This method keeps no result of its own; each call reruns the branch, so any reuse of a
        // built object comes from getOrCreate or from the DAO field stored on a database.
        switch (type) {
            case 0: {
                // Looks up the example database for the holder's session, with a DatabaseProvider
                // carrying the session and the class's CONFIG as the supplier.
                final Class<IgRoomExampleDatabase> dbClass = IgRoomExampleDatabase.class;
                final IgRoomExampleDbConfig config = IgRoomExampleDatabase.CONFIG;
                final UserSession t = ((ExampleDatabaseHolder) target).userSession;
                return CollectionUtils4.getOrCreate(t, dbClass, new DatabaseProvider(15, t, config));
            }
            case 1: {
                final SessionScope t = ((SessionHolder17) target).session;
                // Fails on a missing session before any lookup or supplier is created.
                NullChecks.checkNotNull(t);
                // The ContextBinder over the session is the supplier for the SmartCropUtils entry.
                final Function0 supplier = new ContextBinder(t, 1);
                final Class<SmartCropUtils> cls = SmartCropUtils.class;
                return CollectionUtils4.getOrCreate(t, cls, supplier);
            }
            case 2: {
                final UserSession t = ((NewThreadViewModel) target).userSession;
                NullChecks.checkNotNull(t);
                // Builds a new holder on every call, with no getOrCreate lookup, so two calls
                // return two distinct objects.
                final SessionHolder17 instance = new SessionHolder17();
                instance.session = t;
                // Store fence so the fields written above are visible before the instance is shared
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return instance;
            }
            case 3: {
                final SessionScope t = (SessionScope) target;
                NullChecks.checkNotNull(t);
                // Gets the service holder from the session with its own supplier first, then reads
                // its service field; the conversation source is only built once that field is
                // non-null.
                final AISDKService service = ((AiSdkServiceHolder) CollectionUtils4.getOrCreate(t, AiSdkServiceHolder.class, new AiSdkServiceSupplier(t, 0))).service;
                NullChecks.checkNotNull(service);
                final AISDKConversationListSource instance = new AISDKConversationListSource();
                instance.service = service;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return instance;
            }
            case 4: {
                // The target itself becomes the DAO's transaction helper, and a new
                // InternalDevServerInsert is attached on every call, so nothing here is shared
                // between calls.
                final ConversationSourceHolder t = (ConversationSourceHolder) target;
                final DevServerDaoImpl instance = new DevServerDaoImpl();
                instance.daoTransactionHelper = t;
                instance.database = new InternalDevServerInsert();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return instance;
            }
            case 5: {
                final UserSession t = ((NotesRepository) target).userSession;
                NullChecks.checkNotNull(t);
                // Nests this class as the supplier: if the accessor is not yet present for the
                // session, getOrCreate can run case 6 with the same session as target.
                final NotesRoomDbAccessor t1 = (NotesRoomDbAccessor) CollectionUtils4.getOrCreate(t, NotesRoomDbAccessor.class, new LazyServiceProvider(t, 6));
                // Requires a non-null accessor before the data source is assembled from the
                // session and accessor.
                NullChecks.requireNonNullValue(t1);
                final NotesTrayRoomDataSource instance = new NotesTrayRoomDataSource();
                instance.userSession = t;
                instance.accessor = t1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return instance;
            }
            case 6: {
                final UserSession t = (UserSession) target;
                // Builds the accessor directly, then fills its database from the session's
                // NotesRoomDb entry, so the accessor and data source in case 5 share that
                // database.
                final NotesRoomDbAccessor instance = new NotesRoomDbAccessor();
                instance.userSession = t;
                final Class<NotesRoomDb> dbClass = NotesRoomDb.class;
                final NotesRoomDbConfig config = NotesRoomDb.CONFIG;
                instance.database = (NotesRoomDb) CollectionUtils4.getOrCreate(t, dbClass, new DatabaseProvider(39, t, config));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return instance;
            }
            case 7: {
                // Same lookup as case 9, keyed by MostRecentReelsCache with a BackgroundStateTask
                // supplier; only the holder class that target is cast to differs.
                final SessionScope t = ((ClipsOneCacheDataSource) target).userSession;
                NullChecks.checkNotNull(t);
                final Function0 supp = new BackgroundStateTask(t, 13);
                final Class<MostRecentReelsCache> dbClass = MostRecentReelsCache.class;
                return CollectionUtils4.getOrCreate(t, dbClass, supp);
            }
            case 8: {
                final Class<MediaDatabase> cls = MediaDatabase.class;
                final MediaDbConfig comp = MediaDatabase.CONFIG;
                final UserSession t = ((FlashMediaLocalDataSource) target).userSession;
                // Gets the media database for the session; the cast to the generated
                // implementation is what exposes the mediaDao field.
                final MediaDatabase_Impl res = (MediaDatabase_Impl) CollectionUtils4.getOrCreate(t, cls, new DatabaseProvider(40, t, comp));
                // Fast path without taking the lock once the DAO has been published.
                if (res.mediaDao != null) {
                    return res.mediaDao;
                }
                final MediaDao dao;
                // The DAO is built once per database instance
                synchronized (res) {
                    // Checked again under the lock because another thread may have built and
                    // stored the DAO between the unlocked check and entering the block.
                    if (res.mediaDao == null) {
                        final MediaDaoBuilder composer = new MediaDaoBuilder();
                        composer.database = res;
                        composer.binder = new InsertStatementBinder(composer, 12);
                        // The fence comes after the builder's fields are set and before it is
                        // stored in mediaDao, so a thread taking the unlocked fast path does not
                        // see a half-built DAO.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        res.mediaDao = composer;
                    }
                    // Read under the lock so the returned value is the one stored in the field,
                    // whichever thread built it.
                    dao = res.mediaDao;
                }
                return dao;
            }
            case 9: {
                final SessionScope t = ((FlashMediaLocalDataSource) target).userSession;
                NullChecks.checkNotNull(t);
                final Function0 supp = new BackgroundStateTask(t, 13);
                final Class<MostRecentReelsCache> dbClass = MostRecentReelsCache.class;
                return CollectionUtils4.getOrCreate(t, dbClass, supp);
            }
            case 10: {
                // The database comes from the repository's own lazy database field rather than
                // from a class lookup, then the same double-checked pattern as case 8 fills
                // sessionHistoryDao.
                final SessionHistoryDatabase_Impl res = (SessionHistoryDatabase_Impl) ((SessionHistoryRepository) target).database.getValue();
                if (res.sessionHistoryDao != null) {
                    return res.sessionHistoryDao;
                }
                final SessionHistoryDao dao;
                synchronized (res) {
                    if (res.sessionHistoryDao == null) {
                        final SessionHistoryDaoBuilder composer = new SessionHistoryDaoBuilder();
                        composer.database = res;
                        // All four binders are attached to the builder before the fence and the
                        // store, so readers of the field see a fully wired DAO.
                        composer.providerBinder = new ProviderBinder(composer, 1);
                        composer.insertBinder = new InsertStatementBinder(composer, 14);
                        composer.statementBinder = new DraftSessionUpdateStatement(composer, 0);
                        composer.thunk = new ProviderThunkSecondary(composer, 9);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        res.sessionHistoryDao = composer;
                    }
                    dao = res.sessionHistoryDao;
                }
                return dao;
            }
            case 11: {
                // Supplies the session history database itself, keyed by its class with a
                // DatabaseProvider over the repository's session and the class's CONFIG.
                final Class<SessionHistoryDatabase> dbClass = SessionHistoryDatabase.class;
                final SessionHistoryDbConfig config = SessionHistoryDatabase.CONFIG;
                final UserSession t = ((SessionHistoryRepository) target).userSession;
                return CollectionUtils4.getOrCreate(t, dbClass, new DatabaseProvider(44, t, config));
            }
            case 12: {
                // Identical in shape to case 31: both key SessionHistoryDaoProvider with a
                // SessionSupplier built from the holder's session and 9.
                final SessionScope t = ((MusicSearchAdapter) target).userSession;
                NullChecks.checkNotNull(t);
                final Function0 supp = new SessionSupplier(t, 9);
                final Class<SessionHistoryDaoProvider> cls = SessionHistoryDaoProvider.class;
                return CollectionUtils4.getOrCreate(t, cls, supp);
            }
            case 13: {
                // Resolves the repository for the feature source's session through getOrCreate
                // with a ProviderBinderWithCount supplier.
                final SessionScope t = ((SessionHistoryFeatureSource) target).userSession;
                NullChecks.checkNotNull(t);
                final Function0 supp = new ProviderBinderWithCount(t, 5);
                final Class<SessionHistoryRepository> cls = SessionHistoryRepository.class;
                return CollectionUtils4.getOrCreate(t, cls, supp);
            }
            case 14: {
                // Keys on the same database class as case 0, but target is the session itself and
                // the DatabaseProvider is built with different arguments.
                final Class<IgRoomExampleDatabase> dbClass = IgRoomExampleDatabase.class;
                final IgRoomExampleDbConfig config = IgRoomExampleDatabase.CONFIG;
                final SessionScope t = (SessionScope) target;
                return CollectionUtils4.getOrCreate(t, dbClass, new DatabaseProvider(50, t, config));
            }
            case 15: {
                // Target must be the session itself; the supplier wraps the session and the
                // use-case database's CONFIG.
                final Class<UseCaseRoomDatabase> cls = UseCaseRoomDatabase.class;
                final UseCaseRoomDbConfig comp = UseCaseRoomDatabase.CONFIG;
                final SessionScope t = (SessionScope) target;
                return CollectionUtils4.getOrCreate(t, cls, new DatabaseProvider(51, t, comp));
            }
            case 16: {
                // The database is produced by invoking the builder's pendingTask, and the result
                // must be the generated implementation for the useCaseDao field to be reachable.
                final UseCaseRoomDatabase_Impl res = (UseCaseRoomDatabase_Impl) ((AdsP13nBuilder) target).pendingTask.invoke();
                if (res.useCaseDao != null) {
                    return res.useCaseDao;
                }
                final UseCaseDaoBuilder dao;
                synchronized (res) {
                    if (res.useCaseDao == null) {
                        final UseCaseDaoBuilder composer = new UseCaseDaoBuilder(0);
                        composer.database = res;
                        composer.insertBinder = new InsertStatementBinder(composer, 19);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        res.useCaseDao = composer;
                    }
                    dao = res.useCaseDao;
                }
                return dao;
            }
            case 17: {
                // Reads the database through the manager's lazy database field, then publishes
                // watchHistoryDao once under the database's monitor; this builder only needs the
                // database reference.
                final ShortDramaWatchHistoryDatabase_Impl res = (ShortDramaWatchHistoryDatabase_Impl) ((ShortDramaWatchHistoryManagerImpl) target).database.getValue();
                if (res.watchHistoryDao != null) {
                    return res.watchHistoryDao;
                }
                final WatchHistoryDaoBuilder dao;
                synchronized (res) {
                    if (res.watchHistoryDao == null) {
                        final WatchHistoryDaoBuilder composer = new WatchHistoryDaoBuilder();
                        composer.database = res;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        res.watchHistoryDao = composer;
                    }
                    dao = res.watchHistoryDao;
                }
                return dao;
            }
            case 18: {
                // Supplies the watch history database keyed by its class, using the manager's
                // session and the class's CONFIG.
                final Class<ShortDramaWatchHistoryDatabase> dbClass = ShortDramaWatchHistoryDatabase.class;
                final ShortDramaWatchHistoryDbConfig config = ShortDramaWatchHistoryDatabase.CONFIG;
                final UserSession t = ((ShortDramaWatchHistoryManagerImpl) target).userSession;
                return CollectionUtils4.getOrCreate(t, dbClass, new DatabaseProvider(57, t, config));
            }
            case 19: {
                // Cases 19 and 20 share this shape over the manager's session and differ only in
                // the class key and the SessionSupplier argument.
                final SessionScope t = ((ShortDramaWatchHistoryManagerImpl) target).userSession;
                NullChecks.checkNotNull(t);
                final Function0 supp = new SessionSupplier(t, 27);
                final Class<ShortDramaResumePreferences> cls = ShortDramaResumePreferences.class;
                return CollectionUtils4.getOrCreate(t, cls, supp);
            }
            case 20: {
                final SessionScope t = ((ShortDramaWatchHistoryManagerImpl) target).userSession;
                NullChecks.checkNotNull(t);
                final Function0 supp = new SessionSupplier(t, 25);
                final Class<ShortDramaEpisodeWatchedPreferences> cls = ShortDramaEpisodeWatchedPreferences.class;
                return CollectionUtils4.getOrCreate(t, cls, supp);
            }
            case 21: {
                final AdsCacheDbConfig config = AdsCacheDatabase.CONFIG;
                final AdsCacheSessionHolder holder = (AdsCacheSessionHolder) target;
                final AdsCacheSettings settings = AdsCacheSessionHolder.SETTINGS;
                final Class<AdsCacheDatabase> cls = AdsCacheDatabase.class;
                final UserSession t = holder.userSession;
                // The database is fetched by class lookup first; the DAO is then published once
                // per database instance with the same double-checked pattern as case 8.
                final AdsCacheDatabase_Impl res = (AdsCacheDatabase_Impl) CollectionUtils4.getOrCreate(t, cls, new DatabaseProvider(58, t, config));
                if (res.adsCacheDao != null) {
                    return res.adsCacheDao;
                }
                final AdsCacheDaoBuilder dao;
                synchronized (res) {
                    if (res.adsCacheDao == null) {
                        final AdsCacheDaoBuilder composer = new AdsCacheDaoBuilder(0);
                        composer.database = res;
                        composer.insertBinder = new InsertStatementBinder(composer, 23);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        res.adsCacheDao = composer;
                    }
                    dao = res.adsCacheDao;
                }
                return dao;
            }
            case 22: {
                // The location field of the holder is used as the session scope directly, with no
                // null check before the lookup.
                final SessionScope t = ((LocationHolder) target).location;
                final Function0 supp = new MediaSetupTask(t, 3);
                final Class<LocationFetcher> cls = LocationFetcher.class;
                return CollectionUtils4.getOrCreate(t, cls, supp);
            }
            case 23: {
                // The holder's channel serves as the scope for looking up the ChannelHolder entry.
                final SessionScope t = ((ChannelStateHolder) target).channel;
                NullChecks.checkNotNull(t);
                final Function0 supp = new ProviderBinderWithCount(t, 9);
                final Class<ChannelHolder> cls = ChannelHolder.class;
                return CollectionUtils4.getOrCreate(t, cls, supp);
            }
            case 24: {
                // Delegates entirely to ChannelResolver with the holder's channel; no lookup or
                // caching happens in this branch.
                return ChannelResolver.resolve(((ChannelHolder) target).channel);
            }
            case 25: {
                final SessionScope t = (SessionScope) target;
                // Target is the scope itself, and the repository is looked up with a
                // MediaRepositoryBinder supplier over it.
                final Function0 supp = new MediaRepositoryBinder(t, 4);
                final Class<FriendMapMediaRepository> cls = FriendMapMediaRepository.class;
                return CollectionUtils4.getOrCreate(t, cls, supp);
            }
            case 26: {
                final SessionScope t = (SessionScope) target;
                // Same lookup as case 28, except that here target is the scope itself while case
                // 28 reads it from an EventBuilder2.
                final Function0 supp = new ProviderBinderWithIndex(t, 2);
                final Class<SessionSyncHandler> cls = SessionSyncHandler.class;
                return CollectionUtils4.getOrCreate(t, cls, supp);
            }
            case 27: {
                final UserSession t = (UserSession) target;
                // Returns a new builder on every call; case 28 expects such a builder as its
                // target.
                return new EventBuilder2(t);
            }
            case 28: {
                final SessionScope t = ((EventBuilder2) target).userSession;
                final Function0 supp = new ProviderBinderWithIndex(t, 2);
                final Class<SessionSyncHandler> cls = SessionSyncHandler.class;
                return CollectionUtils4.getOrCreate(t, cls, supp);
            }
            case 29: {
                // Target must be a Function0 whose invoke returns the screen-time database
                // implementation; the DAO is then published once on that instance.
                final ScreenTimeDatabase_Impl res = (ScreenTimeDatabase_Impl) ((Function0) target).invoke();
                if (res.screenTimeDao != null) {
                    return res.screenTimeDao;
                }
                final ScreenTimeDaoBuilder dao;
                synchronized (res) {
                    if (res.screenTimeDao == null) {
                        final ScreenTimeDaoBuilder composer = new ScreenTimeDaoBuilder(0);
                        composer.database = res;
                        composer.insertBinder = new InsertStatementBinder(composer, 25);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        res.screenTimeDao = composer;
                    }
                    dao = res.screenTimeDao;
                }
                return dao;
            }
            case 30: {
                final Class<FeedCreationDatabase> dbClass = FeedCreationDatabase.class;
                final FeedCreationDbConfig config = FeedCreationDatabase.CONFIG;
                final UserSession t = ((FeedCreationSessionHolder) target).session;
                // Gets the feed creation database for the holder's session; its feedDraftDao field
                // is then filled at most once under the database's monitor.
                final FeedCreationDatabase_Impl res = (FeedCreationDatabase_Impl) CollectionUtils4.getOrCreate(t, dbClass, new DatabaseProvider(62, t, config));
                if (res.feedDraftDao != null) {
                    return res.feedDraftDao;
                }
                final FeedDraftDao dao;
                synchronized (res) {
                    if (res.feedDraftDao == null) {
                        // The DAO is a holder whose service locator is the database itself.
                        final ServiceLocatorHolder composer = new ServiceLocatorHolder();
                        composer.serviceLocator = res;
                        final ProviderBinder providerBinder = new ProviderBinder(composer, 2);
                        final DraftSessionUpdateStatement statementBinder = new DraftSessionUpdateStatement(composer, 1);
                        // Both binders are created over the holder before being combined, so they
                        // refer back to the same object that becomes feedDraftDao.
                        composer.config = new FeedCreationDaoCombiner(statementBinder, providerBinder);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        res.feedDraftDao = composer;
                    }
                    dao = res.feedDraftDao;
                }
                return dao;
            }
            case 31: {
                final SessionScope t = ((SessionStates) target).session;
                NullChecks.checkNotNull(t);
                // Resolves the same SessionHistoryDaoProvider entry as case 12, here from a
                // SessionStates holder.
                final Function0 supp = new SessionSupplier(t, 9);
                final Class<SessionHistoryDaoProvider> cls = SessionHistoryDaoProvider.class;
                return CollectionUtils4.getOrCreate(t, cls, supp);
            }
            // Reached by any type not listed above, so a bad type value surfaces as a failed cast
            // to MainDataHolder rather than a dedicated error.
            default: {
                final SessionScope t = ((MainDataHolder) target).sessionCache;
                NullChecks.checkNotNull(t);
                final Function0 supp = new ServiceFactory3(t, 11);
                final Class<SessionCache> cls = SessionCache.class;
                return CollectionUtils4.getOrCreate(t, cls, supp);
            }
        }
    }
}
