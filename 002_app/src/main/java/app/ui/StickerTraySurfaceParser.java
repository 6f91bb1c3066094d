/*
 * Maps the bundle's param_extra_direct_sticker_tray_surface string to the StickerTraySurface whose
 * name matches it exactly. A missing key or an unknown name gives OTHER.
 */
package app.ui;

import android.os.Bundle;

import java.util.Iterator;

public abstract class StickerTraySurfaceParser {
    public static final StickerTraySurface parseTraySurface(Bundle bundle) {
        Iterator it = StickerTraySurface.ENTRIES.iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!((StickerTraySurface) next).name().equals(bundle.getString("param_extra_direct_sticker_tray_surface")));
        StickerTraySurface stickerTraySurface = (StickerTraySurface) next;
        return stickerTraySurface == null ? StickerTraySurface.OTHER : stickerTraySurface;
    }
}
