/*
 * View holder that exposes the load-more button of its row.
 */
package app.ui;

import android.view.View;

import com.dalnera.ui.widget.loadmore.LoadMoreButton;

public final class LoadMoreViewHolder extends BaseViewHolder {
    public LoadMoreButton loadMoreButton;

    public LoadMoreViewHolder(View view) {
        super(view);
    }
}
