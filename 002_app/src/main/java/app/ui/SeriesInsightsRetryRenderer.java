/*
 * Composes a retry button: the modifier is wrapped, padded by 16 and tagged
 * "series_insights_partial_retry", then passed with the click callback to
 * RetryButtonComposables.renderRetryButton. Change flags for the callback and modifier decide
 * between running and skipping, and the restart scope gets a lambda holding the resolved modifier.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class SeriesInsightsRetryRenderer {
    public static final void renderSeriesRetry(Composer composer, Modifier3 modifier3, Function0 function0, int i, int i2) {
        int iChangedRef;
        ScopeUpdate scopeEndRestartGroup;
        Preconditions.requireNonNull(function0);
        composer.startRestartGroup(199441863);
        if ((i & 6) == 0) {
            iChangedRef = ComposeParams.instanceFlagsSlot0(composer, function0) | i;
        } else {
            iChangedRef = i;
        }
        // Bit 2 of i2 marks the modifier as omitted; 0x30 then fills its slot and
        // Modifier3.companion replaces it below.
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            iChangedRef |= 0x30;
        } else if ((i & 0x30) == 0) {
            iChangedRef |= ComposeParams.changedFlagsSlot1(composer, modifier3);
        }
        if (ComposeGroups.shouldExecute(composer, iChangedRef, ComposeParams.hasChangedTwoParams(iChangedRef))) {
            if (defaultModifier != 0) {
                modifier3 = Modifier3.companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1642191627);
            }
            // iChangedRef & 14 forwards only the callback's slot bits.
            RetryButtonComposables.renderRetryButton(composer, StringResources2.withTag(PaddingModifiers.paddedBy16(ImageUrlFactory.wrapModifier(modifier3), 16.0f), "series_insights_partial_retry"), function0, iChangedRef & 14, 4, 0L);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1419664921);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = ComposeUtils2.newRestartLambda(modifier3, function0, i, i2, 166);
        }
    }
}
