/*
 * Lets a Google Play services BasePendingResult accept a result listener, either running it at
 * once or queuing it for later.
 */
package app.ui;

import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class PendingResultHolder {
    /**
     * Fails with ClassCastException unless this is a BasePendingResult. When A08() is true the
     * listener runs immediately on the calling thread with A01; otherwise it is added to A09. Both
     * branches run under the A07 lock, so the check and the add are one step with respect to other
     * code that locks A07.
     */
    public final void addResultCallback(ResultListener resultCallback) {
        BasePendingResult basePendingResult = (BasePendingResult) this;
        synchronized (basePendingResult.A07) {
            if (basePendingResult.A08()) {
                resultCallback.onResult(basePendingResult.A01);
            } else {
                basePendingResult.A09.add(resultCallback);
            }
        }
    }
}
