/*
 * A Runnable that keeps an Android context and a login form host; running it reads the static lazy
 * value held by LazyHolder.
 */
package app.ui;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final Context context;
    public final LoginFormHost listener;

    public ContextRunnable(Context context, LoginFormHost listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        LazyValue3 lazyValue = LazyHolder.value;
    }
}
