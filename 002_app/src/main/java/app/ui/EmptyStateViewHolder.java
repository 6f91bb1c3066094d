/*
 * View holder for an empty-state row; it adds nothing to the base holder.
 */
package app.ui;

import android.view.View;

public final class EmptyStateViewHolder extends BaseViewHolder {
    public EmptyStateViewHolder(View view) {
        super(view);
    }
}
