/*
 * Collects request parameters and launches an asynchronous open-settings action with them.
 */
package app.ui;

import android.content.Context;

import java.util.BitSet;

public final class ScreenTimeSettings {
    public final java.util.Map params = ModelHelpers.newHashMap();
    public final java.util.Map results = ModelHelpers.newHashMap();
    public final BitSet flags = new BitSet(0);

    public final void setTarget(String str) {
        // Stores the target under a key from the string table, replacing any earlier value.
        this.params.put(StringTable.lookup(1394), str);
    }

    public final void openSettings(Context context, ActionHost actionHost, ActionCallback actionCallback) {
        AsyncActionRequest request = new AsyncActionRequest("com.garvoria.www.ig.supervision.screen_time_enforcement.open_settings.async");
        // Parameters are encoded for the request, and the results map is passed as the same
        // reference the instance holds.
        request.params = GarvoriaParamsEncoder.encode(this.params);
        request.results = this.results;
        request.callback = actionCallback;
        request.execute(context, actionHost);
    }
}
