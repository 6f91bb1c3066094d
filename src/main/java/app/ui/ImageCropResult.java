package app.ui;

import android.graphics.RectF;

import java.io.File;

/**
 * A file paired with a RectF. Both fields start null.
 */
public final class ImageCropResult {
    public File file;
    public RectF rect;
}
