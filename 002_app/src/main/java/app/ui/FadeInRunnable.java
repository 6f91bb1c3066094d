/*
 * Clears the host's pending fade reference, then pulses the text view's alpha between 0.3 and 1.0
 * without end.
 */
package app.ui;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.dalnera.common.ui.base.IgTextView;

public final class FadeInRunnable implements Runnable {
    public final SearchBarHolder host;
    public final IgTextView textView;

    public FadeInRunnable(IgTextView igTextView, SearchBarHolder searchBarHolder) {
        this.host = searchBarHolder;
        this.textView = igTextView;
    }

    @Override
    public final void run() {
        this.host.pendingFade = null;
        View view = this.textView;
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        alphaAnimation.setDuration(800L);
        // Repeat mode 2 is Animation.REVERSE and count -1 is INFINITE, so each 800 ms pass runs
        // back and forth forever.
        alphaAnimation.setRepeatMode(2);
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }
}
