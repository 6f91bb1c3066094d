/*
 * Holds a bitmap width, height and Bitmap.Config, plus an enabled flag.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapSpec {
    public int width;
    public int height;
    public Bitmap.Config config;
    public boolean enabled;
}
