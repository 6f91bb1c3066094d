/*
 * Bundles eight unrelated two-argument callbacks into one class: kind chooses the branch and
 * source holds the object it acts on. The branches call a stored function, flatten a map into a
 * list, emit one composable node per item, react to connection and session state changes, launch
 * or post stream work, and compute the next retry backoff. Kind 1 returns a list, kind 6 returns a
 * new backoff state, and the rest return Unit.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class StateHandler2 implements BinaryInvoker, PairFunction {
    public final int kind;
    public final Object source;

    public StateHandler2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                BundleUtils2.invokeFunction1(this.source, p1);
                return Unit.INSTANCE;
            case 1:
                // The stored generator builds a map from both arguments, whose entries are laid
                // out as alternating keys and values in the map's iteration order, so {a=1, b=2}
                // becomes [a, 1, b, 2].
                PairFunction generator = (PairFunction) this.source;
                ArrayList result = ComposerUtils.newArrayList();
                Iterator iterator = ComposerUtils.entryIterator((java.util.Map) generator.invoke(p1, p2));
                while (iterator.hasNext()) {
                    java.util.Map.Entry entry = ComposerUtils.nextEntry(iterator);
                    result.add(entry.getKey());
                    result.add(entry.getValue());
                }
                return result;
            case 2:
                List items = (List) this.source;
                UiComposer composer = (UiComposer) p1;
                int flags = ComposerUtils.unboxInt(p2);
                // The third argument is true when the low two bits of flags are not 2; for
                // example, flags 6 has low bits 2 and so passes false.
                if (ComposerUtils.shouldExecute(composer, flags, ComposerUtils.notEqual(flags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.beginTrace(-626474788);
                    }
                    int size = items.size();
                    int i = 0;
                    // One node is emitted per item in list order: each node is created, given the
                    // current key hash, has its content composed inside it and is then closed.
                    while (i < size) {
                        PairFunction item = (PairFunction) items.get(i);
                        int modifiers = CompositionLocals2.currentKeyHash(composer);
                        Function0 factory = ComposeLambdas.nodeFactory;
                        UiComposerImpl impl = (UiComposerImpl) composer;
                        // Emitting nodes needs an applier; without one, an invalid-applier report
                        // is made and an exception is thrown.
                        if (impl.applier == null) {
                            CompositionLocals2.reportInvalidApplier();
                            throw ExceptionFactory2.createAndThrow();
                        }
                        ComposeNodeSetter.createNode(composer, impl, factory);
                        NodeUpdater.updateKeyHash(composer, modifiers, ComposeLambdas.keyHashSetter);
                        ComposeFactory.invokeContent(composer, item, 0);
                        UiComposerImpl.endNode(impl, true);
                        i++;
                    }
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-273533452);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ConnectionTracker tracker = (ConnectionTracker) this.source;
                ConnectionState status = (ConnectionState) p2;
                NullChecks.requireNonNull(status);
                tracker.eventTrace.addPoint(BundleUtils2.toLowerCaseLocale(status.name()));
                // Only CLOSED tears anything down; any other state just adds a trace point.
                if (status == ConnectionState.CLOSED) {
                    RequestRegistry registry = tracker.registry;
                    // Under the registry lock the close happens once: a second CLOSED finds closed
                    // already set and cancels nothing, though the trace is still finished again.
                    synchronized (registry) {
                        if (!registry.closed) {
                            registry.closed = true;
                            AbstractMap requests = registry.requests;
                            for (Object request : requests.values()) {
                                NullChecks.checkNotNull(request);
                                ((PendingRequest) request).job.cancel(null);
                            }
                            requests.clear();
                        }
                    }
                    tracker.eventTrace.finish();
                }
                return Unit.INSTANCE;
            case 4:
                StreamSession connection = (StreamSession) this.source;
                SessionState state = (SessionState) p2;
                NullChecks.requireNonNull(state);
                connection.eventTrace.addPoint(BundleUtils2.toLowerCaseLocale(state.name()));
                // DISCONNECTING resets the stream state: both jobs are cancelled and dropped,
                // values are cleared and counters zeroed, and the session stops observing live
                // state and leaves the active set.
                if (state == SessionState.DISCONNECTING) {
                    StreamState holder = connection.streamState;
                    holder.active = false;
                    ActiveJob activeJob = holder.readJob;
                    if (activeJob != null) {
                        activeJob.cancel(null);
                    }
                    holder.readJob = null;
                    ActiveJob activeJob2 = holder.writeJob;
                    if (activeJob2 != null) {
                        activeJob2.cancel(null);
                    }
                    holder.writeJob = null;
                    holder.pendingValue = null;
                    holder.currentValue = null;
                    holder.primaryCount = 0;
                    holder.secondaryCount = 0;
                    connection.liveState.removeObserver(connection.stateObserver);
                    connection.activeSessions.remove(connection);
                }
                return Unit.INSTANCE;
            case 5:
                StreamSession connection2 = (StreamSession) this.source;
                int attempt = ComposerUtils.unboxInt(p1);
                java.util.Map headers = (java.util.Map) p2;
                JobScope scope = connection2.scope;
                // The attempt number and the headers go to a coroutine started in the session's
                // scope, and this callback returns without waiting for it.
                ComposerUtils.launch(new CoroutineTask4(connection2, headers, null, attempt), scope);
                return Unit.INSTANCE;
            case 6:
                Long threadId = (Long) this.source;
                TxLState currentBackoff = (TxLState) p2;
                // Doubles the previous delay, capped at 30 seconds; the first delay is one second
                long newDelay = currentBackoff != null ? Math.min(currentBackoff.delayMs * 2, 30000L) : 1000L;
                long now = System.currentTimeMillis();
                // Starting from null, the delays run 1000, 2000, 4000, 8000, 16000, then 32000
                // capped to 30000, and 30000 from then on; a fresh state is returned and the
                // previous one is not modified.
                TxLState nextBackoff = new TxLState();
                nextBackoff.delayMs = newDelay;
                nextBackoff.threadId = threadId;
                nextBackoff.timestampMs = now;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return nextBackoff;
            default:
                StreamTransport transport = (StreamTransport) this.source;
                int statusCode = ComposerUtils.unboxInt(p1);
                java.util.Map responseHeaders = (java.util.Map) p2;
                // The status code and headers are wrapped in a StreamResponseTask and started
                // through the transport's dispatch queue, so all response handling happens in that
                // task.
                Launcher.startIn(new StreamResponseTask(transport, responseHeaders, statusCode), transport, transport.dispatchQueue, 9);
                return Unit.INSTANCE;
        }
    }
}
