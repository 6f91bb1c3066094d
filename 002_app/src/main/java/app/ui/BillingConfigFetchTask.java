/*
 * Runnable that records a billing-config fetch on the client and then hands the shared
 * billing-config snapshot record to the dispatcher.
 */
package app.ui;

public final class BillingConfigFetchTask implements Runnable {
    public final BillingClient client;
    public final ConfigResultDispatcher callback;

    public BillingConfigFetchTask(BillingClient client, ConfigResultDispatcher callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BillingClient billingClient = this.client;
        ConfigResultDispatcher callback = this.callback;
        SnapshotRecord record = SnapshotRecords.billingConfigRecord;
        // The operation is recorded before dispatch, so by the time the dispatcher sees the record
        // the GET_BILLING_CONFIG_ASYNC entry has already been logged.
        BillingClient.recordOperation(billingClient, record, BillingOperation.GET_BILLING_CONFIG_ASYNC, BillingSource.BILLING_CONFIG_TASK);
        callback.dispatchResult(null, record);
    }
}
