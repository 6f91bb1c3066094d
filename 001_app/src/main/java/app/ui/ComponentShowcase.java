/*
 * Renders a showcase list. Eleven labelled callbacks are paired into NamedAction entries, those
 * entries are taken out of a list made from SupportedValues.values, and the rest is sorted and
 * passed with the first callback into the content built by AvatarPreview. Change state for the
 * thirteen callbacks is split over two bit sets: i covers ten of them and i2 the last three. Both
 * sets are merged before the render-or-skip decision, and a ShowcaseRestartBlock keeps every
 * argument for replay.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComponentShowcase {
    public static final void renderComponentShowcase(Composer composer, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Function1 function1, int i, int i2) {
        // The flag from checkPairChanged on the first two callbacks is the only input to the
        // MultiKeyComparator3 used for sorting below.
        int pairChanged = CollectionUtils4.checkPairChanged(function0, function02) ? 1 : 0;
        Preconditions.checkNotNullParameter(function03, 2);
        Preconditions.checkNotNullParameter(function04, 3);
        Preconditions.checkNotNullParameter(function05, 4);
        Preconditions.checkNotNullParameter(function06, 5);
        Preconditions.checkNotNullParameter(function07, 6);
        Preconditions.checkNotNullParameter(function1, 7);
        Preconditions.checkNotNullParameter(function08, 8);
        Preconditions.checkNotNullParameter(function09, 9);
        Preconditions.checkNotNullParameter(function010, 10);
        Preconditions.checkNotNullParameter(function011, 11);
        Preconditions.checkReferenceNotNull(function012);
        composer.startRestartGroup(185991513);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangeBits.changedFirstSlot(composer, function0) | i;
        } else {
            i3 = i;
        }
        // Each further slot sits three bits higher, from 0x30 for the second callback up to
        // 0x30000000 for the tenth. Note that function1 takes the eighth slot, ahead of function08
        // and function09.
        if ((i & 0x30) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function02);
        }
        if ((i & 0x180) == 0) {
            i3 |= ChangeBits.changedThirdSlot(composer, function03);
        }
        if ((i & 0xc00) == 0) {
            i3 |= ComposeChangeBits.changedFourthSlot(composer, function04);
        }
        if ((i & 0x6000) == 0) {
            i3 |= ChangeBits.changedFifthSlot(composer, function05);
        }
        if ((i & 0x30000) == 0) {
            i3 |= ComposeChangeBits.changedSixthSlot(composer, function06);
        }
        if ((i & 0x180000) == 0) {
            i3 |= ComposeChangeBits.changedSeventhSlot(composer, function07);
        }
        if ((i & 0xc00000) == 0) {
            i3 |= ComposeChangeBits.changedEighthSlot(composer, function1);
        }
        if ((i & 0x6000000) == 0) {
            i3 |= ComposeChangeBits.changedNinthSlot(composer, function08);
        }
        if ((i & 0x30000000) == 0) {
            i3 |= ComposeChangeBits.changedTenthSlot(composer, function09);
        }
        int i4;
        // The second bit set restarts at slot 0 for function010, because the first int has no room
        // left after ten slots.
        if ((i2 & 6) == 0) {
            i4 = i2 | ChangeBits.changedFirstSlot(composer, function010);
        } else {
            i4 = i2;
        }
        if ((i2 & 0x30) == 0) {
            // changedInstance gives 32 when the instance differs and 16 when it is the same, so 16
            // is the unchanged value for bits 4–6.
            i4 |= !composer.changedInstance(function011) ? 16 : 32;
        }
        if ((i2 & 0x180) == 0) {
            i4 |= !composer.changedInstance(function012) ? 128 : 256;
        }
        boolean z;
        // Rendering can be skipped only when both sets match their unchanged pattern. Each mask
        // differs from its target only in bit 0, so i3 needs every slot at the unchanged value
        // with bit 0 clear, and i4 likewise for its three slots. If either check fails, z is true.
        if ((i3 & 0x12492493) == 306783378) {
            z = false;
            if ((i4 & 0x93) != 146) {
                z = true;
            }
        } else {
            z = true;
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, z)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-387346626);
            }
            // Labels pair with callbacks in a fixed order; function0 and function1 are not in this
            // list.
            List listOf = Arrays.asList(new NamedAction[]{CollectionUtils4.pairOf("Button", function02), CollectionUtils4.pairOf("Chip", function03), CollectionUtils4.pairOf("Header cell", function04), CollectionUtils4.pairOf("Icon", function05), CollectionUtils4.pairOf("Menu", function06), CollectionUtils4.pairOf("Radio & Checkbox", function07), CollectionUtils4.pairOf("Spinner", function08), CollectionUtils4.pairOf("Switch", function09), CollectionUtils4.pairOf("Text", function010), CollectionUtils4.pairOf("Toast", function011), CollectionUtils4.pairOf("Tooltip", function012)});
            composer.startReplaceGroup(-1650749538);
            List list = SupportedValues.values;
            ArrayList mutableList = ComposerHelpers.createMutableListFrom(list);
            Iterator it = list.iterator();
            if (it.hasNext()) {
                it.next();
                throw new NullPointerException("getName");
            }
            ImageUrlFactory.applyLocalFlag(composer, false);
            // The named pairs are subtracted from the list, the rest is ordered with
            // MultiKeyComparator3, and the sorted list goes with function0 into AvatarPreview.
            List sorted = ListUtils2.sortedWith(ListUtils2.subtract(mutableList, listOf), new MultiKeyComparator3(pairChanged));
            if (ComposeHelpers.changedBlock(composer, UiHelpers3.rememberDefaultValue(composer), new AvatarPreview(11, sorted, function0), 637507017)) {
                ComposerTracing.endTracing(-1972971169);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores the raw i and i2, so a replay recomputes both change sets.
            scopeUpdate.updateBlock = new ShowcaseRestartBlock(function0, function02, function03, function04, function05, function06, function07, function08, function09, function010, function011, function012, function1, i, i2);
        }
    }
}
