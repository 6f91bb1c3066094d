/*
 * Builds the argument object for a bottom sheet. createBottomSheetParams fills every slot of
 * GarvoriaArgsBuilder, and the three shorter factories forward to it with a fixed theme, input
 * mode and flags. Callers do not choose the size mode: it is read from ColorDataResolver's color
 * scheme provider on each call.
 */
package app.ui;

import com.facebook.dsp.core.ColorData;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.cds.CdsOpenScreenCallerDismissCallback;

import dalvik.annotation.optimization.NeverInline;

public abstract class BottomSheetParamsFactory {
    public static GarvoriaArgsBuilder createBottomSheetParams(ColorData colorData, CdsOpenScreenCallerDismissCallback cdsOpenScreenCallerDismissCallback, SheetContent sheetContent, SheetSize sheetSize, ScreenId2 screenId2, SheetStyle sheetStyle, ThemeMode themeMode, DefaultProvider2 defaultProvider2, boolean z, boolean z2, boolean z3, boolean z4) {
        SheetSizeMode sheetSizeMode;
        SheetContent sheetContent2 = GarvoriaArgsBuilder.DEFAULT_CONTENT;
        SheetSizeMode sheetSizeMode2 = SheetSizeMode.SAME_SIZE;
        // TOP_ROUNDED is used only while the provider reports it enabled; otherwise SAME_SIZE.
        if (ColorDataResolver.colorSchemeProvider.isTopRoundedEnabled()) {
            sheetSizeMode = SheetSizeMode.TOP_ROUNDED;
        } else {
            sheetSizeMode = sheetSizeMode2;
        }
        // z3, z and z2 go straight into their slots. z4 is not stored on its own but combined with
        // sheetStyle through SheetStyleRules.resolve. Every other slot gets null, false or a fixed
        // default.
        return new GarvoriaArgsBuilder(null, NullableConfig.DEFAULT, null, colorData, null, CdsBottomSheetDimmingBehaviour$Default.A00, null, cdsOpenScreenCallerDismissCallback, sheetContent, null, sheetSizeMode, sheetSize, screenId2, null, sheetStyle, themeMode, defaultProvider2, null, null, null, null, null, 16542, false, false, false, z3, false, false, false, SheetStyleRules.resolve(sheetStyle, z4), false, z, z2, false, false, false);
    }

    public static GarvoriaArgsBuilder createDefaultBottomSheetParams(CdsOpenScreenCallerDismissCallback cdsOpenScreenCallerDismissCallback, SheetContent sheetContent, SheetSize sheetSize, ScreenId2 screenId2, SheetStyle sheetStyle, boolean z) {
        // Passes its own flag as z3 and false for the other three flags, with no color data.
        return createBottomSheetParams(null, cdsOpenScreenCallerDismissCallback, sheetContent, sheetSize, screenId2, sheetStyle, ThemeMode.Default, DefaultProvider2.AdjustPan, false, false, z, false);
    }

    public static GarvoriaArgsBuilder createSimpleBottomSheetParams(SheetContent sheetContent, SheetSize sheetSize) {
        return createBottomSheetParams(null, null, sheetContent, sheetSize, ScreenId2.DISABLED, SheetStyle.FULL_SCREEN, ThemeMode.Default, DefaultProvider2.AdjustPan, false, false, false, false);
    }

    /**
     * The dalvik NeverInline annotation keeps the runtime from inlining this method. Otherwise it
     * matches createSimpleBottomSheetParams, except that the caller picks the screen id and style.
     */
    @NeverInline
    public static GarvoriaArgsBuilder createNeverInlinedBottomSheetParams(SheetContent sheetContent, SheetSize sheetSize, ScreenId2 screenId2, SheetStyle sheetStyle) {
        return createBottomSheetParams(null, null, sheetContent, sheetSize, screenId2, sheetStyle, ThemeMode.Default, DefaultProvider2.AdjustPan, false, false, false, false);
    }
}
