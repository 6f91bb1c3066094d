/*
 * On dispose() runs one of two guarded callbacks chosen by kind, and does nothing while enabled is
 * false.
 */
package app.ui;

public final class ConditionalDisposer implements Disposable2 {
    public final int kind;
    public final boolean enabled;
    public final Object primaryState;
    public final Object secondary;
    public final Object target;

    public ConditionalDisposer(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.kind = i;
        this.enabled = z;
        this.primaryState = obj;
        this.secondary = obj2;
        this.target = obj3;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        boolean z = this.enabled;
        // Any nonzero kind needs only a true primary state, then hands the target GuidanceItem's
        // state, the secondary's function value and false to CoreUtils.invokeBoolean.
        if (i != 0) {
            if (!z || !ComposeUtils3.getBooleanState(this.primaryState)) {
                return;
            }
            SuspendFunction2 functionValue = InteropHelpers.getFunctionValue(this.secondary);
            CoreUtils.invokeBoolean(((GuidanceItem) this.target).state, functionValue, false);
            return;
        }
        // Kind 0 also needs the secondary state to be false: primary true with secondary true
        // returns without acting.
        if (!z || !ComposeUtils3.getBooleanState(this.primaryState) || ComposeUtils3.getBooleanState(this.secondary)) {
            return;
        }
        ComposerFlags.invokeStateFunction(this.target);
    }
}
