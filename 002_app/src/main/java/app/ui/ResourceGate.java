/*
 * Opens a resource provider for an app at construction and exposes its status as a Flow and as
 * LiveData. The constructor builds a ProviderFactory from the context and logger, opens the
 * provider for appInfo with the reporter, reads its status into priority, takes a lease, and then
 * builds the flows. priority must be read before flow is chosen. close releases the lease.
 * isAvailable runs the whole sequence inside try-with-resources only to test the status.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ResourceGate implements AutoCloseable {
    public final ResourceProvider provider;
    public final Integer priority;
    public final ResourceLease resources;
    public final AppInfo source;
    public final Logger6 config;
    public final ErrorReporter6 reporter;
    public final ProviderFactory factory;
    public final LazyValue3 lazyValue;
    public final Flow upstream;
    public final Flow flow;
    public final LiveData liveData;

    public static final ErrorReporter6 DEFAULT_FACTORY = new DefaultErrorReporter(0);

    public ResourceGate(Context context, AppInfo appInfo, Logger6 config, ErrorReporter6 factory) {
        this.source = appInfo;
        this.reporter = factory;
        this.config = config;

        ProviderFactory b = new ProviderFactory();
        b.context = context;
        b.logger = config;
        // This volatile write comes after the factory's fields are set and before the factory is
        // stored in the final field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.factory = b;

        this.provider = this.factory.open(appInfo, factory);
        this.priority = this.provider.status();
        this.resources = this.provider.lease();
        this.lazyValue = LazyFactory.lazyOf(new DispatchTask9(1, context, this));

        ColdStream coldStream = StreamFactory.fromProducer(new AvailabilityProducer(this, null, 3));
        AvailabilityCollector stateCollector = new AvailabilityCollector(this, null, 0);
        // upstream joins a cold stream from an AvailabilityProducer with an AvailabilityCollector,
        // and it is built even when flow does not use it.
        this.upstream = new FlowTransform(8, coldStream, stateCollector);

        // Only the available status exposes the upstream values; otherwise a constant false
        Flow activeFlow;
        if (priority != Constants2.SECONDARY) {
            activeFlow = new EmptyPageSource(false, 7);
        } else {
            activeFlow = new FlowWrapper3(new FlowSource(upstream, 0), 1);
        }
        this.flow = activeFlow;

        this.liveData = StateCombiner.observe(DispatchersHolder.DEFAULT_SCOPE, this.flow);
    }

    public static final boolean isAvailable(Context context, AppInfo appInfo, ErrorReporter6 factory) {
        try (ResourceGate gate = new ResourceGate(context, appInfo, new Logger6(0), factory)) {
            // Leaving the try block calls close, so the lease taken by the throwaway gate is
            // handed back before the result returns.
            return gate.priority == Constants2.SECONDARY;
        }
    }

    @Override
    public void close() {
        // The lease is released only when config.isEnabled() is true and a lease exists; otherwise
        // close does nothing.
        if (config.isEnabled()) {
            ResourceLease resourceLease = this.resources;
            if (resourceLease != null) {
                resourceLease.release();
            }
        }
    }
}
