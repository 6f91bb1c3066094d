/*
 * Interface for receiving bitmaps, alone or with a progress listener, plus a readiness query.
 */
package app.ui;

import android.graphics.Bitmap;

/**
 * Callback for accepting bitmaps.
 */
public interface BitmapSink {

  boolean isReady();

  void accept(Bitmap bitmap);

  void acceptWithMeta(Bitmap bitmap, ProgressListener4 listener);
}
