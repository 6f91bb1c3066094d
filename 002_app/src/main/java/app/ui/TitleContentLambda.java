/*
 * A content lambda that draws a list item's title by calling ListItemLabel with the captured
 * title, isTop and isBottom.
 */
package app.ui;

import kotlin.Unit;

public final class TitleContentLambda extends LambdaBase implements ContentLambda {
    public final String title;
    public final boolean isTop;
    public final boolean isBottom;

    public TitleContentLambda(String title, boolean isTop, boolean isBottom) {
        super(2);
        this.title = title;
        this.isTop = isTop;
        this.isBottom = isBottom;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument is a change mask. Bit 0 forces a run, and (mask & 3) == 2 lets the
        // composer skip. On a skip, the previous output stays in place and Unit is still returned.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1278831112);
            }
            ListItemKt.ListItemLabel(composer, title, 0, isTop, isBottom);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1585984652);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
