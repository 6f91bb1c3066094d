/*
 * Handles the death of the PrewarmService binder: logs it, gives a dead-binder exception to the
 * listener of each registered callback that has one, empties the callback list, then resets the
 * shared state while holding its lock.
 */
package app.ui;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

public final class PrewarmDeathRecipient implements IBinder.DeathRecipient {
    public PrewarmState manager;

    @Override
    public final void binderDied() {
        PrewarmState prewarmState = this.manager;
        PrewarmLogger prewarmLogger = prewarmState.logger;
        prewarmLogger.log("reportBinderDeath");
        prewarmState.pending.get();
        Object[] logArgs = {"PrewarmService"};
        prewarmLogger.log(StringPool.get(198), logArgs);
        List list = prewarmState.callbacks;
        for (PrewarmCallback prewarmCallback : (List<PrewarmCallback>) list) {
            // A fresh exception is built for every callback, even one whose listener is null and
            // so receives nothing.
            RemoteException deadBinderException = BinderHelpers.deadBinderException("PrewarmService");
            PrewarmListener prewarmListener = prewarmCallback.listener;
            // Callbacks without a listener get no notification, but the clear below still removes
            // them.
            if (prewarmListener != null) {
                prewarmListener.onError(deadBinderException);
            }
        }
        list.clear();
        synchronized (prewarmState.lock) {
            PrewarmState.clearState(prewarmState);
        }
    }
}
