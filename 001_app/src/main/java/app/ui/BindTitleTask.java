/*
 * Sets an ImageFragment's title and refreshes its views. A result that belongs to a superseded
 * request, or arrives after the view is destroyed, is ignored.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class BindTitleTask implements Runnable {
    public final int requestId;
    public final ImageFragment owner;
    public final String title;

    public BindTitleTask(ImageFragment fragment, String str, int i) {
        this.requestId = i;
        this.owner = fragment;
        this.title = str;
    }

    @Override
    public final void run() {
        int i = this.requestId;
        ImageFragment imageFragment = this.owner;
        // Stale check: the captured id must match the fragment's current requestId.
        if (i == imageFragment.requestId && ((Fragment) imageFragment).mView != null) {
            imageFragment.title = this.title;
            ImageFragment.updateViews(imageFragment);
        }
    }
}
