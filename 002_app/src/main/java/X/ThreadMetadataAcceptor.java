/*
 * For each ProviderState it accepts, optionally notifies a navigation logger and launches a
 * thread-update coroutine in the stored scope. The coroutine gets the merged-data provider, thread
 * key, item list, handler, holder and flag fixed at construction. Every accept triggers a new
 * launch; nothing is deduplicated or cancelled here.
 */
package X;

import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider$subscribeForThread$2$threadMetadataSubscription$1$onThreadUpdated$1;
import com.meta.foa.barcelona.performancelogging.threadviewnavigation.BcnFOAMessagingThreadViewNavigationLogger;

import java.util.List;

public final class ThreadMetadataAcceptor implements Acceptor3 {
    public final BcnFOAMessagingThreadViewNavigationLogger logger;
    public final _2ai scope;
    public final BcnMergedDataProvider provider;
    public final String threadKey;
    public final List items;
    public final boolean flag;
    public final SuspendFunction2 handler;
    public final ValueHolder4 holder;

    public ThreadMetadataAcceptor(BcnMergedDataProvider mergedProvider,BcnFOAMessagingThreadViewNavigationLogger logger,String str,List list,SuspendFunction2 handler,ValueHolder4 holder,_2ai coroutineScope,boolean flag) {
        this.logger = logger;
        this.scope = coroutineScope;
        this.provider = mergedProvider;
        this.threadKey = str;
        this.items = list;
        this.flag = flag;
        this.handler = handler;
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        // The cast runs before the null check. A value of another type throws ClassCastException,
        // and null passes the cast and is then rejected by requireNonNull.
        ProviderState providerState = (ProviderState) obj;
        Preconditions.requireNonNull(providerState);
        BcnFOAMessagingThreadViewNavigationLogger threadViewNavigationLogger = this.logger;
        // The logger may be null, in which case the update is launched without logging.
        if(threadViewNavigationLogger != null) {
            threadViewNavigationLogger.onThreadMetadataUpdate();
        }
        // The arguments are passed positionally; null is given in the fifth slot, between items
        // and handler.
        ComposerUtils.launchIn(new BcnMergedDataProvider$subscribeForThread$2$threadMetadataSubscription$1$onThreadUpdated$1(this.provider,providerState,this.threadKey,this.items,null,this.handler,this.holder,this.flag),this.scope);
    }
}
