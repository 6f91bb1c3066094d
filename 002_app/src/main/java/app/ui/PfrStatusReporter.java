/*
 * When the result arrives, reads an optional status string from a cached child node and measures
 * the time since startTimeMs. Both values are then written into one AutofillEvent, which is logged
 * through the config's logger. The child is read with the same lookup used elsewhere: a cache hit
 * returns the stored value, with NullMarker.INSTANCE meaning absent, and a miss wraps the raw data
 * and stores it back.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.concurrent.atomic.AtomicReference;

// Logs the PFR key status and the sync latency once the query result arrives.
public final class PfrStatusReporter implements ResultCallback19 {
    public final AtomicReference requestRef;
    public final NetworkConfig networkConfig;
    /**
     * The reference point from which the latency is measured when onResult runs.
     */
    public final long startTimeMs;

    public PfrStatusReporter(NetworkConfig networkConfig, AtomicReference atomicReference, long l) {
        this.requestRef = atomicReference;
        this.networkConfig = networkConfig;
        this.startTimeMs = l;
    }

    @Override
    public final void onResult(BindingResult bindingResult) {
        Preconditions.requireNonNull(bindingResult);
        final PaymentLogger paymentLogger = this.networkConfig.logger;
        final String saveBody = this.networkConfig.key;
        // May be null; the event is still logged, with a null status.
        final PluginDataWrapper pluginDataWrapper = (PluginDataWrapper) bindingResult.getData();
        String pfrStatus;
        if (pluginDataWrapper != null) {
            GraphQLData innerData = pluginDataWrapper.innerData;
            Class type = pluginDataWrapper.getClass();
            // The cache is keyed by the key together with the wrapper's class; a miss builds a
            // KeyStatusNode only if raw child data exists, and stores the outcome either way.
            Object cached = innerData.BTy(714662790, type);
            KeyStatusNode statusNode = null;
            if (cached != null) {
                if (cached == NullMarker.INSTANCE) {
                    cached = null;
                }
            } else {
                GraphQLData data = innerData.C54(714662790);
                if (data != null) {
                    statusNode = new KeyStatusNode(data);
                }
                cached = statusNode;
                innerData.ER4(type, statusNode, 714662790);
            }
            PluginDataWrapper keyStatus = (PluginDataWrapper) cached;
            if (keyStatus != null) {
                pfrStatus = keyStatus.innerData.C51(526259666);
            } else {
                pfrStatus = null;
            }
        } else {
            pfrStatus = null;
        }
        // Measured after parsing, so the logged latency includes the time spent reading the
        // result; for example, a start 250 ms before this line logs "250".
        final long elapsedMs = DurationConstants.toMillis(ElapsedTime.since(this.startTimeMs));
        Preconditions.requireNonNull(paymentLogger);
        // The key must be non-null, because it is passed to the event constructor on the next
        // line.
        Preconditions.requireNonNullValue(saveBody);
        final AutofillEvent logAction = new AutofillEvent(Constants2.DEFAULT_A, Constants2.DEFAULT_B, Constants2.DEFAULT_C, Constants2.DEFAULT_D, saveBody);
        // The status is attached even when it is null, so missing data and a missing child both
        // log the same value.
        logAction.putParam("pfr_key_status", pfrStatus);

        AutofillEvent.logEvent(logAction, paymentLogger, "pfr_sync_latency_ms", String.valueOf(elapsedMs));
    }
}
