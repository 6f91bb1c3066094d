/*
 * Runnable that calls the RecyclerView's A0o with the stored position; both fields must be set
 * first.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRunnable implements Runnable {
    public int position;
    public RecyclerView recyclerView;

    @Override
    public final void run() {
        this.recyclerView.A0o(this.position);
    }
}
