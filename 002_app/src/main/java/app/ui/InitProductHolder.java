/*
 * Store that holds one init product and releases it to waiting readers through a one-shot latch.
 * registerProduct fills the slot and opens the latch. getProvider blocks on the latch for every
 * key except DeviceConfig, checks the delegate's scope, then resolves the value through the
 * caller's scope.
 */
package app.ui;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

public final class InitProductHolder implements ProductStore {
    public static final Function1 FACTORY = InitProductHolderFactory.INSTANCE;
    public volatile InitProduct product;
    /**
     * Opened once, either at construction with a non-null product or by the first registerProduct
     * call.
     */
    public final CountDownLatch productLatch;
    public volatile boolean released;
    public volatile DeviceConfig cachedSession;

    public InitProductHolder() {
        this(null);
    }

    public InitProductHolder(InitProduct initialProduct) {
        this.product = initialProduct;
        this.productLatch = new CountDownLatch(1);
        if (initialProduct != null) {
            this.productLatch.countDown();
        }
    }

    @Override
    public void registerProduct(InitProduct product) {
        // The first non-null product wins and later ones are ignored. The latch opens even for
        // null, so waiters wake and awaitProduct then throws if nothing was stored.
        if (product != null && this.product == null) {
            this.product = product;
        }
        this.productLatch.countDown();
    }

    @Override
    public Product getProvider(ConfigScope scopeRef, ClassKey classKey, int storageId) {
        // DeviceConfig requests are answered without waiting for a product.
        if (classKey.equals(new ClassKeyFactory(DeviceConfig.class))) {
            return new DeviceConfigProduct(this, storageId);
        }
        // Blocks until a product is registered. The delegate is consulted here only for its scope.
        Product delegate = InitProductHolder.awaitProduct(this).getProvider(classKey, storageId);
        ClassKey productScope = delegate.getScope();
        // A null scope passes. Any scope other than ConfigScope throws, naming the key, the id and
        // the scope.
        if (productScope != null) {
            if (!productScope.equals(new ClassKeyFactory(ConfigScope.class))) {
                throw new IllegalStateException(
                    "Product " +
                    ClassKeyFactory.simpleName(((ClassKeyFactory)classKey).type) +
                    " (id=" +
                    storageId +
                    ") is scoped to " +
                    ClassKeyFactory.simpleName(((ClassKeyFactory)productScope).type) +
                    " but accessed via DeviceSession. " +
                    "This would leak user data across account switches."
                );
            }
            productScope.equals(new ClassKeyFactory(ConfigScope.class));
        }
        // The value is created or reused lazily in scopeRef, keyed by the class id, and wrapped as
        // a ValueProduct.
        Object scopedValue = scopeRef.getScopedLazy(ClassKeyUtils.computeClassId(classKey), new ThemedLookupCall(storageId, 0, classKey, this)).getValue();
        return new ValueProduct(scopedValue);
    }

    @Override
    public void release() {
        this.released = true;
        this.cachedSession = null;
    }

    // Blocks until a product is registered, restoring the thread's interrupt status afterwards.
    public static final InitProduct awaitProduct(InitProductHolder holder) {
        // Fast path: a product that is already set is returned without touching the latch.
        InitProduct registered = holder.product;
        if (registered != null) {
            return registered;
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    // An interrupt is recorded and the wait resumes, so this call ends only once
                    // the latch opens.
                    holder.productLatch.await();
                    break;
                } catch (InterruptedException ignored) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        InitProduct registered2 = holder.product;
        if (registered2 != null) {
            return registered2;
        }
        throw new IllegalStateException("No init product registered");
    }
}
