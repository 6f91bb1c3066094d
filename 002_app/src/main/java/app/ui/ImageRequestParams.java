/*
 * Mutable parameters for an image request: URL, placeholder drawable, scale type, circular flag,
 * options, loader, listener and transition. The base is built with 0.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class ImageRequestParams extends BaseParams {
    public boolean circular;
    public BoardImage listener;
    public Drawable placeholder;
    public ImageView.ScaleType scaleType;
    public String url;
    public Options options;
    public Loader loader;
    public Modifier2 transition;

    public ImageRequestParams() {
        super(0);
    }
}
