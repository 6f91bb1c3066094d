/*
 * Makes three enum types initialize when this class initializes.
 */
package app.ui;

import com.dalnera.creation.capture.quickcapture.gallery.gallerygrid.formats.viewmodel.GalleryGridFormat;
import com.dalnera.pendingmedia.model.constants.ShareType;

public abstract class ShareEnumLoader {
    /**
     * Reading this null field triggers class initialization, because a null reference is not a
     * compile-time constant.
     */
    public static final ShareEnumLoader initMarker = null;

    // Initializes the enum classes together with this class.
    static {
        GalleryGridFormat.values();
        ShareType.values();
        InteractiveType.values();
    }
}
