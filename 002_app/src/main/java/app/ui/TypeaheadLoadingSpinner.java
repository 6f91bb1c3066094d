/*
 * Draws the loading-spinner row of the typeahead list as a composable lambda built from two flags.
 * With highlighted set, it shows an ESpinner with TypeaheadDefaultParams; otherwise it shows a
 * ProgressIndicator aligned to the top center. Each branch opens its own replaceable group, and
 * the shared endGroup closes it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TypeaheadLoadingSpinner extends BaseLambda implements Function3 {
    public final boolean $highlighted$inlined;
    public final boolean $isLoadingMore$inlined;

    public TypeaheadLoadingSpinner(boolean highlighted, boolean isLoadingMore) {
        super(3);
        this.$highlighted$inlined = highlighted;
        this.$isLoadingMore$inlined = isLoadingMore;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when bit 4 of changed is set and bit 0 is clear: 16 skips, while 17 or 0 runs
        // the body.
        if (composer.shouldRecompose(changed & 1, (changed & 17) != 16)) {
            if (UiTracing.isTraceInProgress()) {
                UiTracing.traceEventStart(-1392771558);
            }

            if (this.$highlighted$inlined) {
                composer.startReplaceableGroup(-1888725475);
                TypeaheadParams params;
                // Without isLoadingMore, a new TypeaheadDefaultParams is built on each run; it
                // holds the same values as the shared defaultParams.
                if (this.$isLoadingMore$inlined) {
                    params = TypeaheadContent.defaultParams;
                } else {
                    params = new TypeaheadDefaultParams();
                }

                ESpinnerKt.ESpinner(composer, SheetModifiers.scaleLarge, null, params, null, 15, 0, 54, 52);
            } else {
                composer.startReplaceableGroup(-1888341478);
                LayoutModifier modifier = SheetModifiers.asModifier(SheetModifiers.scaleLarge);
                ProgressIndicator.render(composer, SheetModifiers.align(Alignments.TOP_CENTER, modifier, false));
            }

            UiComposerImpl.endGroup((UiComposerImpl) composer, false);
            if (UiTracing.isTraceInProgress()) {
                UiTracing.traceEventEnd(2143080852);
            }

        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
