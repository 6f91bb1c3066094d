/*
 * end action for FadeOutTask that applies a fixed view-state update to the holder's progress bar;
 * a null bar fails the check
 */
package app.ui;

import android.widget.ProgressBar;

public final class ProgressBarHideTask implements Runnable {
    public final ImageHolder imageHolder;

    public ProgressBarHideTask(ImageHolder imageHolder) {
        this.imageHolder = imageHolder;
    }

    @Override
    public final void run() {
        ImageHolder holder = this.imageHolder;
        ProgressBar progressBar = holder.progressBar;
        Preconditions.checkNotNull(progressBar);
        ViewUtils4.updateViewState(progressBar, 1717230097);
    }
}
