/*
 * Draws a row whose text, style, callbacks and two flags feed spacing values, a launched effect
 * and a content lambda. renderRow first records which arguments changed and skips its body when
 * none did. Otherwise it converts dp spacings to pixels using the current density. A remembered
 * mutable state is handed to the row content, and the state's text layout, when present, supplies
 * the last line position. At the end, the original arguments are stored in the group's update
 * scope.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeRowHelper {
    public static final void renderRow(Composer composer, Modifier3 modifier3, TextStyle5 textStyle5, String str, Function0 function0, Function1 function1, int i, int i2, boolean z, boolean z2) {
        Modifier3 modifier32 = modifier3;
        Preconditions.checkIndex(str, 0);
        Preconditions.checkIndex(function1, 2);
        composer.startRestartGroup(2002199432);
        // Collect which arguments changed since the last composition.
        int i3 = i;
        if ((i & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(textStyle5) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changedInstance(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composer.changed(z) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.changed(z2) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i3 |= composer.changedInstance(function0) ? 131072 : 65536;
        }
        // Bit 64 of i2 means the caller left the modifier out; the slot then gets both bits, so it
        // never counts as changed, and the default modifier is used below.
        if ((i2 & 64) != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= composer.changed(modifier3) ? 1048576 : 524288;
        }
        // The mask keeps bit 0 and each slot's unchanged bit. The body is skipped only when the
        // result is 599186, the sum of 2, 16, 128, 1024, 8192, 65536 and 524288, so any argument
        // reported changed, or bit 0 being set, makes it run.
        if (!composer.shouldExecute(i3 & 1, (599187 & i3) != 599186)) {
            composer.skipToGroupEnd();
        } else {
            if ((i2 & 64) != 0) {
                modifier32 = Modifier3.DEFAULT;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(-1831601602);
            }
            Density density = (Density) CompositionLocalReader.read(LocalDensity.KEY, DefaultComposer.currentLocals((DefaultComposer) composer));
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyMarker19.EMPTY) {
                remembered = new ParcelableSnapshotMutableState(EmptyState10.INSTANCE, null);
                composer.updateRememberedValue(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            TextLayoutResult textLayoutResult = (TextLayoutResult) mutableState.getValue();
            // With no layout stored, the position is 0; otherwise it is the position of the last
            // line, at index lineCount - 1, truncated to int.
            int lastLinePosition = textLayoutResult != null ? (int) textLayoutResult.linePosition(textLayoutResult.paragraphs.lineCount - 1) : 0;
            // Spacing applies only when z2 is set, and the extra amounts also need z. At density 2
            // with z2 true and z false, paddingPx is 24, spacingPx is 12, both extras are 0 and
            // totalPx is 36.
            float f = z2 ? 12.0f : 0.0f;
            float f2 = z2 ? 6.0f : 0.0f;
            int paddingPx = (int) density.toPx(f);
            int spacingPx = (int) density.toPx(f2);
            float f3 = (z && z2) ? 3.0f : 0.0f;
            float f4 = (z && z2) ? 6.0f : 0.0f;
            int extraPaddingPx = (int) density.toPx(f3);
            int extraSpacingPx = (int) density.toPx(f4);
            long j = ThemeProvider2.current(composer).color;
            float total = f + f2 + f3 + f4;
            // totalPx converts the summed dp in one step, so truncation can differ from adding the
            // four pixel values: at density 1.25 with both flags set, the parts give 15, 7, 3 and
            // 7, which sum to 32, while 27 dp gives 33.
            int totalPx = (int) density.toPx(total);
            Boolean effectKey = z;
            // The masks pick out the slots for z, z2 and function0; a value of 2048, 16384 or
            // 131072 means that argument was reported changed, which rebuilds the effect block.
            boolean effectInputsChanged = (i3 & 7168) == 2048 | (i3 & 57344) == 16384 | (i3 & 458752) == 131072;
            Object effect = composer.rememberedValue();
            if (effectInputsChanged || effect == EmptyMarker19.EMPTY) {
                effect = new RowEffectLambda(null, function0, 1, z, z2);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on z alone.
            EffectRunner.launchedEffect(composer, effectKey, (SuspendBlock) effect);
            CompositionLocals.render(composer, null, modifier32.then(SheetModifiers.scaleLarge), ComposableLambdaFactory.create(composer, new CityBadgeDropdown(mutableState, textStyle5, str, function1, total, f, totalPx, paddingPx, lastLinePosition, spacingPx, extraPaddingPx, extraSpacingPx, j), 1292204274), 3072, 6, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-2005002336);
            }
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The scope lambda receives the original bit masks i and i2 along with the resolved
            // modifier.
            scopeUpdate.updateScope = new CityBadgeDropdownLambda(modifier32, textStyle5, str, function0, function1, i, i2, z, z2);
        }
    }
}
