/*
 * Holds per-user image loading resources. These are a stash keyed by the user id, a string
 * resolver, an LruCache holding up to 100 entries, separate single-thread executors for fetch and
 * prefetch, and a map of pending loads. One static request config, for the image service with
 * on-screen prefetch, is built when the class loads and is shared by all instances.
 */
package app.ui;

import android.content.Context;
import android.util.LruCache;

import com.facebook.stash.core.Stash;
import com.dalnera.common.session.UserSession;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageCacheManager {
    // region Fields
    public static final RequestConfig3 imageConfig;
    public final Stash stash;
    public final StringResolver3 byteCache;
    public final LruCache lruCache;
    public final ExecutorService prefetchExecutor;
    public final ExecutorService fetchExecutor;
    public final Map pendingLoads;
    public final Context context;
    // endregion

    static {
        BindingFactory config = new BindingFactory();
        config.serviceType = ServiceType2.Image;
        config.prefetchTrigger = PrefetchTrigger.OnScreen;
        imageConfig = config.build();
    }

    public ImageCacheManager(UserSession session) {
        C4S.A0Y(session);
        this.context = session.deviceSession.getContext();

        Stash cache = ImageLoaderProvider.getFactory().createStash(null, new CacheKey2(session.userId, session.userId), DefaultCachePolicy.DEFAULT);
        this.stash = cache;

        this.byteCache = new StringResolver3(new EmojiCatalogFunction(0x11D));
        this.lruCache = new LruCache(100);
        // Separate single-thread executors keep two queues, so prefetch tasks never wait behind
        // fetches, and each kind runs in submission order.
        this.fetchExecutor = Executors.newSingleThreadExecutor();
        this.prefetchExecutor = Executors.newSingleThreadExecutor();
        this.pendingLoads = CollectionUtils4.newLinkedHashMap();
    }
}
