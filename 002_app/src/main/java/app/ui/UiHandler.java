/*
 * Holds a Handler from StringResolver2.mainHandler, created once when this class initializes.
 */
package app.ui;

import android.os.Handler;

public abstract class UiHandler {
   public static final Handler handler = StringResolver2.mainHandler();
}
