/*
 * Accessibility helper for a color palette view that turns a click on a virtual item into
 * selecting that palette entry and sends every other request to the base helper.
 */
package app.ui;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import com.dalnera.creation.capture.quickcapture.colourpicker.ColorPalette;

public final class ColorPaletteAccessHelper extends VirtualViewAccessHelper {
    public static final Rect TMP_RECT = ObjectHelpers2.newRect();
    public static final RectF TMP_RECT_F = PaintFactory.newRectF();
    public static final int[] TMP_LOCATION = new int[2];

    @Override
    public final boolean performAction(int i, int i2, Bundle bundle) {
        // Only action 16, the platform click action, on an id other than -1 is handled here; every
        // other id or action goes to the base class.
        if (i == -1 || i2 != 16) {
            return super.performAction(i, i2, bundle);
        }
        ColorPalette colorPalette2 = (ColorPalette) this.hostView;
        boolean z = false;
        // Selection and the event happen only when the host is present and the palette reports the
        // id as selectable; otherwise the click returns false.
        if (colorPalette2 != null && ColorPalette.canSelect(colorPalette2, i)) {
            ColorPalette.select(colorPalette2, i);
            z = true;
            sendEvent(i, 1);
        }
        return z;
    }

    public ColorPaletteAccessHelper(View view) {
        super(view);
    }
}
