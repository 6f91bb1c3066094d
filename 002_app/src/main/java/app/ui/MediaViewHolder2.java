/*
 * A view holder that only forwards its item view to ViewHolderBase.
 */
package app.ui;

import android.view.View;

public final class MediaViewHolder2 extends ViewHolderBase {
    public MediaViewHolder2(View itemView) {
        super(itemView);
    }
}
