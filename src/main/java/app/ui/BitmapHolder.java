/*
 * Mutable holder with one public Bitmap field that callers read and replace.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapHolder {
    public Bitmap bitmap;
}
