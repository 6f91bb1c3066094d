/*
 * Holds a row view and a LoadMoreButton field that is assigned after construction.
 */
package app.ui;

import android.view.View;

import com.dalnera.ui.widget.loadmore.LoadMoreButton;

public final class LoadMoreButtonHolder extends ViewHolderBase {
    public LoadMoreButton loadMoreButton;

    public LoadMoreButtonHolder(View view) {
        super(view);
    }
}
