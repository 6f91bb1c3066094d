/*
 * Holds a file together with a RectF region; both fields are public and mutable.
 */
package app.ui;

import android.graphics.RectF;

import java.io.File;

public final class ScreenshotRegion {
    public File file;
    public RectF bounds;
}
