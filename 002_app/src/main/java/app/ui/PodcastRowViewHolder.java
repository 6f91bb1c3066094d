/*
 * Row holder that only hands its view to RowViewHolderBase.
 */
package app.ui;

import android.view.View;

public final class PodcastRowViewHolder extends RowViewHolderBase {
    public PodcastRowViewHolder(View view) {
        super(view);
    }
}
