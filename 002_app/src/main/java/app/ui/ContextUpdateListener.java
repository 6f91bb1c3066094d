/*
 * Turns a fetch result into a ContextSessionRunnable. The runnable gets the stored context,
 * session and forceUpdate flag and is posted on the context's main looper.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import com.dalnera.common.session.UserSession;

public final class ContextUpdateListener implements ResultListener2 {
    public final Context context;
    public final boolean forceUpdate;
    public final UserSession session;

    public ContextUpdateListener(Context context, UserSession session, boolean forceUpdate) {
        this.context = context;
        this.forceUpdate = forceUpdate;
        this.session = session;
    }

    @Override
    public final void onResult(Object obj) {
        FetchResult3 fetchResult = (FetchResult3) obj;
        // A null result throws the exception built by ViewUtils. Any object that is not a
        // FetchResult3 fails the cast above.
        if (fetchResult == null) throw ViewUtils.newIllegalStateException();
        Handler handler = new Handler(context.getMainLooper());
        handler.post(new ContextSessionRunnable(context, session, fetchResult, forceUpdate));
    }
}
