/*
 * Runnable that first notifies an optional completion listener and then starts the image load
 * state with the stored Context.
 */
package app.ui;

import android.content.Context;

public final class ContextCallbackRunnable implements Runnable {
    public final CompletionListener listener;
    public final Context context;
    public final ImageLoadState3 imageLoadState;

    public ContextCallbackRunnable(Context context, ImageLoadState3 imageLoadState, CompletionListener listener) {
        this.listener = listener;
        this.context = context;
        this.imageLoadState = imageLoadState;
    }

    @Override
    public final void run() {
        CompletionListener listener = this.listener;
        // A null listener is skipped, but start still runs afterwards, so when a listener is given
        // it always fires before loading begins.
        if (listener != null) {
            listener.onComplete();
        }
        Context context = this.context;
        this.imageLoadState.start(context);
    }
}
