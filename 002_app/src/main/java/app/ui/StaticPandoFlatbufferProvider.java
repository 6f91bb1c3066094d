/*
 * Supplies a process-wide AssetCache through a static holder of an Initialization. getInstance
 * reads the holder. If it is empty or its lazy value yields null, getInstance initializes with the
 * application and LEGACY_SEPARATE_READERS, then reads once more, and it throws if that read also
 * yields no cache.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

public abstract class StaticPandoFlatbufferProvider {
    public static final ProviderHolder holder = new ProviderHolder();

    /**
     * When an Initialization is already stored and yields a cache, that cache is returned whatever
     * strategy it was built with; the legacy strategy applies only on the fallback path.
     */
    public static final AssetCache getInstance() {
        ProviderHolder providerHolder = holder;
        Initialization initialization = (Initialization) providerHolder.reference.get();
        if (initialization != null) {
            AssetCache assetCache = (AssetCache) initialization.assetReader.getValue();
            if (assetCache != null) {
                return assetCache;
            }
        }
        Application application = AppProvider.application;
        if (application == null) {
            application = AppProvider.loadApplication();
        }
        initialize(application, OwnershipStrategy.LEGACY_SEPARATE_READERS);
        Initialization initialization2 = (Initialization) providerHolder.reference.get();
        if (initialization2 != null) {
            AssetCache assetCache2 = (AssetCache) initialization2.assetReader.getValue();
            if (assetCache2 != null) {
                return assetCache2;
            }
        }
        // Reached only when the second read of the holder also produced no cache.
        throw new RuntimeException("StaticPandoFlatbufferProvider failed to initialize");
    }

    public static final void initialize(Context context, OwnershipStrategy ownershipStrategy) {
        ProviderHolder providerHolder = holder;
        AtomicSwap.compareAndSet(null, new Initialization(ownershipStrategy, LazyFactory.create(new CancelAnimationLambda(3, context, ownershipStrategy))), providerHolder.reference);
        // The holder is read again after the swap, and an empty holder is treated as a failed
        // initialization.
        if (providerHolder.reference.get() == null) {
            throw new IllegalStateException("Required value was null.");
        }
    }
}
