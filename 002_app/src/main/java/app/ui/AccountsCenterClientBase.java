/*
 * Abstract base for a service client: the constructor stores the context, holder and a fixed
 * service name, and wraps the given config in a ClientParams whose name comes from the indexed
 * string table.
 */
package app.ui;

import android.content.Context;

public abstract class AccountsCenterClientBase extends BaseServiceClient {

    public AccountsCenterClientBase(Context context, ClientConfig config, ClientHolder holder) {
        super();

        String clientParamsName = IndexedStrings.lookupString(337);
        ClientParams clientParams = new ClientParams();
        clientParams.name = clientParamsName;
        clientParams.config = config;

        this.context = context;
        this.holder = holder;
        this.serviceName = "WaAccountsCenterServiceClient";
        this.params = clientParams;
    }
}
