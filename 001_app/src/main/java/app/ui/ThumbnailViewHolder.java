/*
 * Holds a ThumbnailActions reference; the constructor only passes the view to ViewHolderBase.
 */
package app.ui;

import android.view.View;

public final class ThumbnailViewHolder extends ViewHolderBase {
    public ThumbnailActions thumbnailActions;

    public ThumbnailViewHolder(View view) {
        super(view);
    }
}
