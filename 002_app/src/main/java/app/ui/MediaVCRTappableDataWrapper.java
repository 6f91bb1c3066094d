/*
 * Final TappableDataBase subtype whose constructor only passes the tappable data interface to the
 * parent.
 */
package app.ui;

import com.dalnera.api.schemas.MediaVCRTappableDataIntf;

public final class MediaVCRTappableDataWrapper extends TappableDataBase {
    public MediaVCRTappableDataWrapper(MediaVCRTappableDataIntf mediaVCRTappableDataIntf) {
        super(mediaVCRTappableDataIntf);
    }
}
