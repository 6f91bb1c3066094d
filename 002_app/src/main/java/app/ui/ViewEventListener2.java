/*
 * Updates the ItemTrackingState for each owner when an impression target's visibility changes. The
 * state is fetched from ClientInfoCache by the model owner's id. For models that ask for a
 * sensitivity check, a query result whose field reads SENSITIVITY marks the state as sensitive.
 * Visibility 0 or 1 is passed on to the state's own handler; any other value closes the open
 * timing window and finishes pending work at the current time.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ViewEventListener2 implements ImpressionSource3 {
    public final ClientInfoCache dependencies;

    public ViewEventListener2(ClientInfoCache clientInfoCache) {
        this.dependencies = clientInfoCache;
    }

    @Override
    public final void onVisibilityChanged(ImpressionTarget target, ViewInspector inspector) {
        Preconditions.checkIndex(target, 0);
        Preconditions.checkIndex(inspector, 1);
        ClientInfoCache cache = this.dependencies;
        // The cast expects target.model to be a MediaModel4, and any other model throws
        // ClassCastException.
        MediaModel4 model = (MediaModel4) target.model;
        ItemTrackingState state = cache.getOrCreateEntry(model.owner.id);
        if (model.shouldCheckSensitivity()) {
            GraphQLData data = model.getGraphQLData(-1464939335, "itas-android");
            EmptyList2 emptyList2 = EmptyList2.INSTANCE;
            ConfigKey2 configKey = new ConfigKey2(emptyList2, -1464939335, "itas-android");
            ModelBase4 result = new QueryExecutor(configKey, data).execute();
            // A null result or any other field value leaves sensitive as it was; it is never reset
            // to false here.
            if ("SENSITIVITY".equals(result != null ? result.fields.getString(285947337) : null)) {
                state.sensitive = true;
            }
        }
        Integer num = inspector.getVisibility(target);
        // Unboxing the visibility throws NullPointerException if the inspector returns null.
        switch (num.intValue()) {
            case 0:
            case 1:
                break;
            default:
                long currentTimeMs = inspector.currentTimeMs();
                long startTime = state.startTime;
                // A startTime above zero marks an open window. For example, a start of 1000 and a
                // now of 4000 give an elapsed of 3000, and -1 then marks the window closed.
                if (startTime > 0) {
                    state.elapsed = currentTimeMs - startTime;
                    state.startTime = -1L;
                }
                ItemTrackingState.finishPending(state, currentTimeMs);
                return;
        }
        state.onVisibilityChanged(target, inspector);
    }
}
