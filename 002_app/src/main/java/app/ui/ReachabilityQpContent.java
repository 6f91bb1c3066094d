/*
 * A two-argument function object that redraws the QP content by calling
 * ReachabilityQpRenderer.render with the composer it receives and the model, content and flags
 * captured at construction.
 */
package app.ui;

import kotlin.Unit;

public final class ReachabilityQpContent extends _6jZ implements kpk {
    public final kpk content;
    public final int flags;
    public final ReachabilityQpModel model;
    public final int changedFlags;

    public ReachabilityQpContent(ReachabilityQpModel reachabilityQpModel, kpk function2, int i, int i2) {
        super(2);
        this.model = reachabilityQpModel;
        this.content = function2;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The second argument is unboxed but its value is unused; bit 0 is set on the stored flags
        // before they pass through _3pX.A01.
        ReachabilityQpRenderer.render((_0VN) obj, this.model, this.content, _3pX.A01(this.flags | 1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
