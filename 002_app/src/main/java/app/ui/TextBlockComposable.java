/*
 * Composable that lays out a padded row with a leading text, an 8-unit gap and a second text, both
 * centered vertically. The changed and default bit masks decide whether the body runs or is
 * skipped. Ending the restart group registers a lambda that re-invokes textBlock with the same
 * arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class TextBlockComposable {
    public static final void textBlock(Composer $composer, Modifier3 modifier, String leadingText,
                                       String additionalText, int $changed, int $default) {
        Modifier3 modifier2 = modifier;
        Preconditions.requireNonNullValue(leadingText);
        Preconditions.requireNonNullText(additionalText);
        $composer.startRestartGroup(-1399874781);
        // Each parameter owns a bit group in $changed: mask 6 for modifier, 48 for leadingText and
        // 384 for additionalText. A group left at zero is filled by asking the composer whether
        // that argument changed.
        int $dirty = $changed;
        // When the default bit is set, the modifier was omitted, so its group is marked with 6
        // directly and no change check runs.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= HashUtils3.changedModifier($composer, modifier);
        }
        if (($changed & 48) == 0) {
            $dirty |= HashUtils3.changedString($composer, leadingText);
        }
        if (($changed & 384) == 0) {
            $dirty |= ComposerHelpers.changedBitForObjectH($composer, additionalText);
        }
        // When the dirty bits call for no work, the whole body is skipped through skipToGroupEnd.
        if (CollectionUtils4.shouldExecute($composer, $dirty, ComposerHelpers.isChangedBitsDifferentD($dirty))) {
            if (($default & 1) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(728972246);
            }
            Modifier3 modifier3 = PaddingModifiers.padding(ImageUrlFactory.orDefaults(modifier2), 32.0f);
            MeasurePolicy rowMeasurePolicy = RowLayout.rememberPolicy(
                    AlignmentHelper.START,
                    $composer,
                    AlignmentConstants.CENTER_VERTICAL
            );
            int startCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash($composer);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            PersistentFeedMap currentCompositionLocalMap = ComposerImpl.currentLocalsMap(composerImpl);
            Modifier3 modifier4 = ModifierChain.materialize($composer, modifier3);
            Function0 constructor = EmptyLambda.INSTANCE;
            // Creating a node needs an applier, so without one the missing applier is reported and
            // an exception is thrown.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode($composer, composerImpl, constructor);
            NodeUpdater.update($composer, rowMeasurePolicy, currentCompositionLocalMap, modifier4, startCompositeKeyHash);
            // The shift moves leadingText's change bits into the text call's slot: 48 gives (48 >>
            // 3) & 14 = 6.
            TextComposable.text(
                    $composer,
                    ComposeUtils2.getSecondaryInset($composer),
                    leadingText,
                    ($dirty >> 3) & 14,
                    ImageUrlFactory.defaultTextStyle($composer)
            );
            ComposeModifierHelpers.applyPaddingValue($composer, Modifier3.Companion, 8.0f);
            // additionalText's bits sit three positions higher, so its shift is 6: (384 >> 6) & 14
            // = 6.
            TextComposable.text(
                    $composer,
                    ImageUrlFactory.subtitleStyle($composer),
                    additionalText,
                    ($dirty >> 6) & 14,
                    ImageUrlFactory.defaultTextStyle($composer)
            );
            if (ComposerTracing.shouldTraceEnd(composerImpl)) {
                ComposerTracing.traceEnd(-43059598);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // The stored lambda keeps the original $changed and $default, so a restart recomputes the
        // dirty bits in the same way.
        ScopeUpdate lastScope = $composer.endRestartGroup();
        if (lastScope != null) {
            lastScope.block = new ChampionInfoLambda(modifier2, leadingText, additionalText, $changed, $default, 0);
        }
    }
}
