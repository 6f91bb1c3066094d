/*
 * Builds shared configuration when the class loads: a compression capability at level 1 whose
 * queries are NONE combined with the platform-supported modes, a fixed set of two flag names, and
 * an application scope. It also reads the catalog cache freshness from a client config, returning
 * 0 when that config cannot be loaded. A switch on ordinal maps media kinds to media categories.
 */
package app.ui;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.meta.arfx.elementdelivery.ard.AndroidArdCompressionCapability;
import com.meta.arfx.emsclientmodels.core.EmsCoreClientConfig;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;

import redex.$StoreFenceHelper;

public abstract class EmsConfigHolder {
    public static final java.util.Set EDITS_STICKERS_FLAGS;
    public static final CompressionCapability compressionCapability;
    public static final AppScope applicationScope;

    static {
        java.util.Set supported = AndroidArdCompressionCapability.SUPPORTED;
        AbstractCollection modes = CollectionHelpers.plus(CompressionMode.NONE, supported);
        CompressionCapability capability = new CompressionCapability();
        capability.level = 1;
        int size = modes.size();
        HashSet queries = new HashSet<>(size);
        for (Object mode : modes) {
            // Each mode is null-checked while copying, so a null entry fails class initialization
            // with a NullPointerException.
            queries.add(Objects.requireNonNull(mode));
        }
        // The copy is wrapped unmodifiable and stored before the emptiness check; an empty set
        // throws from the static block and leaves the class unusable.
        if ((capability.queries = Collections.unmodifiableSet(queries)).isEmpty()) {
            throw ComposerUtils.illegalState("a client that supports no compression has no queries it can make");
        }
        // The volatile write comes before the static reference is published, acting as a store
        // fence so the capability's fields are written before other threads can see it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        compressionCapability = capability;
        EDITS_STICKERS_FLAGS = SetBuilders.setOf("EDITS_STICKERS", "IG_VIDEO_EFFECTS");
        applicationScope = IgApplicationScope.getScope(1362142542);
    }

    @NeverInline
    public static long getCatalogFreshCacheMs() {
        EmsConfigSupplier supplier = new EmsConfigSupplier(55);
        try {
            // Any LinkageError or RuntimeException from building or reading the config is logged
            // with a warning and turned into 0 ms.
            return ((EmsCoreClientConfig) supplier.invoke()).catalogFreshCacheMs;
        } catch (LinkageError | RuntimeException e) {
            LogHelper.warn("IgEMS", e, "EMS client config unavailable; %s",
                    "catalog and search pages are not served fresh from the cache");
            return 0L;
        }
    }

    public static final MediaCategory toMediaType(MediaKind mediaKind) {
        // Depends on MediaKind's declaration order: ordinals 0 to 3 map to sticker, video effect,
        // font and frame, and any other ordinal throws.
        switch (mediaKind.ordinal()) {
            case 0:
                return MediaCategory.STICKER;
            case 1:
                return MediaCategory.VIDEO_EFFECT;
            case 2:
                return MediaCategory.FONT;
            case 3:
                return MediaCategory.FRAME;

            default:
                throw ComposerUtils.noWhenBranch();
        }
    }
}
