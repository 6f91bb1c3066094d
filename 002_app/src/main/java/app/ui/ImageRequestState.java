/*
 * Plain holder for an image request's URL, original and blurred bitmaps, state flags, session,
 * index and circular flag.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.common.session.UserSession;

public final class ImageRequestState {
    public String url;
    public boolean isLoaded;
    public Bitmap bitmap;
    public Bitmap blurredBitmap;
    public boolean isBlurred;
    public boolean isHidden;
    public UserSession session;
    public int index;
    public boolean isCircular;
}
