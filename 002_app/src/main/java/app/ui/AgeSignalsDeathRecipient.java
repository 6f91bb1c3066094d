/*
 * Handles the death of the AgeSignalsService binder: logs it, fails each registered callback with
 * a dead-binder exception, empties the callback list, then resets the shared state while holding
 * its lock.
 */
package app.ui;

import android.os.IBinder;

import java.util.List;

public final class AgeSignalsDeathRecipient implements IBinder.DeathRecipient {
    /**
     * Must be assigned before the binder can die, since binderDied dereferences it without a null
     * check.
     */
    public AgeSignalsState manager;

    @Override
    public final void binderDied() {
        AgeSignalsState ageSignalsState = this.manager;
        AgeSignalsLogger ageSignalsLogger = ageSignalsState.logger;
        ageSignalsLogger.log("reportBinderDeath");
        ageSignalsState.pending.get();
        Object[] logArgs = {"AgeSignalsService"};
        ageSignalsLogger.log(StringPool.get(198), logArgs);
        List list = ageSignalsState.callbacks;
        for (AgeSignalsCallback callback : (List<AgeSignalsCallback>) list) {
            callback.onError(BinderHelpers.deadBinderException("AgeSignalsService"));
        }
        list.clear();
        synchronized (ageSignalsState.lock) {
            AgeSignalsState.clearState(ageSignalsState);
        }
    }
}
