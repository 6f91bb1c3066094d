/*
 * Builds a task-backed request that starts the new-user consent flow, adds the device GUID for the
 * given context under a built key, and dispatches it.
 */
package app.ui;

import android.content.Context;

public abstract class ConsentFlowStarter {

    public static final void startNewUserConsent(Context context, Callback8 callback) {
        ValueLoader loader = FactoryHolder2.factory.createTask(ConsentTaskType.NEW_USER, callback);
        loader.setFlags(Constants2.fallbackTintId);
        loader.path = "consent/new_user_flow_begins/";
        String guid = GuidProvider.instance.getGuid(context);
        loader.putString(KeyBuilder.buildKey(0, 9, 22), guid);

        // Each field is set on the loader first, because the request is built from the loader as
        // it stands at this point.
        Dispatcher9.dispatch(StringResolver2.buildRequest(loader));
    }
}
