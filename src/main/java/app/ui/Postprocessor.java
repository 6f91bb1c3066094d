package app.ui;

import android.graphics.Bitmap;

/**
 * Returning the source instance itself is handled separately from returning a new bitmap.
 */
public interface Postprocessor extends PostprocessorBase {
    /**
     * Modify a bitmap.
     *
     * @param sourceBitmap A bitmap to modify.
     * @return Modified bitmap.
     */
    Bitmap postprocess(Bitmap sourceBitmap);
}
