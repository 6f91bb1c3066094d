/*
 * Builds an ApiClient from an Activity or a Context, using ClientOptions(0), ApiClient.API and the
 * default looper holder, and assigns it a freshly created client key. In both factories the
 * volatile write after the key assignment orders the earlier stores before the client is returned.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import redex.$StoreFenceHelper;

public abstract class ComponentFactory5 {
    public static ApiClient createForActivity(Activity activity) {
        ApiClient client = new ApiClient(activity, activity, new ClientOptions(0), ApiClient.API, LooperHolder.DEFAULT);
        client.clientKey = ClientKeys.create();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return client;
    }

    /**
     * Unlike the Activity path, the context is passed through requireNonNull first and is handed
     * to the constructor only once.
     */
    public static ApiClient createForContext(Context context) {
        ByteArrayChecks.requireNonNull(context);
        ApiClient client = new ApiClient(context, new ClientOptions(0), ApiClient.API, LooperHolder.DEFAULT);
        client.clientKey = ClientKeys.create();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return client;
    }
}
