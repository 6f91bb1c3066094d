/*
 * Cancellation listener whose action depends on the kind code given at construction. The target is
 * cast to a different type for each kind.
 */
package app.ui;

public final class CancelableCallback implements CancelListener {
    public final int kind;
    public final Object target;

    public CancelableCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCanceled() {
        int kind = this.kind;
        Object obj = null;
        Object target;
        // Kind 0 ignores the target: it logs a warning for the current session and then clears the
        // current session holder.
        if (kind == 0) {
            Logger9.warn(SessionHolder.getCurrent(), "LLB GMS Session creation canceled");
            SessionHolder.setCurrent(null);
            return;
        } else if (kind != 1) {
            target = this.target;
            obj = ComposeUtils.getDefaultValue();
            ResumeTarget resumeTarget = (ResumeTarget) target;
            resumeTarget.resumeWith(obj);
        } else {
            target = this.target;
            ResultSlot resultSlot = (ResultSlot) target;
            resultSlot.set(obj);
        }
    }
}
