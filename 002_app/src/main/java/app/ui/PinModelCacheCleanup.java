/*
 * Deletes the pin model cache directory at session end; it logs a warning when deletion returns
 * false and an error when it throws.
 */
package app.ui;

import java.io.File;

public final class PinModelCacheCleanup implements SessionEndListener {

  public File cacheDir;
  public boolean cleanedUp;

  @Override
  public final synchronized void onSessionWillEnd() {
    // Set before deletion, so it is true even when deletion fails or throws.
    cleanedUp = true;
    try {
      var success = FileCleanup.delete(cacheDir);
      if (!success) {
        Logger9.logWarning("StitchedPinModel", "Pin model cache cleanup failed");
      }
    } catch (Throwable t) {
      Logger9.logError("StitchedPinModel", t, "Pin model cache cleanup failed");
    }
  }
}
