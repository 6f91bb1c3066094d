/*
 * Applies a loaded header result to an ImageFragment, but only when the fragment's requestId still
 * equals the id captured for this task and its view exists. A result from an older request, or one
 * arriving after the view is gone, is dropped.
 */
package app.ui;

import androidx.fragment.app.Fragment;

public final class BindHeaderTask implements Runnable {
    public final int requestId;
    public final ImageFragment owner;
    public final LoadResult3 data;

    public BindHeaderTask(LoadResult3 loadResult, ImageFragment imageFragment, int i) {
        this.requestId = i;
        this.owner = imageFragment;
        this.data = loadResult;
    }

    @Override
    public final void run() {
        int i = this.requestId;
        ImageFragment imageFragment = this.owner;
        if (i == imageFragment.requestId && ((Fragment) imageFragment).mView != null) {
            LoadResult3 loadResult3 = this.data;
            String str2;
            // A missing result or a null title falls back to a fixed string resource for the
            // caption.
            if (loadResult3 == null || (str2 = loadResult3.title) == null) {
                str2 = ViewUtils.getStringRes(imageFragment, 2131959974);
            }
            imageFragment.caption = str2;
            String str3;
            // A null message becomes an empty string and is then formatted into the subtitle
            // template.
            if (loadResult3 == null || (str3 = loadResult3.message) == null) {
                str3 = "";
            }
            String string2 = imageFragment.getString(2131959959, new Object[]{str3});
            Preconditions.requireNonNull(string2);
            imageFragment.subtitle = string2;
            // updateViews pushes the new caption and subtitle into the fragment's views.
            ImageFragment.updateViews(imageFragment);
        }
    }
}
