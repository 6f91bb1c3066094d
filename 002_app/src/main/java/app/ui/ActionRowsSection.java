/*
 * Draws a full-width row, padded only when withPadding is true and backed by the divider color,
 * holding two bordered, centered boxes that each show a string-resource label and run one callback
 * on click. The first box runs function02 and the second runs function0. All of it runs inside a
 * restart group: the change bits for each parameter are gathered into dirty, and the body is
 * emitted only when those bits call for it. Otherwise the group is skipped. The node setters built
 * for the outer row are reused, in the same order, for both inner boxes.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActionRowsSection {
    public static final void renderActionRows(Composer composer, Function0 function0, Function0 function02, int changed, boolean withPadding) {
        // endFlag, the result of the not-null check on both callbacks, is used again below as the
        // weighting flag of the second box and when closing the row node.
        boolean endFlag = CollectionUtils4.checkNotNullPair(function0, function02);
        composer.startRestartGroup(1307373476);
        int dirty;
        // Each parameter owns a group of bits in changed: mask 6 for function0, 0x30 for
        // function02 and 0x180 for withPadding. When a group is zero the caller supplied no change
        // information, so it is computed from the composer and merged into dirty.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, function0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedLambdaSlot1(composer, function02);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedBooleanSlot2(composer, withPadding);
        }
        // The body runs only when shouldExecute accepts dirty with the mask from dirtyMask3.
        // Otherwise the else branch skips to the group end and keeps the earlier output.
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.dirtyMask3(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(680980958);
            }
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 containerModifier = ImageUrlFactory.then(PaddingModifierKt.withOptionalPadding(SizeModifiers.FILL_MAX_WIDTH, 0.0F, withPadding), ColorValue3.backgroundModifier(ImageUrlFactory.dividerColor(composer)));
            MeasurePolicy rowPolicy = ComposeUtils.defaultPolicy(composer, 0);
            int keyHash = ComposerOps.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, containerModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            // A node can only be created when the applier is set. Without one, the helper reports
            // it and an exception is thrown before anything is emitted.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, constructor);
            SuspendFunction2 setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
            // Each call takes one value for the row node and yields the next setter: setLocalMap,
            // setKeyHash, then setModifier. These setters are kept and applied again to both child
            // boxes.
            SuspendFunction2 setLocalMap = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ComposeChangeBits.applyLocalMap(composer, localMap, setLocalMap, keyHash);
            Function1 nodeInit = EmptyLambda.NODE_INIT;
            SuspendFunction2 setModifier = ComposerOps.applyModifier(composer, materialized, nodeInit);
            Alpha rowScope = Alpha.INSTANCE;
            Modifier3 weightedModifier = rowScope.fill(companion);
            float space2 = TdsSpacing.space2;
            Modifier3 paddedModifier = PaddingModifiers.paddingAll(weightedModifier, space2);
            long borderColor = ImageUrlFactory.secondaryTextColor(composer);
            CornerShape small = TdsShape.small;
            Modifier3 borderedModifier = Shapes.border(paddedModifier, small, 0.0F, borderColor);
            ArrangementSpec arrangementSpec = ArrangementSpec.DEFAULT;
            // The first box's click handler wraps function02. It is rebuilt only when function02's
            // change bit is set or nothing has been remembered yet; otherwise the remembered value
            // is passed as is.
            boolean secondCallbackChanged = ComposerHelpers.lambdaSlot1Changed(dirty);
            Object remembered = composer.rememberedValue();
            Modifier3 firstButton = ImageUrlFactory.clickableModifier(arrangementSpec, borderedModifier, secondCallbackChanged || remembered == EmptyMarker19.EMPTY ? ComposerOps.wrapCallback(composer, function02, 288) : remembered);
            Alignment center = AlignmentConstants.CENTER;
            MeasurePolicy boxPolicy = BoxPolicies.of(center, false);
            int boxKeyHash = ComposerOps.currentCompositeKeyHash(composer);
            PersistentFeedMap boxLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 boxMaterialized = ModifierChain.materialize(composer, firstButton);
            // Each child box is a centered box node. The row's setters are applied in the same
            // order: measure policy, local map, composite key, modifier.
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocalMap, setLocalMap);
            ComposerOps.updateCompositeKey(composer, nodeInit, setKeyHash, boxKeyHash);
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            // Labels come from numeric string resource ids. Each is drawn in the body style,
            // filling its box with space2 padding.
            String firstLabel = ResourceFormatter.stringResource(composer, 2131956026);
            TextStyle2 firstStyle = ImageUrlFactory.bodyStyle(composer);
            FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
            TextComposable.paddedText(composer, PaddingModifiers.paddingAll(fillModifier, space2), firstStyle, firstLabel);
            // The second box gets its width through RowScopeHelpers.weighted with endFlag, unlike
            // the first box, which uses rowScope.fill.
            Modifier3 secondBordered = Shapes.border(PaddingModifiers.paddingAll(RowScopeHelpers.weighted(rowScope, composerImpl, companion, endFlag), space2), small, 0.0F, ImageUrlFactory.secondaryTextColor(composer));
            // Same remember rule as the first box, but keyed on function0's change bit.
            boolean firstCallbackChanged = ComposeChangeBits.slot0Changed(dirty);
            Object remembered1 = composer.rememberedValue();
            Modifier3 secondButton = ImageUrlFactory.clickableModifier(arrangementSpec, secondBordered, firstCallbackChanged || remembered1 == EmptyMarker19.EMPTY ? ComposeUtils.wrapCallbackAlt(composer, function0, 289) : remembered1);
            MeasurePolicy boxPolicy2 = BoxPolicies.of(center, false);
            int boxKeyHash2 = ComposerOps.currentCompositeKeyHash(composer);
            PersistentFeedMap boxLocalMap2 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 boxMaterialized2 = ModifierChain.materialize(composer, secondButton);
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, boxPolicy2, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocalMap2, setLocalMap);
            ComposerOps.updateCompositeKey(composer, nodeInit, setKeyHash, boxKeyHash2);
            NodeUpdater.set(composer, boxMaterialized2, setModifier);
            String secondLabel = ResourceFormatter.stringResource(composer, 2131956027);
            TextStyle2 secondStyle = ImageUrlFactory.bodyStyle(composer);
            TextComposable.paddedText(composer, PaddingModifiers.paddingAll(fillModifier, space2), secondStyle, secondLabel);
            // Closes the row node. Tracing ends only when the helper reports that it was active.
            if (ComposerOps.endNodeTracing(composerImpl, endFlag)) {
                ComposerTracing.traceEnd(2117822352);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope exists. Otherwise its block is set to
        // a lambda that holds the original arguments and the caller's changed bits, not dirty.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CallbackPairRestartLambda(function0, function02, changed, 8, withPadding);
        }
    }
}
