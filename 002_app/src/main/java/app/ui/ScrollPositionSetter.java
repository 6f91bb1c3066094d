/*
 * A function object that passes the second argument, cast to CounterHolder3, to setScrollPosition
 * on a ScrollingLithoView, returning Unit.
 */
package app.ui;

import kotlin.Unit;

public final class ScrollPositionSetter extends FunctionReferenceBase implements BinaryFunction {
    public static final ScrollPositionSetter INSTANCE = new ScrollPositionSetter();

    public ScrollPositionSetter() {
        super(2, ScrollingLithoView.class, "setScrollPosition", "setScrollPosition(Lcom/facebook/litho/widget/HorizontalScrollLithoView$ScrollPosition;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollingLithoView view = (ScrollingLithoView) obj;
        CounterHolder3 counterHolder3 = (CounterHolder3) obj2;
        // Only the view is null-checked. The position is forwarded unchecked.
        NullChecks.requireNonNull(view);
        view.setScrollPosition(counterHolder3);
        return Unit.INSTANCE;
    }
}
