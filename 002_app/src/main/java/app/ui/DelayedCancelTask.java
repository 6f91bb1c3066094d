/*
 * runnable that cancels the owning processor's scanner, looked up when run rather than when
 * created
 */
package app.ui;

public final class DelayedCancelTask implements Runnable {
    public final PreviewFrameProcessor owner;

    public DelayedCancelTask(PreviewFrameProcessor idVerificationView) {
        this.owner = idVerificationView;
    }

    @Override
    public final void run() {
        this.owner.scanner.cancel();
    }
}
