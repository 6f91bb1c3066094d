/*
 * Builds the billing client lazily and at most once per holder, using double-checked locking on
 * the volatile cachedClient field. The constructor only stores its inputs. The first getClient
 * call bundles them with the current state and the evaluated flag into a kind-7 LazyFactory2, and
 * wraps that in an auto billing client built with the same config.
 */
package app.ui;

import android.content.Context;

import com.facebook.payments.dcp.xapp.billingclient.impl.auto.DcpAutoBillingClient;

import kotlin.jvm.functions.Function0;

public final class BillingClientHolder {
    public volatile ActionHandler13 cachedClient;
    public final Context context;
    public final PurchaseEventLogger dataSource;
    public final ConfigHolder10 config;
    public final Function0 flagProvider;
    public final Object extra;
    public final ClientOptions cache;
    /**
     * Starts as EmptyState and is copied into the client arguments only when the first client is
     * built, so a later assignment does not reach the cached client.
     */
    public volatile ClientState state;

    public BillingClientHolder(Context context, PurchaseEventLogger purchaseEventLogger, ClientOptions clientOptions, ConfigHolder10 configHolder10, Object obj, Function0 flagProvider) {
        Preconditions.requireNonNullValue(configHolder10);
        Preconditions.checkArgumentNotNull(clientOptions);
        this.context = context;
        this.config = configHolder10;
        this.extra = obj;
        this.dataSource = purchaseEventLogger;
        this.cache = clientOptions;
        this.flagProvider = flagProvider;
        this.state = EmptyState.INSTANCE;
    }

    public final ActionHandler13 getClient() {
        ActionHandler13 actionHandler13 = this.cachedClient;
        if (actionHandler13 == null) {
            synchronized (this) {
                actionHandler13 = this.cachedClient;
                // The second check, made inside the lock, stops two threads that both saw null
                // from each building and publishing a client.
                if (actionHandler13 == null) {
                    LazyFactory2 lazyFactory2 = new LazyFactory2(new BillingClientArgs(this.context, this.dataSource, this.state, this.config, this.extra, HashUtils3.evaluate(this.flagProvider)), 7);
                    ConfigHolder10 configHolder10 = this.config;
                    DcpAutoBillingClient dcpAutoBillingClient = new DcpAutoBillingClient(configHolder10, lazyFactory2);
                    this.cachedClient = dcpAutoBillingClient;
                    return dcpAutoBillingClient;
                }
            }
        }
        return actionHandler13;
    }
}
