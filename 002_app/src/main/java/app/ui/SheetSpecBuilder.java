/*
 * Builds a SheetSpec from the theme, the two action callbacks and fixed string resources, spacing
 * and flags. Everything except the theme and the callbacks is fixed.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class SheetSpecBuilder extends BaseCommand {
    public InspectorState theme;
    public Function0 onFirstAction;
    public Function0 onSecondAction;


    @Override
    public final ComponentDescriptor buildContent(BuildContext buildContext) {
        ArgChecks.checkIndex(buildContext, 0);
        InspectorState theme = this.theme;
        // diff is passed between the two string resource ids as a mode value.
        Integer diff = Constants2.THIRD;
        long j = SpacingFactory.fromFloat(16.0f);
        // fullSpacing is used twice: wrapped as a timestamp and passed raw near the end.
        long fullSpacing = SpacingFactory.fullSpacing();
        long sizeOf = SpacingFactory.sizeOf(2);
        // The constructor is purely positional, so the callbacks must stay between the nulls and
        // Offset3(40). Swapping any of the trailing booleans changes a flag without any compile
        // error.
        return new SheetSpec(
                theme,
                null,
                null,
                null,
                ViewMathUtils.newTimestamp(j),
                null,
                null,
                ViewMathUtils.newTimestamp(fullSpacing),
                Integer.valueOf(2131951759),
                diff,
                Integer.valueOf(2131951762),
                null,
                null,
                null,
                null,
                this.onFirstAction,
                this.onSecondAction,
                new Offset3(40),
                2131951760,
                2131951761,
                fullSpacing,
                sizeOf,
                false,
                true,
                true,
                false,
                false,
                true,
                false,
                false);
    }

    public SheetSpecBuilder() {
        super(0);
    }
}
