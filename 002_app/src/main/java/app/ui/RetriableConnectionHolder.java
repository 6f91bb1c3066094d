/*
 * Holds a connection manager and a callback, and on construction launches a job through the given
 * config holder, keeping its handle in job.
 */
package app.ui;

import com.facebook.payments.dcp.xapp.billingclient.impl.retriablev2.CoroutineConnectionManager;

import kotlin.jvm.functions.Function1;

public final class RetriableConnectionHolder {
    public final CoroutineConnectionManager connectionManager;
    /**
     * Starts false and is not set anywhere in this class.
     */
    public boolean isRunning;
    public final Function1 callback;
    public final Cancellable7 job;

    public RetriableConnectionHolder(CoroutineConnectionManager coroutineConnectionManager, ConfigHolder10 configHolder10, Function1 function1) {
        this.connectionManager = coroutineConnectionManager;
        this.callback = function1;
        this.job = configHolder10.launchJob(new PushJob(this, null, 11));
    }
}
