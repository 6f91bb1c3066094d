/*
 * Two composable renderers that share a single protocol. Each one opens a restart group and ORs in
 * a change bit for every parameter slot the caller left unset. It skips the body when
 * CollectionUtils4.shouldRebuild says nothing changed. Otherwise it emits content and then
 * registers a lambda that captures the original arguments so the runtime can call it again.
 * renderBottomSheet passes its sheet state and three callbacks to a keyed content factory.
 * renderLabeledRow builds a box holding an icon and a column with a title and annotated body text.
 * That row is padded horizontally with basePadding.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BottomSheetComposables {
    /**
     * Horizontal padding of renderLabeledRow. It is the same spacing token that the row uses for
     * its vertical padding and its icon size.
     */
    public static final float basePadding = TdsSpacing.space6;

    /**
     * i5 holds caller-supplied change bits, one group per parameter: 6 for the sheet state, 48,
     * 384 and 3072 for the three callbacks, and 24576 for the modifier. i7 is the defaults mask,
     * where bit 16 means the modifier was omitted.
     */
    public static final void renderBottomSheet(UiComposer composer, UiModifier modifier2, ModalBottomSheetState modalBottomSheetState, Function0 function0, Function0 function02, Function0 function03, int i5, int i7) {
        UiModifier modifier3;
        // Null-checks the sheet state and the three callbacks before any group is opened.
        HashUtils3.requireAllNonNull(modalBottomSheetState, function0, function02, function03);
        composer.startRestartGroup(-1311828205);
        int iFlagsFromBit2 = i5;
        // A slot is compared only when the caller left its bits at zero. Nonzero bits already
        // carry the caller's known answer.
        if ((i5 & 6) == 0) {
            iFlagsFromBit2 |= ComposerHelpers.flagsFromBit(ComposeChangeBits.readChangedObjectFlagged(composer, modalBottomSheetState, i5) ? 1 : 0);
        }
        int iChangedBitForObjectA = iFlagsFromBit2;
        if ((i5 & 48) == 0) {
            iChangedBitForObjectA |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        if ((i5 & 384) == 0) {
            iChangedBitForObjectA |= HashUtils3.changedObject(composer, function02);
        }
        if ((i5 & 3072) == 0) {
            iChangedBitForObjectA |= ComposeChangeBits.changedBitForObjectB(composer, function03);
        }
        int i8 = i7 & 16;
        // With the modifier defaulted, its slot is filled with 24576 outright, so modifier2 is
        // never compared.
        if (i8 != 0) {
            iChangedBitForObjectA |= 24576;
        } else if ((i5 & 24576) == 0) {
            iChangedBitForObjectA |= ComposeChangeBits.changedBitForObjectJ(composer, modifier2);
        }
        int i10 = iChangedBitForObjectA;
        // On the skip path the received modifier is kept, so the restart lambda passes on exactly
        // what came in.
        if (!CollectionUtils4.shouldRebuild(composer, i10, ComposeChangeBits.isChangedBitsDifferentF(i10))) {
            composer.skipToGroupEnd();
            modifier3 = modifier2;
        } else {
            // Resolves the omitted modifier to UiModifier.Companion only when the body actually
            // runs.
            UiModifier modifier4 = i8 != 0 ? UiModifier.Companion : modifier2;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1607769364);
            }
            // The content is a MediaFactory that captures the resolved modifier, the sheet state
            // and the callbacks. It is keyed by a session key built from a fixed string.
            if (ComposeUtils3.changedWithInvalidation(composer, ChampionViewModelFactory.Companion.keyOf(ObjectHelpers.newSessionKey("bcn_slide_live_chat_cohosts_creation_nux")), new MediaFactory(modifier4, modalBottomSheetState, function03, function02, function0, 10), -1031758893)) {
                ComposerTracing.traceEnd(613090995);
            }
            modifier3 = modifier4;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.getUpdateScope();
        if (scopeUpdateEndRestartGroup != null) {
            // Captures the raw i5 and i7 instead of the resolved values, so a restart repeats the
            // same default resolution.
            scopeUpdateEndRestartGroup.updateBlock = new ComposeContentLambda3(modifier3, modalBottomSheetState, function0, function02, function03, i5, i7, 47);
        }
    }

    /**
     * i5 is the icon argument handed to loadPainter. i7 carries the change bits: 6 for the icon,
     * 48 for the string, 384 for the annotated text.
     */
    public static final void renderLabeledRow(UiComposer composer, AnnotatedText annotatedText, String str, int i5, int i7) {
        composer.startRestartGroup(361755107);
        int iIntChangeFlag2 = i7;
        if ((i7 & 6) == 0) {
            iIntChangeFlag2 |= ComposeHelpers.intChangeFlag2(composer, i5);
        }
        if ((i7 & 48) == 0) {
            iIntChangeFlag2 |= HashUtils3.changedString(composer, str);
        }
        if ((i7 & 384) == 0) {
            iIntChangeFlag2 |= ComposeChangeBits.changedBitForObjectH(composer, annotatedText);
        }
        // The body is rebuilt unless the bits masked by 147 equal 146, as decided by
        // CollectionUtils4.isMaskEqual and shouldRebuild.
        if (CollectionUtils4.shouldRebuild(composer, iIntChangeFlag2, CollectionUtils4.isMaskEqual(iIntChangeFlag2 & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1759982934);
            }
            UiAlignment alignment = AlignmentConstants.CENTER_START;
            CornerSpec cornerSpecCreateCornerSpec = AlignmentHelper.createCornerSpec(TdsSpacing.space4);
            ModifierCompanion companion = UiModifier.Companion;
            SheetModifier sheetModifier = SheetModifiers.scaleLarge;
            float horizontalPadding = basePadding;
            float space6 = TdsSpacing.space6;
            // The row is padded by basePadding horizontally and by space6 vertically. space6 is
            // also the icon's size.
            UiModifier modifier3PaddingSymmetric = ComposeModifierHelpers.paddingSymmetric(sheetModifier, horizontalPadding, space6);
            // A box measure policy aligned to CENTER_START, with corner/spacing taken from space4.
            LayoutPolicy boxMeasurePolicy = BoxAlignment2.createBoxMeasurePolicy(cornerSpecCreateCornerSpec, composer, alignment);
            int densityInt = ImageUrlFactory.getDensityInt(CompositionLocals2.getLocalDensity(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap compositionLocalMap2 = UiComposerImpl.getCompositionLocalMap(composerImpl);
            UiModifier modifier3ComposeModifier = ModifierChain.composeModifier(composer, modifier3PaddingSymmetric);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // A node can only be emitted while an applier is attached
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // After the node is emitted, the setters run in a fixed order: measure policy,
            // composition locals, key hash, modifier. Each call returns the callback the next one
            // needs. Those callbacks are reused for the nested column.
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeCallback setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeCallback setLocals = ImageUrlFactory.applyMeasurePolicy(composer, boxMeasurePolicy, setMeasurePolicy);
            NodeCallback setKeyHash = ComposeChangeBits.applyCompositionLocals(composer, compositionLocalMap2, setLocals, densityInt);
            Function1 keyHashUpdater = NodeSetters.KEY_HASH_UPDATER;
            NodeCallback setModifier = ComposerHelpers.applyModifier(composer, modifier3ComposeModifier, keyHashUpdater);
            // Loads the painter from i5 and passes the change flags along.
            IconPainter painter = IteratorUtils.loadPainter(composer, iIntChangeFlag2, i5);
            long tint = ImageUrlFactory.iconTint(composer);
            IconRenderer.drawIcon(composer, SheetModifiers.sized(companion, space6), painter, tint);
            // A column whose children are separated by space1_5.
            LayoutPolicy columnPolicy = ComposerHelpers.columnMeasurePolicy(composer, TdsSpacing.space1_5, 0);
            int keyHash = ComposerHelpers.currentKeyHash(composer);
            LocalValueMap columnLocals = UiComposerImpl.getCompositionLocalMap(composerImpl);
            UiModifier columnModifier = ModifierChain.composeModifier(composer, companion);
            // The column node reuses the box's setter callbacks and applies them in the same
            // order.
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater3.update(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater3.update(composer, columnLocals, setLocals);
            ComposerHelpers.setCompositeKeyHash(composer, keyHashUpdater, setKeyHash, keyHash);
            NodeUpdater3.update(composer, columnModifier, setModifier);
            // Shifts the string's slot down to the callee's first slot. For example, bits 48 >> 3
            // = 6, and 6 & 14 = 6.
            TextComposable.renderText(composer, ImageUrlFactory.titleStyle(composer), str, iIntChangeFlag2 >> 3 & 14, ImageUrlFactory.primaryTextColor(composer));
            // The annotated text's slot 384 >> 6 = 6, which lands it in the callee's first slot.
            TextComposable.renderAnnotatedText(composer, annotatedText, ImageUrlFactory.bodyStyle(composer), iIntChangeFlag2 >> 6 & 14, ImageUrlFactory.secondaryTextColor(composer));
            // Closes the nodes that this body opened.
            if (ComposeChangeBits.closeNode(composerImpl)) {
                ComposerTracing.traceEnd(1694360903);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.getUpdateScope();
        if (scopeUpdateEndRestartGroup != null) {
            // Restart lambda carrying the text, the string and both int arguments.
            scopeUpdateEndRestartGroup.updateBlock = new UpdateCallbackC(annotatedText, str, i7, i5, 48);
        }
    }
}
