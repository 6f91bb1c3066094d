/*
 * Builds one service object from a numeric id and a caller-supplied context, and returns it as an
 * untyped Any. The single static entry point masks the id and picks a branch. Most branches cast
 * the context to a UserSession and either pass it to a constructor or assign it after
 * construction. Other branches build a no-context default, or fetch an object from ServiceLocator3
 * or EventLogger10. Apart from those lookups, each call builds a fresh instance; nothing is cached
 * or shared between calls here.
 */
package app.ui

import android.util.LruCache
import com.facebook.ui.choreographer.DefaultChoreographerWrapper_API16
import com.dalnera.barcelona.feed.post.data.BarcelonaFeedSwarmRepliesRepository
import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsViewerStateRepository
import com.dalnera.common.session.UserSession
import com.dalnera.reels.store.responsecache.ReelResponseCache
import java.util.concurrent.ConcurrentHashMap
import redex.`$StoreFenceHelper`

abstract class ServiceFactory5 {
    companion object {
        /**
         * Callers depend on the id-to-type mapping in the when block below, so renumbering a
         * branch changes what existing ids produce. The state argument is not read by any branch.
         */
        @JvmStatic
        fun createService(serviceId: Int, state: ProviderIndexHolder?, context: Any?): Any {
            // Only the low 14 bits select the service to build.
            val idx = serviceId and 16383
            // Every branch that finishes either assigns a non-null object or throws, so the
            // non-null assertion at the return never fails.
            var result: Any? = null

            when (idx) {
                0 -> {
                    // The cast throws if context is null or is not a UserSession, so a caller that
                    // passes the wrong context type fails here before any object is built.
                    val session = context as UserSession
                    result = SessionScopedRepository().also { it.session = session }
                }
                1 -> {
                    val session = context as UserSession
                    result = SessionScopedRepositoryB().also { it.session = session }
                }
                2 -> {
                    result = DefaultSessionService(0)
                }
                3 -> {
                    // This branch and branch 40 expect a SessionContext6 rather than a
                    // UserSession; passing a UserSession to them fails the cast.
                    val sc = context as SessionContext6
                    result = StoryDebugLogHolder().also {
                        it.logger = EventLoggerFactory.create(SearchLogName("StoryDebugLogger"), sc)
                    }
                }
                4 -> {
                    result = DefaultChoreographerWrapper_API16(0)
                }
                5 -> {
                    val session = context as UserSession
                    result = SessionCache().also { it.session = session }
                }
                6 -> {
                    val session = context as UserSession
                    result = SessionTracker().also { it.session = session }
                }
                7 -> {
                    result = DefaultThreadPool(0)
                }
                8 -> {
                    result = DefaultTimeProvider(0)
                }
                9 -> {
                    val session = context as UserSession
                    result = SessionRepository().also { it.session = session }
                }
                10 -> {
                    result = DefaultDispatcher(0)
                }
                11 -> {
                    result = DefaultClock(0)
                }
                12 -> {
                    val session = context as UserSession
                    result = SessionScopedRepositoryA().also { it.session = session }
                }
                13 -> {
                    val session = context as UserSession
                    result = SessionScopedRepositoryC().also { it.session = session }
                }
                14 -> {
                    result = DefaultLogSink(0)
                }
                15 -> {
                    val session = context as UserSession
                    result = SessionScopedStore().also { it.session = session }
                }
                16 -> {
                    val session = context as UserSession
                    // The value of STYLES_WITH_AVATAR is ignored inside let, so the result is
                    // always a new StyleOptions whose only setting here is the session.
                    result = StyleOptions.STYLES_WITH_AVATAR.let {
                        StyleOptions().also { so ->
                            so.userSession = session
                        }
                    }
                }
                17 -> {
                    val session = context as UserSession
                    result = SessionScopedCacheA().also { it.session = session }
                }
                18 -> {
                    val session = context as UserSession
                    result = SessionScopedCacheB().also { it.session = session }
                }
                19 -> {
                    val sc2 = context as ServiceContext2
                    // The lookup result is not cast to any type here, so only a null result is
                    // rejected, with the NullPointerException below.
                    result = ServiceLocator3.getService(sc2, 163861)
                        ?: throw NullPointerException(
                            "null cannot be cast to non-null type com.facebook.graphql.modelutil.IPaginableQueryExecutor"
                        )
                }
                20 -> {
                    val session = context as UserSession
                    result = SessionScopedController(session)
                }
                21 -> {
                    val session = context as UserSession
                    result = PinnedChannelSettingsManager(session)
                }
                22 -> {
                    val session = context as UserSession
                    result = SessionScopedPreferences().also { it.session = session }
                }
                23 -> {
                    val session = context as UserSession
                    result = RepositoryHolder(session)
                }
                24 -> {
                    val session = context as UserSession
                    // The scope from getContextScope and the fixed name string both go to the
                    // repository constructor, and the session is assigned after construction.
                    result = BaseFeedJob.getContextScope(12952256).let {
                        DirectBroadcastReactionPickerRepository(it, "direct_broadcast_channel_reaction_picker_repository").also { r ->
                            r.session = session
                        }
                    }
                }
                25 -> {
                    val session = context as UserSession
                    result = PresetCache(session)
                }
                26 -> {
                    val session = context as UserSession
                    result = SessionScopedStateHolder(session)
                }
                27 -> {
                    val session = context as UserSession
                    result = StickerStateHolder(session)
                }
                28 -> {
                    val session = context as UserSession
                    result = SessionWillEndListener().also { sweListener ->
                        sweListener.session = session
                        // The listener's description is the session's userId, and its callback is
                        // an analytics logger created for that same session.
                        sweListener.description = session.userId
                        sweListener.callback = AnalyticsLoggerFactory.createAnalyticsLogger(AnalyticsLoggerScope.DEFAULT, session, "instagram_ibc_profile_actions")
                    }
                }
                // Ids 29 and 30 both build an equivalent DefaultAppState, each call getting its
                // own instance.
                29, 30 -> {
                    result = DefaultAppState(0)
                }
                31 -> {
                    // The same fetched object is assigned to both unsafeConfig and config. Branch
                    // 32 does the same with a different lookup id and a different holder type.
                    val configCtx = EventLogger10.getService<ConfigUnsafeContext>(81949)
                    result = FeatureStubA().also { fs ->
                        fs.unsafeConfig = configCtx
                        fs.config = configCtx
                    }
                }
                32 -> {
                    val configCtx = EventLogger10.getService<ConfigUnsafeContext>(81950)
                    result = ConfigHolderB().also { cfg ->
                        cfg.unsafeConfig = configCtx
                        cfg.config = configCtx
                    }
                }
                33 -> {
                    val session = context as UserSession
                    result = SessionScopedManager(session)
                }
                34 -> {
                    val session = context as UserSession
                    result = BarcelonaFeedSwarmRepliesRepository().also { bfs ->
                        bfs.session = session
                        // Each repository gets its own pair of empty concurrent maps, so replies
                        // are never shared between instances built by separate calls.
                        bfs.repliesByPostId = ConcurrentHashMap()
                        bfs.pendingRepliesByPostId = ConcurrentHashMap()
                    }
                }
                35 -> {
                    val session = context as UserSession
                    result = MagicWordRecsViewerStateRepository(session)
                }
                36 -> {
                    result = SessionScopedCache2()
                }
                37 -> {
                    val session = context as UserSession
                    result = SessionScopedCounter(session)
                }
                38 -> {
                    result = DefaultImageLoader(0)
                }
                39 -> {
                    result = ContextualNav()
                }
                40 -> {
                    val sc3 = context as SessionContext6
                    // The provider comes from EventLoggerFactory.obtain for the given context
                    // rather than from a UserSession.
                    result = ThreadMuteController().also { tmc ->
                        tmc.sessionProvider = EventLoggerFactory.obtain(sc3)
                    }
                }
                41 -> {
                    val session = context as UserSession
                    result = ReelResponseCache(session)
                }
                42 -> {
                    val session = context as UserSession
                    result = SessionScopedNotifier(session)
                }
                43 -> {
                    result = DefaultFeedCache()
                }
                44 -> {
                    val session = context as UserSession
                    result = CacheEvictionListener().also { cel ->
                        cel.userSession = session
                        // Android's LruCache with the default sizeOf counts entries, so each cache
                        // holds at most 50 entries before evicting the least recently used.
                        cel.primaryCache = LruCache(50)
                        cel.secondaryCache = LruCache(50)
                    }
                }
                else -> {
                    // The message uses the original serviceId, not the masked idx, so an
                    // out-of-range id appears in the error exactly as the caller passed it.
                    throw RuntimeException(StringTable.getString(18) + serviceId.toString())
                }
            }

            // Runs only after a branch has built its object without throwing, and just before that
            // object is returned.
            `$StoreFenceHelper`.DUMMY_VOLATILE = 0
            return result!!
        }
    }
}
