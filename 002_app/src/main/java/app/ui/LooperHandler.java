package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler bound to the given Looper; it declares no methods of its own.
 */
public final class LooperHandler extends Handler implements LooperCallbacks {
   public LooperHandler(Looper looper) {
      super(looper);
   }
}
