/*
 * Task that applies a prepared BitmapUpdate. It hands the bitmap to the target at the update's
 * index, then dispatches the update's dispatch target.
 */
package app.ui;

import android.graphics.Bitmap;

public final class BitmapUpdateTask extends BaseTask {
    public final BitmapUpdate state;

    public BitmapUpdateTask(BitmapUpdate update) {
        super(21, 1, false);
        this.state = update;
    }

    @Override
    public final void run() {
        BitmapUpdate update = this.state;
        BitmapTarget target = update.target;
        int i = update.index;
        Bitmap bitmap = update.bitmap;
        // The bitmap must be filled in before the task runs, because the assertion comes before
        // the target is touched.
        Preconditions.assertNotNull(bitmap);
        target.setBitmap(i, bitmap);
        ActionDispatcher31.dispatch(update.dispatchTarget);
    }
}
