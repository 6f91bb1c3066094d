/*
 * A Runnable that calls PhotoPickerHolder.dispatch on the stored holder with a zero integer, the
 * stored mode and true, so a dispatch can be posted to run later.
 */
package app.ui;

public final class DispatchRunnable3 implements Runnable {
    public final PhotoPickerHolder target;
    public final int mode;

    public DispatchRunnable3(PhotoPickerHolder target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        PhotoPickerHolder t = this.target;
        int m = this.mode;
        PhotoPickerHolder.dispatch(t, CollectionUtils.zeroInteger(), m, true);
    }
}
