/*
 * Abstract callback that answers any response with a fixed toast in the held context, and answers
 * a reload request by posting a ReloadRunnable that wraps itself to ActionDispatcher31.
 */
package app.ui;

import android.content.Context;

public abstract class BaseDataController extends BaseCallback {
    public Context context;
    public FragmentManagerCompat store;

    @Override
    public void handleResponse(ApiResponse apiResponse) {
        int enterEvent = TraceUtils.begin(-1270096065);
        // The context field must be set before a response arrives, because the toast uses it
        // directly.
        ToastUtils.showToast(this.context, 2131968437);
        TraceUtils.end(1349811983, enterEvent);
    }

    @Override
    public void reloadData() {
        int enterEvent = TraceUtils.begin(-1062835213);
        ActionDispatcher31.post(new ReloadRunnable(this));
        TraceUtils.end(-762142523, enterEvent);
    }
}
