/*
 * Lays out a box that holds a horizontally rendered list, tagged "markup_color_hscroll_items",
 * whose items are produced by a remembered RenderTask combining function1 and itemList2. A
 * clickable default icon follows it and invokes function0 through a remembered wrapper. Slots in i
 * are 6 for itemList2, 48 for function1, 384 for function0 and 3072 for the modifier, and bit 8 of
 * i2 marks the modifier as omitted. The modifier3 parameter itself is replaced by the default, so
 * the restart lambda registered at the end carries the resolved value.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HorizontalScrollSection {
    public static final void HorizontalScrollSection(Composer composer, Modifier3 modifier3, Function0 function0, Function1 function1, ItemList2 itemList2, int i, int i2) {
        int i3;
        // This boolean is computed once at entry and reused as the clickable's boolean argument
        // and as the trace-end check.
        boolean listAndFunctionChanged = ComposerUtils.listAndFunctionChanged(itemList2, function1);
        SharedHelpers.checkNotNullOrThrow(function0, 2);
        composer.startRestartGroup(1292835841);
        if ((i & 6) == 0) {
            i3 = ChangeTracker2.boolFlag(ComposerHelpers.readChangedObjectFlagged(composer, itemList2, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectA(composer, function1);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedCallback(composer, function0);
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectI(composer, modifier3);
        }
        // The body is skippable when all four slots hold the value 1 and bit 0 is clear: 2 + 16 +
        // 128 + 1024 equals 1170.
        if (!ComposerUtils.shouldCompose(composer, i3, ComposerUtils.maskEqualsWith(i3 & 1171, 1170))) {
            composer.skipToGroupEnd();
        } else {
            if ((i2 & 8) != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-2141032484);
            }
            MeasurePolicy boxMeasurePolicy = ComposeFactory.boxMeasurePolicy(composer);
            int changedHash = ChangeTracker2.changedHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifierChain = ComposedModifiers.modifierChain(composer, modifier3);
            Function0 function02 = ComposeLambdas.noop;
            // Emitting the box node needs an applier, and without one the call throws.
            if (composerImpl.applier == null) {
                CompositionLocals2.throwMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setUpdater(composer, composerImpl, function02);
            NodeUpdater.setAll(composer, boxMeasurePolicy, compositionLocalMap, modifierChain, changedHash);
            Sizing sizing = AlignmentHelper.sizing;
            Modifier3 width = ImageUrlFactory.width(ColumnScope.instance.columnFill(Modifier3.Companion), TdsSpacing.space4);
            // The RenderTask is rebuilt in three cases: itemList2's slot holds 4 (already known to
            // differ), its bit 8 is set and changedInstance reports a new instance, or function1's
            // slot flags a change. Otherwise the stored task is reused.
            boolean z2 = ((i3 & 14) == 4 || (i3 & 8) != 0 && composer.changedInstance(itemList2)) | ComposerFlags.isFlag32Mask(i3);
            Object rememberedValue = composer.rememberedValue();
            if (z2 || rememberedValue == ComposerEmpty.EMPTY) {
                // Written back to the slot so the next pass can compare against it.
                rememberedValue = new RenderTask(function1, itemList2, 5);
                composer.updateRememberedValue(rememberedValue);
            }
            HorizontalListRenderer.renderItems(sizing, null, composer, width, "markup_color_hscroll_items", (Function1) rememberedValue, 196614, 2012);
            Painter3 defaultPainter = PainterResources.defaultPainter(composer);
            Modifier3 padAllRounded = SheetModifiers.padAllRounded(Modifier3.Companion, TdsSpacing.space4);
            boolean isFlag256Mask = ComposerFlags.isFlag256Mask(i3);
            Object rememberedValue2 = composer.rememberedValue();
            // The click wrapper for function0 is recreated only when its slot changes or the slot
            // is empty.
            if (isFlag256Mask || rememberedValue2 == ComposerEmpty.EMPTY) {
                rememberedValue2 = ComposeFactory.lambdaWithKey(composer, function0, 199);
            }
            ComposeLambdaFactory.create(composer, ClickableModifier2.clickable(padAllRounded, null, null, (Function0) rememberedValue2, listAndFunctionChanged), defaultPainter);
            if (ComposerTracing.traceAndCheck(composerImpl, listAndFunctionChanged)) {
                ComposerTracing.traceEventEnd(-1858808795);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new GroupImageBlock(modifier3, function0, function1, itemList2, i, i2, 27);
        }
    }
}
