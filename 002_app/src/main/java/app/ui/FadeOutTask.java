/*
 * fades the holder's progress bar to fully transparent, then runs ProgressBarHideTask on the same
 * holder
 */
package app.ui;

import android.view.View;

public final class FadeOutTask implements Runnable {
    public final ImageHolder imageHolder;

    public FadeOutTask(ImageHolder imageHolder) {
        this.imageHolder = imageHolder;
    }

    @Override
    public final void run() {
        View view = this.imageHolder.progressBar;
        Preconditions.checkNotNull(view);
        // withEndAction runs only when the animation ends normally, so a cancelled fade never
        // reaches the hide step
        view.animate().alpha(0.0f).withEndAction(new ProgressBarHideTask(this.imageHolder)).start();
    }
}
