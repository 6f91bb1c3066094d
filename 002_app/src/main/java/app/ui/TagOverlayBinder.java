/*
 * A composable that shows an expandable overlay for a people tag. It follows Compose's
 * restart-group scheme, with change flags in i. The body reads the tag's position, with 0 for both
 * coordinates when the position is absent, and packs it into one long stored in ViewState6. That
 * state goes to ExpandableContainer.showExpandable along with a composable lambda holding the
 * animation state and the three callbacks. A TagOverlayRestartLambda is registered so the call can
 * be rerun with the same arguments.
 */
package app.ui;

import android.graphics.PointF;

import com.dalnera.model.people.PeopleTag;
import com.dalnera.tagging.model.Tag;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class TagOverlayBinder {
    public static final void bindTagOverlay(AnimationState4 animationState4, Composer composer, PeopleTag peopleTag, Function0 function0, Function0 function02, Function0 function03, int i) {
        int i2;
        Preconditions.checkNotNullParameter(function0);
        Preconditions.checkNotNullValue(function02);
        composer.startRestartGroup(-1369204435);
        // Each three-bit slot the caller left at zero is filled by asking the composer. The slots
        // are 6 for peopleTag, 48 for animationState4, 384 for function0, 3072 for function02 and
        // 24576 for function03.
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedValue(composer, peopleTag) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= CollectionUtils4.boolToInt(ComposeChangeBits.changedInstance(composer, animationState4, i) ? 1 : 0);
        }
        if ((i & 384) == 0) {
            i2 |= HashUtils3.changedCallback(composer, function0);
        }
        if ((i & 3072) == 0) {
            i2 |= ComposeChangeBits.changedBitForObjectB(composer, function02);
        }
        if ((i & 24576) == 0) {
            i2 |= HashUtils3.changedHandler(composer, function03);
        }
        if (CollectionUtils4.isRecomposeNeeded(composer, i2, ComposeChangeBits.isChangedBitsDifferentF(i2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(634153342);
            }
            // peopleTag is cast to Tag to read its position. A null position leaves both x and y
            // at 0.
            PointF position = ((Tag) peopleTag).position;
            float f = 0.0f;
            float x;
            if (position != null) {
                x = position.x;
                f = position.y;
            } else {
                x = 0.0f;
            }
            // Pack x into the high 32 bits and y into the low 32 bits.
            long high = ImageUrlFactory.toRawBits(x);
            // The mask keeps y's sign from spreading into the high half. For example, y = -1.0 has
            // int bits 0xBF800000, which widens to 0xFFFFFFFFBF800000; after masking it is
            // 0x00000000BF800000, so x's bits above are kept.
            long packed = Float.floatToRawIntBits(f) & 0xffffffffL | high << 32;
            ViewState6 viewState6 = new ViewState6();
            viewState6.packedPosition = packed;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // i2 >> 3 & 112 moves function0's flag slot (bits 7 to 9 of i2) into bits 4 to 6, and
            // the constant 3456 is ORed in for the remaining flags passed to showExpandable.
            ExpandableContainer.showExpandable(composer, viewState6, new ExpandableOptions(262144, true, true), function0, ComposableLambdaFactory.composableLambda(composer, new DoodleOverlayLambda(5, animationState4, function0, function02, function03), -84034997), i2 >> 3 & 112 | 3456, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(882250720);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // When a scope is returned, the restart lambda captures every argument and the
            // original flags i, so recomposition calls this function again unchanged.
            updateScope.updateBlock = new TagOverlayRestartLambda(peopleTag, function02, animationState4, function0, function03, i, 5);
        }
    }
}
