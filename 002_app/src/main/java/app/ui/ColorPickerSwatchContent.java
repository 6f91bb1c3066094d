/*
 * Renders one cell of a color picker grid, choosing a solid or gradient swatch by the item's
 * runtime type. Selection comes from comparing the item with the captured selection. The captured
 * fields are fixed at construction and shared by every call. Callbacks are cached in the
 * composer's remembered slots so they survive recomposition.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ColorPickerSwatchContent extends BaseLambda implements FiveArgFunction {
    public final Integer selectedColor;
    public final GradientColor selectedGradient;
    public final ColorPickerController controller;
    public final float swatchSize;
    public final Function1 onGradientSelected;

    /**
     * Parameter order differs from field order: gradient, color, callback, controller, then size.
     */
    public ColorPickerSwatchContent(GradientColor selectedGradient, Integer selectedColor, Function1 onGradientSelected, ColorPickerController controller, float swatchSize) {
        super(5);
        this.selectedColor = selectedColor;
        this.selectedGradient = selectedGradient;
        this.controller = controller;
        this.swatchSize = swatchSize;
        this.onGradientSelected = onGradientSelected;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object item, Object composerArg, Object changedFlags) {
        UnboxHelpers.toInt(index);
        ColorItem colorItem = (ColorItem) item;
        ComposerHandle composer = SharedHelpers.composerOf(composerArg, changedFlags);
        if (TraceHelpers.isTracing(2, colorItem)) {
            ComposeTracing.traceStart(-269835461);
        }
        if (colorItem instanceof SolidColor) {
            composer.startGroup(-135224876);
            int color = ((SolidColor) colorItem).color;
            Number selected = this.selectedColor;
            // A solid item is selected only when a color is selected, it equals this item's value,
            // and no gradient is selected; a matching color while a gradient is also chosen gives
            // false.
            boolean isSelected = selected != null && color == selected.intValue() && this.selectedGradient == null;
            // The first character of the formatted color string is dropped before the rest becomes
            // the tag suffix.
            String hex = TextHelpers.drop(CommonHelpers.stringOf(ColorFormatting.format(color)), 1);
            String testTag = StringConcat.concat("color_picker_solid_", "suggested_", hex);
            ColorPickerController pickerController = this.controller;
            boolean controllerChanged = composer.changed(pickerController);
            Object rememberedSelect = composer.rememberedValue();
            // The remembered select callback is reused unless the controller changed or the slot
            // is still empty, in which case a new one is created and stored.
            Function1 onSelect = (Function1) (controllerChanged || rememberedSelect == RememberSentinel.EMPTY ? RememberHelpers.rememberSelectCallback(composer, pickerController, 43) : rememberedSelect);
            Object rememberedClick = composer.rememberedValue();
            // The click callback is keyed on nothing: it is built once when its slot is empty and
            // reused afterwards.
            ColorSwatches.SolidSwatch(composer, null, testTag, (Function0) (rememberedClick == RememberSentinel.EMPTY ? CallbackFactory.rememberCallback(composer, 1272) : rememberedClick), onSelect, null, this.swatchSize, color, 24960,
                    416, isSelected, false, false);
        } else {
            if (!(colorItem instanceof GradientColor)) {
                // Items of any other type end composition with an error.
                throw ComposeErrors.noBranchMatched(composer, -1251290044, false);
            }
            composer.startGroup(-1251264820);
            GradientStop gradientStop = ((GradientColor) colorItem).gradientStop;
            float size = this.swatchSize;
            GradientColor gradientColor = this.selectedGradient;
            // Stops are compared by reference; with no gradient selected the left side is null, so
            // only a null stop would match.
            boolean isSelected = (gradientColor != null ? gradientColor.gradientStop : null) == gradientStop;
            Function1 onSelected = this.onGradientSelected;
            boolean inputsChanged = SharedHelpers.changedAny(composer, onSelected, colorItem);
            Object rememberedClick = composer.rememberedValue();
            // The selection callback is rebuilt when the callback or the item changes, so it never
            // keeps a stale handler or item.
            ColorSwatches.GradientSwatch(composer, null, gradientStop, (Function0) (inputsChanged || rememberedClick == RememberSentinel.EMPTY ? ComposeHelpers.rememberSelection(composer, colorItem, onSelected, 193) : rememberedClick), size, 0, 2,
                    isSelected);
        }
        if (ComposeHelpers.shouldTraceEnd(composer)) {
            ComposeTracing.traceEnd(1243443714);
        }
        return Unit.INSTANCE;
    }
}
