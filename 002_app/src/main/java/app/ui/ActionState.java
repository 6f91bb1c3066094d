/*
 * Mutable holder whose equals, hashCode and toString all rest on module alone; retryCount, handler
 * and target never affect equality.
 */
package app.ui;

public final class ActionState {
    public AnalyticsLogger10 module;

    @Override
    public final boolean equals(Object obj) {
        AnalyticsLogger10 module = this.module;
        return (obj instanceof ActionState) && Preconditions.areEqual(module, ((ActionState) obj).module);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null module, or this call throws NullPointerException.
        return this.module.hashCode();
    }

    @Override
    public final String toString() {
        return CommonHelpers.closeParen("ActionState(module=", this.module);
    }

    public int retryCount;

    public ActionHandler handler;

    public ActionTarget target;
}
