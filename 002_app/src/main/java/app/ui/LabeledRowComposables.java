/*
 * Two composable functions that drive the composer directly with the restart-group protocol. Each
 * one computes change bits for every parameter the caller has not already reported in i, skips the
 * body when nothing changed, and registers a block on endRestartGroup so it can rerun with the
 * same arguments. LabeledRow emits a clickable, padded box holding a text label and an icon, and
 * passes color j to both. clickableRow attaches a remembered callback to a button container and
 * shows an expandable container whose content lambda captures all three callbacks and z.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class LabeledRowComposables {
    /**
     * i carries caller-known change bits in one slot per parameter: str (6), j (48), painter3
     * (384) and function0 (3072). The bit of value 2 in i2 marks j as defaulted.
     */
    public static final void LabeledRow(Composer composer, Painter3 painter3, String str, Function0 function0, int i, int i2, long j) {
        composer.startRestartGroup(-1863279683);
        int i7;
        if ((i & 6) == 0) {
            i7 = HashUtils3.changedString(composer, str) | i;
        } else {
            i7 = i;
        }
        // For j, 32 means changed and 16 means unchanged. A defaulted j reports 16 here because
        // its value is resolved only later, in the defaults block.
        if ((i & 48) == 0) {
            int i3;
            if ((i2 & 2) == 0) {
                boolean changed = composer.changed(j);
                i3 = 32;
                if (!changed) {
                    i3 = 16;
                }
            } else {
                i3 = 16;
            }
            i7 |= i3;
        }
        if ((i & 384) == 0) {
            i7 |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.changedObject(composer, painter3, i) ? 1 : 0);
        }
        if ((i & 3072) == 0) {
            i7 |= ComposeChangeBits.changedBitForObjectB(composer, function0);
        }
        // notEqual(i7 & 1171, 1170) is false only when bit 1 is clear and each slot reports its
        // low bit (2, 16, 128, 1024). shouldExecute combines that test with the composer's state
        // to decide whether to run or skip.
        if (CollectionUtils4.shouldExecute(composer, i7, CollectionUtils4.notEqual(i7 & 1171, 1170))) {
            composer.startDefaults();
            // When bit 1 of i is set and defaults are still valid, the defaults section is
            // skipped. A defaulted j still has its slot bits 16, 32 and 64 cleared by the mask
            // -113.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    i7 &= -113;
                }
            } else if ((i2 & 2) != 0) {
                // A defaulted j takes the composer's default color, and its stale change bits are
                // cleared so callees do not read them as caller-supplied.
                j = ImageUrlFactory.defaultColor(composer);
                i7 &= -113;
            }
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.startTrace(-1787962022);
            }
            EmptyModifier companion = Modifier3.Companion;
            // The row is filled, made clickable with function0, and padded symmetrically with
            // space4 and space1_5.
            Modifier3 rowModifier = PaddingModifiers.paddingSymmetric(ClickableModifier2.clickable(SheetModifiers.fill(companion), ImageUrlFactory.emptyUrl(0), null, function0, true), TdsSpacing.space4,
                    TdsSpacing.space1_5);
            AlignmentKey alignmentKey = AlignmentConstants.CENTER_START;
            LayoutPolicy rememberBoxMeasurePolicy = BoxAlignment2.measurePolicy(AlignmentHelper.DEFAULT, composer, alignmentKey);
            int currentKeyHash = ComposeNodeHelper.currentKeyHash(composer);
            ComposerInstance composerInstance = (ComposerInstance) composer;
            PersistentFeedMap currentLocalScope = ComposerInstance.getCurrentLocalScope(composerInstance);
            Modifier3 materializeModifier = ComposeUtils8.materializeModifier(composer, rowModifier);
            Function0 constructor = NodeSetters.constructor;
            // A node can be inserted only with an applier. Without one, the call reports the
            // problem and throws before startNode.
            if (composerInstance.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeFactory.startNode(composer, composerInstance, constructor);
            NodeUpdater3.updateNode(composer, rememberBoxMeasurePolicy, currentLocalScope, materializeModifier, currentKeyHash);
            Alpha alpha = Alpha.INSTANCE;
            TextStyle0 textStyle = ImageUrlFactory.defaultTextStyle(composer);
            TextComposable.styledText(composer, ImageUrlFactory.withPadding(alpha.align(companion), TdsSpacing.space6), textStyle, str, ComposeUtils2.packLeftShift3Mask380(i7, i7 & 14), j);
            // This rebuilds the icon's change word as 8 plus two moved slots. painter3's bits (i7
            // >> 6 & 14) go to the callee's first slot, and j's bits (i7 << 6 & 7168) go to its
            // fourth slot.
            IconRenderer3.render(composer, SheetModifiers.padAllRounded(companion, TdsSpacing.space5), painter3, 8 | i7 >> 6 & 14 | i7 << 6 & 7168, j);
            if (ComposerTracing.hasRecomposed(composerInstance, true)) {
                ComposerTracing.endTrace(213579942);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A scope comes back only when the group can recompose. The block captures every argument
        // so a rerun calls this function again with them.
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            wr.block = new HypeCardRecomposer(painter3, function0, str, i, i2, 1, j);
        }
    }

    /**
     * The change slots of i are function0 (6), function02 (48), function03 (384) and z (3072).
     */
    public static final void clickableRow(Composer composer, Function0 function0, Function0 function02, Function0 function03, int i,
            boolean z) {
        Preconditions.checkNotNull(function03);
        composer.startRestartGroup(-960500545);
        int changedFunctionB;
        if ((i & 6) == 0) {
            changedFunctionB = HashUtils3.changedFunctionA(composer, function0) | i;
        } else {
            changedFunctionB = i;
        }
        if ((i & 48) == 0) {
            changedFunctionB |= ComposeChangeBits.changedBitForObjectA(composer, function02);
        }
        if ((i & 384) == 0) {
            changedFunctionB |= HashUtils3.changedFunctionB(composer, function03);
        }
        if ((i & 3072) == 0) {
            changedFunctionB |= ComposeHelpers.boolChangeFlag1024(composer, z);
        }
        if (CollectionUtils4.shouldExecute(composer, changedFunctionB, ComposeChangeBits.isChangedBitsDifferentE(changedFunctionB))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1950823756);
            }
            boolean instanceChanged = ChangeFlags.isInstanceChanged(changedFunctionB);
            Object remembered = composer.rememberedValue();
            // A new memoized callback is built only when the instance check fires or nothing is
            // remembered yet. Otherwise the stored lambda is reused, so the container gets the
            // same function across recompositions.
            ButtonContainer.attach(composer, (Function0) (instanceChanged || remembered == RememberSentinel.EMPTY ? ComposerHelpers.memoizeFunction(composer, function03, 186) : remembered), 0, 1, false);
            ExpandableContainer.show(composer, ExpandSpec.INSTANCE, null, function03,
                    ComposableLambdaFactory.create(composer, new ComposeLambda7(function0, function03, function02, 2, z), 296240861), changedFunctionB >> 3 & 112 | 3078, 4);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-904333712);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            wr.block = new ComposeLambdaWrapper2(function0, function02, function03, i, 5, z);
        }
    }
}
