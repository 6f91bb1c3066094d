/*
 * Holds a row view and a RecyclerView field that is assigned after construction.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHolder extends ViewHolderBase {
    public RecyclerView recyclerView;

    public RecyclerViewHolder(View view) {
        super(view);
    }
}
