/*
 * Builds, without emitting anything, the option modifier for contentSlot from the spacing scope
 * and slot color, then pads its start and end.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

public abstract class PaddedContainer {
    public static final Modifier3 paddedModifier(Composer composer, Modifier3 modifier3, ContentSlot contentSlot, boolean z) {
        Modifier3 paddingStartEnd;
        ArgumentChecks.requireArgs(modifier3, contentSlot);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-435652015);
        }
        Modifier3 unwrapModifier = ImageUrlFactory.unwrapModifier(modifier3);
        Integer colorFor = OptionColorFactory.colorFor(contentSlot, Constants2.defaultSize);
        Spacing resolveScope = OptionScopeProvider.resolveScope(composer);
        // z is passed on to createModifier and also picks the start padding: 12.0f when true,
        // space4 when false; the end padding is space4 either way.
        if (z) {
            paddingStartEnd = ComposeModifierHelpers.paddingStartEnd(OptionModifierFactory.createModifier(composer, unwrapModifier, resolveScope, colorFor, true), 12.0f, TdsSpacing.space4);
        } else {
            paddingStartEnd = ComposeModifierHelpers.paddingStartEnd(OptionModifierFactory.createModifier(composer, unwrapModifier, resolveScope, colorFor, false), TdsSpacing.space4, TdsSpacing.space4);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(494021096);
        }
        return paddingStartEnd;
    }
}
