/*
 * Hands the stored bitmap to target.listener.invoke when run, so delivery happens on whichever
 * thread executes this Runnable.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapCallbackRunnable2 implements Runnable {
    public final BitmapCallbackListener target;
    public final Bitmap data;

    public BitmapCallbackRunnable2(Bitmap data, BitmapCallbackListener target) {
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        target.listener.invoke(data);
    }
}
