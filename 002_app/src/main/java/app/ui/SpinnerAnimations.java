/*
 * Drawing and composable functions for a loading spinner. drawSpinnerFrame draws the content, then
 * a shape shifted by f and turned 45 degrees. SpinnerBox draws a padded spacer in the local color.
 * LoadingSpinner lays out spinnerState centered, with a remembered click handler. Each composable
 * computes change bits, runs or skips its body, then registers a rerun block.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class SpinnerAnimations {
    public static final float spinnerRadius;

    static {
        // The radius is 50 / 2.4142137, about 20.71, and SpinnerBox passes it to
        // padSymmetricRounded.
        spinnerRadius = 25.0f * 2.0f / 2.4142137f;
    }

    /**
     * The content is drawn first, so the shape lands on top of it. The finally block restores the
     * captured size even if drawShape throws.
     */
    public static final Unit drawSpinnerFrame(ColorFilterHolder colorFilterHolder, BitmapSource bitmapSource, DrawScope2 receiver$0, float f) {
        receiver$0.drawContent();
        CanvasContext drawContext = receiver$0.getDrawContext();
        LayerHandle layerHandle = (LayerHandle) drawContext;
        DrawState drawState = layerHandle.canvasOwner.drawState;
        long savedSize = ComposeUtils.captureSize(drawState);
        try {
            PaintHandle paintHandle = layerHandle.transform;
            paintHandle.translate(f, 0.0f);
            paintHandle.rotate(0L, 45.0f);
            receiver$0.drawShape(colorFilterHolder, bitmapSource, BlendModes.DEFAULT, 1.0f, 3, 0L);
            return Unit.INSTANCE;
        } finally {
            ComposeUtils.restoreSize(drawState, drawContext, savedSize);
        }
    }

    public static final void SpinnerBox(GroupComposer composer, UiModifier modifier, int i, int i2) {
        UiModifier modifier2;
        int i3;
        composer.startRestartGroup(694251107);
        // Bit 0 of i2 marks modifier as defaulted. In that case its change bits are forced to 6
        // and it becomes UiModifier.EMPTY. Otherwise the change bits are computed only when the
        // caller left bits 1-2 of i clear.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else {
            i3 = i;
            if ((i & 6) == 0) {
                i3 = ChangedFlags.changedSlot0(composer, modifier) | i;
            }
        }
        if (CollectionUtils4.shouldExecute(composer, i3, SkipBits.paramChanged(i3))) {
            modifier2 = i4 != 0 ? UiModifier.EMPTY : modifier;
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-2020210091);
            }
            UiModifier padSymmetricRounded = SheetModifiers.padSymmetricRounded(modifier2, spinnerRadius, 25.0f);
            ColorValue colorValue = (ColorValue) ComposerHelpers.readLocal(ColorKey.LOCAL, composer);
            long j = colorValue.value;
            SpacerComposable.draw(composer, ModifierFactory2.withParams(padSymmetricRounded, new BorderParams(j, 0)));
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1139065482);
            }
        } else {
            modifier2 = modifier;
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its update block reruns this function with modifier2 and the
        // original i and i2.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SpacerUpdate(modifier2, i, i2, 0);
        }
    }

    public static final void LoadingSpinner(SpinnerState spinnerState, GroupComposer composer, UiModifier modifier, int i, int i2, long j) {
        int i3;
        boolean z;
        composer.startRestartGroup(1776202187);
        // Each argument has its own change bits: mask 6 for spinnerState, 48 for modifier and 384
        // for j. Each is computed only if the caller left it clear. A defaulted j (bit 2 of i2)
        // counts as unchanged (128).
        if ((i & 6) == 0) {
            i3 = ComposerHelpers.changedFlag(ComposeChangeBits.changedArgument(composer, spinnerState, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ChangedFlags.changedSlot1(composer, modifier);
        }
        if ((i & 384) == 0) {
            i3 |= (i2 & 4) != 0 ? 128 : composer.changedLong(j) ? 256 : 128;
        }
        if (CollectionUtils4.shouldExecute(composer, i3, ComposeChangeBits.paramsChanged(i3))) {
            composer.startDefaults();
            // Defaults are evaluated when bit 0 of i is clear or the defaults are invalid. Either
            // way, mask -897 clears the bits of a defaulted j.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                    j = 9205357640488583168L;
                }
            } else {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
            }
            if (ComposeUtils.endDefaults(composer)) {
                ComposerTracing.traceEventStart(-1649796861);
            }
            int i4 = i3 & 14;
            // i4 == 4 marks spinnerState as changed, and bit 8 leaves it to changedObject. A
            // change, or an empty slot, recreates the click handler.
            if (i4 == 4 || ((i3 & 8) != 0 && composer.changedObject(spinnerState))) {
                z = true;
            } else {
                z = false;
            }
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new SpinnerClickHandler(spinnerState, 7);
                composer.updateRememberedValue(rememberedValue);
            }
            // The call passes spinnerState's bits together with 432 for the other slots. The
            // content lambda captures the clickable modifier and j.
            LayoutHelper.layout(spinnerState, composer, Alignment3.CENTER, ComposableLambdaFactory.create(composer, new SpinnerContent(ClickableHelper.clickable(modifier, (Function1) rememberedValue, false), j), -1653527038), i4 | 432);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-384810042);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SpinnerUpdate(spinnerState, modifier, i, i2, j);
        }
    }
}
