/*
 * Holds a row view and a LoadMoreButton field from the loadmore2 package, assigned after
 * construction.
 */
package app.ui;

import android.view.View;

import com.dalnera.ui.widget.loadmore2.LoadMoreButton;

public final class LoadMoreButtonHolder2 extends ViewHolderBase {
    public LoadMoreButton loadMoreButton;

    public LoadMoreButtonHolder2(View view) {
        super(view);
    }
}
