/*
 * Data source bound to one user session. The constructor hands the store, logger, dispatcher
 * provider, both maps and the first chained call to BaseDataSource, with null, empty-map,
 * empty-set and false defaults for the rest. It then sets the extra and default calls, the tag
 * function, the value supplier and the config, and createReader returns the tracker for the stored
 * session.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ThreadDataSource2 extends BaseDataSource {
    public final UserSession userSession;

    /**
     * chainedCall goes to super while chainedCall2 becomes extraCall, and config is assigned on
     * the parent only after super returns.
     */
    public ThreadDataSource2(UserSession userSession, DataSourceConfig config, SourceStore store, CacheLogger cacheLogger, CoroutineDispatcherProvider coroutineDispatcherProvider, java.util.Map map, java.util.Map map2, ChainedCall chainedCall, ChainedCall chainedCall2) {
        super(store, null, cacheLogger, coroutineDispatcherProvider, map, map2, EmptyMap.INSTANCE, EmptySet2.INSTANCE, chainedCall, false);
        TagSwitchFunction tagSwitchFunction = new TagSwitchFunction(115);
        ValueSupplier valueSupplier = new ValueSupplier(58);
        ChainedCall createChainedCall = LayoutInflaterUtils.createChainedCall(1492);
        this.extraCall = chainedCall2;
        this.defaultCall = createChainedCall;
        this.tagFunction = tagSwitchFunction;
        this.valueSupplier = valueSupplier;
        super.config = config;
        this.userSession = userSession;
        // This volatile write comes after every field assignment; under the Java memory model,
        // those writes happen-before it for any thread that later reads the field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Ignores the int argument and returns the tracker for this instance's session.
     */
    @Override
    public final DeltaQueueTracker createReader(int i) {
        return SessionTracker.getTracker(this.userSession);
    }
}
