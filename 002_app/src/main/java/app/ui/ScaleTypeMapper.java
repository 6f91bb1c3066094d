/*
 * Maps each listed ImageView.ScaleType to the ImageKind of the same name. MATRIX and any other
 * value give null, and a null argument makes the switch throw NullPointerException.
 */
package app.ui;

import android.widget.ImageView;

/** Maps Android ImageView scale types to ImageKind values. */
public abstract class ScaleTypeMapper {

    public static ImageKind toContentScale(ImageView.ScaleType scaleType) {
        switch (scaleType) {
            case FIT_XY: return ImageKind.FIT_XY;
            case FIT_START: return ImageKind.FIT_START;
            case FIT_CENTER: return ImageKind.FIT_CENTER;
            case FIT_END: return ImageKind.FIT_END;
            case CENTER: return ImageKind.CENTER;
            case CENTER_CROP: return ImageKind.CENTER_CROP;
            case CENTER_INSIDE: return ImageKind.CENTER_INSIDE;
            default: return null;
        }
    }
}
