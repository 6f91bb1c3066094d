/*
 * Refreshes the stored HDR/SDR ratio from a display and passes the current value to the listener,
 * if one is set. Below API 34 the ratio isn't read, so the listener gets whatever value was stored
 * before.
 */
package app.ui;

import android.os.Build;
import android.view.Display;

import java.util.function.Consumer;

public final class DisplayHdrConsumer implements Consumer {
    public final HdrState hdrState;

    public DisplayHdrConsumer(HdrState hdrState) {
        this.hdrState = hdrState;
    }

    @Override
    public final void accept(Object obj) {
        Display display = (Display) obj;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.hdrState.hdrSdrRatio = display.getHdrSdrRatio();
        }
        HdrState hdrState = this.hdrState;
        HdrListener hdrListener = hdrState.listener;
        if (hdrListener != null) {
            hdrListener.onRatioChanged(hdrState.hdrSdrRatio);
        }
    }
}
