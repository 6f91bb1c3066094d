/*
 * Builds a chain of reactive stages. Each operator reads the current upstream source, wraps it in
 * a new stage object set up by direct field writes, and returns a new chain around that stage,
 * leaving this chain unchanged. Calls can therefore be strung together, each adding one stage on
 * top of the previous one. wrap performs a volatile write before it creates each chain.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import redex.$StoreFenceHelper;

public class ObservableChain {
    public final UpstreamSource source;

    public static ObservableChain wrap(UpstreamSource upstream) {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new ObservableChain(upstream);
    }

    public ObservableChain(UpstreamSource upstream) {
        this.source = upstream;
    }

    /**
     * Pairs the source with a trigger signal whose count is 1, then wraps the pair in a retry
     * stage with one subscriber, the shared error callback and a new counter starting at zero.
     */
    public final ObservableChain chainOperator() {
        UpstreamSource obj = this.source;
        TriggerSignal signal = new TriggerSignal();
        signal.count = 1;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        PairedSubscription paired = PairedSubscription.create(obj, signal);
        ErrorCallback callback = CallbackHolder19.errorCallback;
        RetrySubscription subscription = new RetrySubscription();
        subscription.upstream = paired;
        subscription.subscriberCount = 1;
        subscription.callback = callback;
        subscription.counter = new AtomicInteger();
        return ObservableChain.wrap(subscription);
    }

    public final ObservableChain replayLatest() {
        UpstreamSource obj = this.source;
        // One AtomicReference is given both to the holder and to the forwarding sink as its
        // pending reference, so both stages read and write the same slot; the original source
        // becomes the fallback sink.
        AtomicReference reference = new AtomicReference<>();
        ReferenceHolder holder = new ReferenceHolder();
        holder.ref = reference;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ForwardingSink fw = new ForwardingSink();
        fw.primarySink = holder;
        fw.fallbackSink = obj;
        fw.pendingRef = reference;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The final shared stage wraps the forwarding sink, with flags set to 1 and a scheduler
        // read from a shared spec.
        TaskScheduler scheduler = SharedSpecs.tagStateDelegate;
        SharedSinkState ts = new SharedSinkState();
        ts.upstream = fw;
        ts.flags = 1;
        ts.spec = scheduler;
        return wrap(ts);
    }

    public final ObservableChain mapItems(Transformer5 transformer) {
        // The transformer is wrapped in a mapping function, and a map stage puts that function
        // over the current source.
        MappingFunction mappingFunction = new MappingFunction(transformer, 2);
        UpstreamSource observableSource = this.source;
        MapObservable mapObservable = new MapObservable(observableSource);
        mapObservable.mapper = mappingFunction;
        return ObservableChain.wrap(mapObservable);
    }

    public final ObservableChain observeOn(SchedulerHolder schedulerHolder) {
        // The holder, its scheduler and the global buffer size all pass through the checks here,
        // before the stage is built.
        Checks.checkNotNull(schedulerHolder);
        UpstreamSource obj = this.source;
        TaskScheduler scheduler = schedulerHolder.scheduler;
        int bufferSize = Buffers.bufferSize;
        Guards.requireNonNull(scheduler, "scheduler is null");
        Guards.verifyPositive(bufferSize, "bufferSize");
        ObserveOnObservable observeOn = new ObserveOnObservable(obj);
        observeOn.scheduler = scheduler;
        observeOn.bufferSize = bufferSize;
        return wrap(observeOn);
    }
}
