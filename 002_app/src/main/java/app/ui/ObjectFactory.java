/*
 * Builds one of three objects on demand, with the kind fixed at construction deciding which. Kind
 * 0 wraps the held producer state's config and options in a new store, kind 1 builds a service
 * from the held executors, status providers and options, and any other kind builds a SHA-256 hash
 * wrapper. Each call returns a new instance with fresh internal state, and a volatile write runs
 * before the object is returned.
 */
package app.ui;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import redex.$StoreFenceHelper;

public final class ObjectFactory implements InstanceFactory {
    /**
     * Chooses the branch in create. Any value other than 0 or 1 selects the hash wrapper.
     */
    public final int kind;
    /**
     * Must match kind: a ProducerState for 0 and an ExecutorHolder for 1. A mismatch makes the
     * cast in create throw ClassCastException. The hash branch does not read it.
     */
    public final Object target;

    public ObjectFactory(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object create() {
        Object objCreate;
        switch (this.kind) {
            case 0:
                ProducerState producerState = (ProducerState) this.target;
                ProducerConfig producerConfig = producerState.config;
                Options options = producerState.options;
                // Only the config and options come from the target. The collector, value set,
                // state and both sources are new for every call.
                StoreABI storeABI = new StoreABI();
                storeABI.collector = new Collector();
                storeABI.values = CommonUtils.newSet();
                storeABI.state = new AtomicState(0);
                storeABI.source = new ZeroSource(0);
                storeABI.otherSource = new OtherSource(0);
                storeABI.config = producerConfig;
                storeABI.options = options;
                objCreate = storeABI;
                break;
            case 1:
                ExecutorHolder executorHolder = (ExecutorHolder) this.target;
                DelegatingExecutorService delegatingExecutorService = executorHolder.executor;
                DelegatingExecutorService delegatingExecutorService2 = executorHolder.executor1;
                DelegatingExecutorService delegatingExecutorService3 = executorHolder.executor2;
                DelegatingExecutorService delegatingExecutorService4 = executorHolder.executor3;
                StatusProvider statusProvider = executorHolder.first;
                StatusProvider statusProvider2 = executorHolder.second;
                Options options2 = executorHolder.options;
                ServiceType serviceType = ServiceImpl.DEFAULT_TYPE;
                // The four executors and two status providers are copied from the holder in order.
                // The cache, state and counter are new, and the type is always DEFAULT_TYPE.
                ServiceImpl serviceImpl = new ServiceImpl();
                serviceImpl.cache = new CacheMap();
                serviceImpl.state = new AtomicState(0);
                serviceImpl.counter = ExceptionFactory.newAtomicInteger();
                serviceImpl.executor = delegatingExecutorService;
                serviceImpl.executor1 = delegatingExecutorService2;
                serviceImpl.executor2 = delegatingExecutorService3;
                serviceImpl.executor3 = delegatingExecutorService4;
                serviceImpl.first = statusProvider;
                serviceImpl.second = statusProvider2;
                serviceImpl.options = options2;
                serviceImpl.type = serviceType;
                objCreate = serviceImpl;
                break;
            default:
                try {
                    // The digest instance is created for each call, so wrappers do not share one
                    // MessageDigest.
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    HashWrapper hashWrapper = new HashWrapper();
                    hashWrapper.state = new AtomicState(0);
                    hashWrapper.digest = messageDigest;
                    objCreate = hashWrapper;
                    break;
                } catch (NoSuchAlgorithmException e) {
                    // A missing SHA-256 provider is rethrown as an unchecked exception, so create
                    // keeps its signature without a checked throw.
                    throw ErrorFactory.wrapRuntime(e);
                }
        }
        // Under the Java memory model, this volatile write orders the field assignments above
        // before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return objCreate;
    }
}
