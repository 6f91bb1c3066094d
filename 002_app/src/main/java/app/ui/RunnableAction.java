/*
 * Runs one of four reactions to a dismissal, chosen by kind, with target cast to the type that
 * kind expects.
 */
package app.ui;

import android.view.Window;
import android.view.WindowManager;

public final class RunnableAction implements DismissListener {
    public final int kind;
    public final Object target;

    public RunnableAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0:
                // Drop the cached instance
                CachedInstanceHolder.instance = null;
                break;
            case 1:
                LoggedOutFragment fragment = (LoggedOutFragment) this.target;
                LoggedOutFragment.refreshIfNeeded(fragment);
                // The window is only changed while the fragment is attached to an activity.
                // Clearing FLAG_SECURE allows screenshots and screen recording of that window
                // again.
                if (fragment.getActivity() != null) {
                    Window window = fragment.requireWindow();
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
                break;
            case 2:
                FeedRefresher refresher = (FeedRefresher) this.target;
                FeedRefresher.refresh(refresher);
                break;
            // Every kind other than 0, 1 and 2 loads the feed.
            default:
                FeedLoader loader = (FeedLoader) this.target;
                FeedLoader.load(loader);
                break;
        }
    }
}
