/*
 * Runnable that refreshes the music results adapter of the controller it was built with.
 */
package app.ui;

import com.dalnera.music.search.MusicResultsListController;

public final class MusicRefreshRunnable implements Runnable {
    public final MusicResultsListController A00;

    public MusicRefreshRunnable(MusicResultsListController musicResultsListController) {
        this.A00 = musicResultsListController;
    }

    @Override
    public final void run() {
        MusicResultsListController musicResultsListController = this.A00;
        // The refresh only happens while the controller's recyclerView field is set; otherwise the
        // run does nothing.
        if (musicResultsListController.recyclerView != null) {
            musicResultsListController.adapter.refresh();
        }
    }
}
