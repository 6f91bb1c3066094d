/*
 * Runnable that calls MusicResultsListController.scrollToTop on the controller given at
 * construction.
 */
package app.ui;

import com.dalnera.music.search.MusicResultsListController;

public final class MusicScrollRunnable implements Runnable {
    public final MusicResultsListController A00;

    public MusicScrollRunnable(MusicResultsListController musicResultsListController) {
        this.A00 = musicResultsListController;
    }

    @Override
    public final void run() {
        // No recyclerView null check is made here before delegating.
        MusicResultsListController.scrollToTop(this.A00);
    }
}
