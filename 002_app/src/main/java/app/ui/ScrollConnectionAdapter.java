/*
 * Nested-scroll callback with two modes chosen by the constructor. Kind 0 drives a sheet's
 * anchored draggable state: it moves the sheet on pre-scroll and on negative post-fling from
 * source 1, and passes post-scroll and qualifying pre-fling values to a callback. Kind 1 wraps a
 * scroll-away header and forwards every hook to the header's own connection, except one case. A
 * post-fling with positive available y while the boolean state is false is applied to the header
 * offset directly.
 */
package app.ui;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;

import X.CMx;
import X._1gS;
import X._2cf;

import kotlin.jvm.functions.Function1;

public final class ScrollConnectionAdapter implements NestedScrollCallbackBase {
    public final int kind;
    public final Object receiver;
    public final Object function;
    /**
     * For kind 0, this is the orientation that decides whether consumption is reported. For kind
     * 1, it is a boolean state that, when true, sends all post-flings to the header.
     */
    public final Object state;

    public ScrollConnectionAdapter(_1gS orientation, CMx sheetState, Function1 onPanelHeightChanged) {
        this.kind = 0;
        this.receiver = sheetState;
        this.function = onPanelHeightChanged;
        this.state = orientation;
    }

    public ScrollConnectionAdapter(MutableState mutableState, ScrollAwayHeaderState scrollAwayHeaderState) {
        this.kind = 1;
        this.receiver = scrollAwayHeaderState;
        this.state = mutableState;
        this.function = scrollAwayHeaderState.scrollConnection;
    }

    @Override
    public final Object onPostScroll(_2cf continuation, long j, long j2) {
        if (this.kind != 0) {
            return ((NestedScrollCallbackBase) this.function).onPostScroll(continuation, j, j2);
        }
        // Kind 0 passes the post-scroll value to the callback and reports all of it as consumed.
        InteropHelpers.invokeWithFloat((Function1) this.function, VelocityModel.floatValue(j2));
        return new VelocityModel(j2);
    }

    @Override
    public final long onPreScroll(long j, long j2, int i) {
        if (this.kind != 0) {
            return ((NestedScrollCallbackBase) this.function).onPreScroll(j, j2, i);
        }
        if (i != 1) {
            return 0;
        }
        AnchoredDraggableState draggableState = ((CMx) this.receiver).A00;
        Object orientation = this.state;
        // The draggable state computes a new offset from the delta, the new offset is stored, and
        // the change is reported. A NaN prior offset counts as 0, so an old NaN and a new 40
        // reports 40 on y. A non-vertical orientation reports 0 even though the stored offset
        // still moves.
        float delta = HashUtils3.offsetToFloat(j2);
        float newOffset = draggableState.A04(delta);
        float oldOffset = Float.isNaN(draggableState.A05.BRP()) ? 0.0f : draggableState.A05.BRP();
        draggableState.A05.Egn(newOffset);
        return ComposeChangeBits.packFloatPairToLong(0.0f, orientation != _1gS.Vertical ? 0.0f : newOffset - oldOffset);
    }

    @Override
    public final Object onPreFling(_2cf continuation, long j) {
        if (this.kind != 0) {
            return ((NestedScrollCallbackBase) this.function).onPreFling(continuation, j);
        }
        float velocity = VelocityModel.floatValue(j);
        AnchoredDraggableState draggableState = ((CMx) this.receiver).A00;
        float currentOffset = draggableState.A03();

        // With no anchors the bound is NaN, and every comparison with NaN is false. Only a
        // negative velocity while the current offset is above the smallest anchor goes to the
        // callback and is returned as consumed; otherwise the returned velocity is zero.
        Number number = ListUtils4.minOrNull(((FloatValueConverter) draggableState.A06.getValue()).positions.values());
        float floatValue = number != null ? number.floatValue() : Float.NaN;
        if (velocity < 0.0f && currentOffset > floatValue) {
            InteropHelpers.invokeWithFloat((Function1) this.function, velocity);
        } else {
            j = 0;
        }
        return new VelocityModel(j);
    }

    @Override
    public final long onPostFling(long j, int i) {
        if (this.kind != 0) {
            // Positive available y with the flag false moves the header offset down by that
            // amount, and the value returned by applyOffset is reported as consumed y.
            float available = CollectionUtils4.floatFromBits(j, 4294967295L);
            if (available > 0.0f && !ComposeUtils3.getBooleanState(this.state)) {
                ScrollAwayHeaderState scrollAwayHeaderState = (ScrollAwayHeaderState) this.receiver;
                return UiHelpers2.packFloatsHiLo(0.0f, scrollAwayHeaderState.applyOffset(ScrollAwayHeaderState.getOffset(scrollAwayHeaderState) - available));
            }
            return ((ScrollAwayHeaderState) this.receiver).scrollConnection.onPostFling(j, i);
        }

        Object orientation = this.state;
        float delta = HashUtils3.offsetToFloat(j);
        // Only a negative y from source 1 moves the sheet, using the same offset update as
        // onPreScroll.
        if (delta < 0.0f && i == 1) {
            AnchoredDraggableState draggableState = ((CMx) this.receiver).A00;
            float newOffset = draggableState.A04(delta);
            float oldOffset = Float.isNaN(draggableState.A05.BRP()) ? 0.0f : draggableState.A05.BRP();

            draggableState.A05.Egn(newOffset);
            return ComposeChangeBits.packFloatPairToLong(0.0f, orientation != _1gS.Vertical ? 0.0f : newOffset - oldOffset);
        }
        return 0;
    }
}
