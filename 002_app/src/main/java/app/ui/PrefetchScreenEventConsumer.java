/*
 * Sends a screen-visibility event to one of four handlers on a PrefetchScheduler, chosen by type:
 * 0 for an image entering the screen, 1 for an image leaving, 2 for a video entering, and any
 * other value for a video leaving. Each handler reads the key's registry entry while holding the
 * registry's lock, then updates the scheduler's visibility index. On entering, the item is added
 * to the set kept for the key, and the set is created if needed; on leaving, the item is removed
 * from that set if the set exists. accept never reads its argument; everything comes from the
 * fields fixed at construction. Each handler runs inside a trace section that opens when
 * ComposerUtils.isTracingEnabled() is true and closes when Systrace.A0F() is true.
 */
package app.ui;

import com.facebook.systrace.Systrace;
import com.dalnera.common.typedurl.ImageCacheKey;

import dalvik.annotation.optimization.NeverInline;

public final class PrefetchScreenEventConsumer implements Consumer2 {
    /**
     * Picks the handler in accept; the branch order there decides which value reaches which block.
     */
    public final int type;
    /**
     * Always cast to PrefetchScheduler, so an owner of any other type makes accept throw
     * ClassCastException.
     */
    public final Object owner;
    public final String key;
    /**
     * Must be an ImageKeyHolder for types 0 and 1; the video handlers store any object as it is.
     */
    public final Object source;

    @NeverInline
    public PrefetchScreenEventConsumer(Object source, Object owner, String key, int type) {
        this.type = type;
        this.owner = owner;
        this.key = key;
        this.source = source;
    }

    @Override
    public void accept(Object object) {
        // The nested checks fall through. Type 0 skips to the last block, 1 to the block before
        // it, 2 takes the first block, and every other value, such as 3 or -1, reaches the
        // video-exit block.
        if (this.type != 0) {
            if (this.type != 1) {
                if (this.type == 2) {
                    String str = this.key;
                    Object obj = this.source;
                    PrefetchScheduler scheduler = (PrefetchScheduler) this.owner;
                    if (ComposerUtils.isTracingEnabled()) {
                        SystraceTracer.beginSection("PrefetchScheduler.onVideoEnterScreen", 440369037);
                    }
                    try {
                        PrefetchRegistry registry = scheduler.registry;
                        synchronized (registry) {
                            registry.entries.get(str);
                        }
                        ScreenVisibilityIndex index = scheduler.visibilityIndex;
                        // With no visibility index the event is still traced, but nothing is
                        // recorded.
                        if (index != null) {
                            ParcelBooleanReader.getOrCreateSet(str, index.visibleVideos).add(obj);
                        }
                        // The section is closed both on this return path and in the catch before
                        // the rethrow, so tracing ends whether or not the update throws.
                        if (!Systrace.A0F()) {
                            return;
                        }
                        SystraceTracer.endSection(1217935481);
                        return;
                    } catch (Throwable th) {
                        if (!Systrace.A0F()) {
                            throw th;
                        }
                        SystraceTracer.endSection(-647363914);
                        throw th;
                    }
                }
                String str2 = this.key;
                Object obj2 = this.source;
                PrefetchScheduler scheduler2 = (PrefetchScheduler) this.owner;
                if (ComposerUtils.isTracingEnabled()) {
                    SystraceTracer.beginSection("PrefetchScheduler.onVideoExitScreen", -1476768114);
                }
                try {
                    PrefetchRegistry registry2 = scheduler2.registry;
                    synchronized (registry2) {
                        registry2.entries.get(str2);
                    }
                    ScreenVisibilityIndex index2 = scheduler2.visibilityIndex;
                    if (index2 != null) {
                        // An unknown key does nothing. When the last item is removed, the empty
                        // set stays in the map under its key.
                        java.util.Set set = (java.util.Set) index2.visibleVideos.get(str2);
                        if (set != null) {
                            set.remove(obj2);
                        }
                    }
                    if (!Systrace.A0F()) {
                        return;
                    }
                    SystraceTracer.endSection(-1868038379);
                    return;
                } catch (Throwable th2) {
                    if (!Systrace.A0F()) {
                        throw th2;
                    }
                    SystraceTracer.endSection(-2055602634);
                    throw th2;
                }
            }
            String str3 = this.key;
            ImageKeyHolder imageKeyHolder = (ImageKeyHolder) this.source;
            PrefetchScheduler scheduler3 = (PrefetchScheduler) this.owner;
            if (ComposerUtils.isTracingEnabled()) {
                SystraceTracer.beginSection("PrefetchScheduler.onImageExitScreen", 1970621247);
            }
            try {
                PrefetchRegistry registry3 = scheduler3.registry;
                synchronized (registry3) {
                    registry3.entries.get(str3);
                }
                ScreenVisibilityIndex index3 = scheduler3.visibilityIndex;
                if (index3 != null) {
                    // Images are tracked by cache key, not by holder, so two holders with equal
                    // keys share one entry in the set.
                    ImageCacheKey imageCacheKey = (ImageCacheKey) imageKeyHolder.getCacheKey();
                    // The cache key goes through Preconditions.checkNotNull before any set is
                    // touched.
                    Preconditions.checkNotNull(imageCacheKey);
                    java.util.Set set2 = (java.util.Set) index3.visibleImages.get(str3);
                    if (set2 != null) {
                        set2.remove(imageCacheKey);
                    }
                }
                if (!Systrace.A0F()) {
                    return;
                }
                SystraceTracer.endSection(1601603393);
                return;
            } catch (Throwable th3) {
                if (!Systrace.A0F()) {
                    throw th3;
                }
                SystraceTracer.endSection(728448736);
                throw th3;
            }
        }
        String str4 = this.key;
        ImageKeyHolder imageKeyHolder2 = (ImageKeyHolder) this.source;
        PrefetchScheduler scheduler4 = (PrefetchScheduler) this.owner;
        if (ComposerUtils.isTracingEnabled()) {
            SystraceTracer.beginSection("PrefetchScheduler.onImageEnterScreen", -1947127507);
        }
        try {
            PrefetchRegistry registry4 = scheduler4.registry;
            synchronized (registry4) {
                registry4.entries.get(str4);
            }
            ScreenVisibilityIndex index4 = scheduler4.visibilityIndex;
            if (index4 != null) {
                ImageCacheKey imageCacheKey2 = (ImageCacheKey) imageKeyHolder2.getCacheKey();
                Preconditions.checkNotNull(imageCacheKey2);
                // Entering adds the cache key to the key's set, which getOrCreateSet takes from
                // visibleImages.
                ParcelBooleanReader.getOrCreateSet(str4, index4.visibleImages).add(imageCacheKey2);
            }
            if (!Systrace.A0F()) {
                return;
            }
            SystraceTracer.endSection(-996026622);
            return;
        } catch (Throwable th4) {
            if (!Systrace.A0F()) {
                throw th4;
            }
            SystraceTracer.endSection(-1649936349);
            throw th4;
        }
    }
}
