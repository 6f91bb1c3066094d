/*
 * Plain holder for an ImageView scale type, an ImageRequestConfig and a clip flag.
 */
package app.ui;

import android.widget.ImageView;

public final class ImageDisplayOptions {
    public ImageView.ScaleType scaleType;
    public ImageRequestConfig transform;
    public boolean clipToBounds;
}
