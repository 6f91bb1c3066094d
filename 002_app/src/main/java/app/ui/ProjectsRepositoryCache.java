/*
 * Returns a per-session projects repository for a cache key, reusing the one held in the session's
 * LRU cache or else creating it through a loader task and caching it.
 */
package app.ui;

import android.util.LruCache;

import com.dalnera.common.session.UserSession;
import com.dalnera.projects.data.ProjectsRepository;

public abstract class ProjectsRepositoryCache {
    public static final ProjectsRepository getProjectsRepository(UserSession session, String cacheKey) {
        NullChecks.requireNonNull(session);
        NullChecks.requireNonNullValue(cacheKey);
        LruCacheHolder4 holder = (LruCacheHolder4) CollectionUtils4.getOrCreate(session, LruCacheHolder4.class, new LazyValueSupplier(session, 61));
        ContinuationTask4 loader = new ContinuationTask4(holder, session, cacheKey, 28);
        LruCache cache = holder.cache;
        // Holding the cache lock across lookup, creation and insert means concurrent callers here
        // with the same key get one repository instead of each creating their own.
        synchronized (cache) {
            ProjectsRepository cachedRepository = (ProjectsRepository) holder.cache.get(cacheKey);
            if (cachedRepository != null) {
                return cachedRepository;
            }
            cachedRepository = (ProjectsRepository) loader.invoke();
            holder.cache.put(cacheKey, cachedRepository);
            return cachedRepository;
        }
    }
}
