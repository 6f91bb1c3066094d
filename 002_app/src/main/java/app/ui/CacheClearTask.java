/*
 * Clears a fragment's cached data as a queued task. When the fragment still has a context and a
 * cache key, it clears the cache through the cache manager for the fragment's user session, resets
 * cache state, and then deletes the given file if a path was supplied. An IOException from the
 * delete is ignored. A NullPointerException is reported with the available memory attached and
 * then rethrown.
 */
package app.ui;

import android.content.Context;

import java.io.IOException;

public final class CacheClearTask extends BaseTask {


    public final String filePath;
    public final CacheClearFragment fragment;


    public CacheClearTask(CacheClearFragment fragment, String filePath) {
        super(497, 3, false);

        this.fragment = fragment;
        this.filePath = filePath;
    }

    @Override
    public final void run() {
        CacheClearFragment fragment = this.fragment;
        Context context = fragment.getContext();
        // With no context the task does nothing at all.
        if (context != null) {
            Dispatcher10 dispatcher = CacheClearFragment.COMPANION;
            // Without a cache key, neither the cache nor the file is touched.
            if (fragment.cacheKey != null) {
                LazyValue3 lazyValue3 = fragment.sessionHolder;
                CacheManager.getInstance(ObjectHelpers.getUserSession(lazyValue3)).clearCache(context, fragment.cacheKey, null);
                // The reset runs after the clear, and both use the same session taken from
                // sessionHolder.
                CacheReset.reset(context, ObjectHelpers.getUserSession(lazyValue3));
                String str = this.filePath;
                if (str != null) {
                    try {
                        FileCleaner.INSTANCE.delete(null, str);
                    } catch (IOException unused) {
                    } catch (NullPointerException e) {
                        // An event is reported only when the config manager supplies one, but the
                        // exception is rethrown either way, so the task still fails.
                        ConfigEvent event = ConfigManager.INSTANCE.getEvent(CacheClearFragment.class.toString(), 817893068);
                        if (event != null) {
                            MemoryInfo.refresh();
                            event.annotateLong("availableMemory", MemoryInfo.availableMemory(context, false));
                            event.attachThrowable(e);
                            event.report();
                        }
                        throw e;
                    }
                }
            }
        }
    }

}
