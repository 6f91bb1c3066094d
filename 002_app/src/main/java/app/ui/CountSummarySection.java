/*
 * Composes a count summary: a title followed by a row of two buttons. The first button runs
 * onPrimaryClick. The second runs onSecondaryClick, and its label depends on count: a positive
 * count is formatted into a resource string, while zero or a negative count shows a fixed string.
 * The caller's change bits are merged with per-parameter checks, so the body is skipped when the
 * inputs match the previous composition, and the restart scope can re-run the function with the
 * same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CountSummarySection {
    /**
     * Slots in changed: count at 6, modifier at 48, onPrimaryClick at 384 and onSecondaryClick at
     * 3072. Bit 2 of defaults marks an omitted modifier.
     */
    public static final void renderCountSummary(Composer composer, Modifier3 modifier, Function0 onPrimaryClick, Function0 onSecondaryClick, int count, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(-965831253);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.changedInt(composer, count) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted modifier gets its whole slot (48) set, so no comparison runs for it.
        // Modifier3.Companion replaces it only inside the body.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedModifier(composer, modifier);
        }
        if ((changed & 384) == 0) {
            dirty |= HashUtils3.changedFunctionB(composer, onPrimaryClick);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onSecondaryClick);
        }
        // 1171 selects the low flag bit (1) and one bit from each of the four slots (2, 16, 128,
        // 1024). Comparing with 1170 holds only when the flag bit is clear and all four slot bits
        // are set: 1170 matches, but 1171 and 1154 do not. A true result from skipIfUnchanged runs
        // the body; otherwise skipToGroupEnd keeps the previous output.
        if (CollectionUtils4.skipIfUnchanged(composer, dirty, CollectionUtils4.maskEqualsFlag(dirty & 1171, 1170))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(630939645);
            }
            CompositionKeyType verticalAlign = AlignmentConstants.defaultVerticalAlign;
            Modifier3 columnModifier = ComposeHelpers.modifierWithLongColor(composer, resolvedModifier);
            // The outer node's measure policy comes from rowLayout, using the default padding spec
            // and the default vertical alignment.
            MeasurePolicy columnPolicy = AnimationState6.rowLayout(AlignmentHelper.defaultPadding, composer, verticalAlign, 48);
            int compositeKey = ImageUrlFactory.getIntValue(CompositionLocals2.currentLocal(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materializeModifier(composer, columnModifier);
            Function0 nodeFactory = ComposeLambdas.emptyLambda;
            // Without an applier no node can be emitted, so this throws first.
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeSetter setMeasurePolicy = ComposeLambdas.setLambda;
            NodeSetter setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setCompositeKey = ComposeChangeBits.applyLocalMap(composer, localMap, setLocalMap, compositeKey);
            Function1 measureLambda = ComposeLambdas.measureLambda;
            NodeSetter setModifier = ComposerHelpers.prepareModifierSetter(composer, materializedModifier, measureLambda);
            String title = StringResources3.getString(composer, 2131970136);
            TextStyle5 subtitleStyle = ImageUrlFactory.getSubtitleStyle(composer);
            long titleColor = ImageUrlFactory.readColor(composer);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            float space3 = TdsSpacing.space3;
            // The title is padded by space-3 in the second edge argument and space-2 in the
            // fourth, with zero on the others.
            TextComposable2.renderTitle(composer, PaddingModifiers.paddingEdges(modifierCompanion, 0.0f, space3, 0.0f, TdsSpacing.space2), subtitleStyle, title, titleColor);
            AlignmentKey centerAlignment = AlignmentConstants.centerAlignment;
            CornerSpec rowSpacing = AlignmentHelper.defaultSizingSpec(space3);
            float space4 = TdsSpacing.space4;
            // The button row is padded by space-4 in the first and third edge arguments and
            // space-3 in the last, and its items are spaced by space-3.
            Modifier3 rowPadding = PaddingModifiers.paddingEdges(modifierCompanion, space4, 0.0f, space4, space3);
            MeasurePolicy rowPolicy = BoxLayout2.boxLayoutWithFlags(rowSpacing, composer, centerAlignment, 48);
            int rowKey = ComposerHelpers.getCompositeKey(composer);
            PersistentFeedMap rowLocalMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 rowModifier = ModifierChain.materializeModifier(composer, rowPadding);
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            NodeUpdater3.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater3.setNodeValue(composer, rowLocalMap, setLocalMap);
            ComposerHelpers.setUpdater(composer, measureLambda, setCompositeKey, rowKey);
            Alpha rowScope = ImageUrlFactory.createColumnScope(composer, rowModifier, setModifier);
            Modifier3 firstWeighted = rowScope.weighted(modifierCompanion);
            String primaryText = StringResources3.getString(composer, 2131969712);
            // dirty >> 6 & 14 moves the onPrimaryClick slot into the callee's first slot (384 >> 6
            // = 6). The value 1572864, which is 6 << 18, fills one more callee slot with fixed
            // bits.
            ActionButton4.renderActionButtonC(composer, firstWeighted, ImageUrlFactory.getBodyStyle(composer), ButtonColors2.defaultColorsC(composer), primaryText, onPrimaryClick,
                    dirty >> 6 & 14 | 1572864);
            Modifier3 secondWeighted = rowScope.weighted(modifierCompanion);
            String secondaryText;
            // Each branch opens its own keyed replaceable group. For example, count 3 takes the
            // formatted label, while count 0 or -1 takes the fixed string.
            if (count > 0) {
                composer.startReplaceableGroup(1992385161);
                secondaryText = ComposeUtils3.formatCount(composer, count, 2131970137);
            } else {
                composer.startReplaceableGroup(1992599774);
                secondaryText = StringResources3.getString(composer, 2131970135);
            }
            // Closes whichever of the two groups was opened above.
            ComposerImpl.endGroupWith(composerImpl, false);
            // dirty >> 9 & 14 forwards the onSecondaryClick slot (3072 >> 9 = 6). The count also
            // goes through countOrZero as the final argument.
            ActionButton4.renderActionButtonD(composer, secondWeighted, ImageUrlFactory.getBodyStyle(composer), ButtonColors2.smallColors(composer), secondaryText, onSecondaryClick,
                    dirty >> 9 & 14 | 1572864, ComposerHelpers.countOrZero(count));
            // Closes the row node and reports whether tracing needs to end.
            if (ComposerHelpers.endNodeAndCheckTracing(composerImpl, true)) {
                ComposerTracing.end(-410214851);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the update block captures the resolved modifier and the
        // original changed and defaults values, so a restart repeats this call.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new EmojiCellBlock(resolvedModifier, onPrimaryClick, onSecondaryClick, count, changed, defaults, 8);
        }
    }
}
