/*
 * Forwards nested scroll and fling events to a shared ScrollState3 and turns packed two-axis
 * values into pixel offsets. Pre-scroll and post-scroll first work out which axes carry at least
 * half a unit of movement and whether the source is continuous. They then clear the shared offsets
 * array, let the scroll state fill it, and pack the result. A post-fling flings whichever edges
 * exist, and a pre-fling passes the velocity through only if the scroll state can fling.
 */
package app.ui;

import android.view.View;

import java.util.Arrays;

public final class ViewFlingHandler implements NestedScrollCallback {
    public View view;
    public ScrollState3 scrollState;
    /**
     * A reused scratch buffer that is zeroed before each scroll pass; the scroll state writes into
     * it and packResult reads from it.
     */
    public int[] offsets;

    @Override
    public Object onPostFling(SuspendFrame continuation, long consumed, long available) {
        ScrollState3 scrollManager = this.scrollState;
        // Each edge that exists is flung, index 0 for the top and 1 for the bottom. The returned
        // velocity is always zero.
        if (scrollManager.topEdge != null) {
            scrollManager.flingEdge(0);
        }

        if (scrollManager.bottomEdge != null) {
            scrollManager.flingEdge(1);
        }

        return new VelocityModel(0L);
    }

    @Override
    public long onPostScroll(long consumed, long available, int source) {
        ScrollState3 scrollManager = this.scrollState;
        float absX = Math.abs(HashUtils.unpackX(available));
        // Three-way comparison of the horizontal amount against the 0.5 threshold
        boolean xAxis = SharedHelpers2.isNonNegative(absX > 0.5F ? 1 : absX == 0.5F ? 0 : -1);
        // Axis mask: bit 1 marks horizontal and bit 2 marks vertical. Bit 2 is set when the
        // absolute y is at least 0.5, so y = -0.7 sets it and y = 0.3 does not.
        int ancestor = xAxis ? 1 : 0;

        if (Math.abs(HashUtils.unpackY(available)) >= 0.5F) {
            ancestor |= 2;
        }

        // continuous is 1 when hasFlag reports flag 1 absent from source, and 0 otherwise.
        int continuous = !CollectionUtils4.hasFlag(source, 1) ? 1 : 0;

        if (!scrollManager.canScrollAxis(ancestor, continuous)) {
            return 0L;
        } else {
            int[] offsetsArray = this.offsets;
            Arrays.fill(offsetsArray, 0, offsetsArray.length, 0);

            // The high int and the low 32 bits of the packed long hold x and y. Each is converted
            // to pixels and negated before it goes to the scroll state.
            int availableX = -BottomSheetHeight.toPixels(CollectionUtils4.highInt(available));
            int availableY = -BottomSheetHeight.toPixels(CollectionUtils4.maskedInt(available, 4294967295L));

            ScrollState3.scrollInternal(scrollManager, null, offsetsArray,
                    -BottomSheetHeight.toPixels(CollectionUtils4.highInt(consumed)),
                    -BottomSheetHeight.toPixels(CollectionUtils4.maskedInt(consumed, 4294967295L)),
                    availableX, availableY, continuous);
            return ScrollUtils.packResult(offsetsArray, availableX, availableY, available);
        }
    }

    @Override
    public long onPreScroll(long available, int source) {
        ScrollState3 scrollManager = this.scrollState;

        float absX = Math.abs(HashUtils.unpackX(available));
        // Three-way comparison of the horizontal amount against the 0.5 threshold
        boolean xAxis = SharedHelpers2.isNonNegative(absX > 0.5F ? 1 : absX == 0.5F ? 0 : -1);
        int ancestor = xAxis ? 1 : 0;

        if (Math.abs(HashUtils.unpackY(available)) >= 0.5F) {
            ancestor |= 2;
        }

        int continuous = !CollectionUtils4.hasFlag(source, 1) ? 1 : 0;

        if (!scrollManager.canScrollAxis(ancestor, continuous)) {
            return 0L;
        } else {
            int[] offsetsArray = this.offsets;
            Arrays.fill(offsetsArray, 0, offsetsArray.length, 0);

            // Here x and y come from the float unpack helpers, not from the int halves that
            // onPostScroll uses.
            int x = -BottomSheetHeight.toPixels(HashUtils.unpackX(available));
            int y = -BottomSheetHeight.toPixels(OffsetUtils.unpackYFloat(available));

            scrollManager.applyScroll(offsetsArray, null, x, y, continuous);
            return ScrollUtils.packResult(offsetsArray, x, y, available);
        }
    }

    @Override
    public Object onPreFling(SuspendFrame continuation, long available) {
        ScrollState3 scrollManager = this.scrollState;
        float x = HashUtils.unpackX(available) * -1.0F;
        float y = VelocityModel.unpackY(available) * -1.0F;

        long velocity = available;

        // The velocity passes through unchanged if either canFling or the fallback check accepts
        // it, and is zeroed only when both refuse.
        if (!scrollManager.canFling(x, y)
                && !scrollManager.canFlingWithFallback(x, y, true)) {
            velocity = 0L;
        }

        VelocityModel model = new VelocityModel(velocity);
        return model;
    }
}
