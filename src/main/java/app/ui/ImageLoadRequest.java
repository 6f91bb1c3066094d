/*
 * Mutable holder for one image load: the context, handler and executor, source uri, target size
 * and bounds, and the bitmap.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class ImageLoadRequest {

  public Context context;
  public Handler handler;
  public int width;
  public int height;
  public Bitmap bitmap;
  public ExecutorService executor;
  public android.net.Uri uri;
  public RectF bounds;
}
