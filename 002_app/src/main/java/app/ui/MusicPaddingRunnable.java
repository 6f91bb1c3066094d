/*
 * Runnable that applies the view model's bottomPadding as the bottom padding of the music results
 * list, with the other three sides set to zero.
 */
package app.ui;

import com.dalnera.music.search.MusicResultsListController;

public final class MusicPaddingRunnable implements Runnable {
    public final MusicResultsListController A00;

    public MusicPaddingRunnable(MusicResultsListController musicResultsListController) {
        this.A00 = musicResultsListController;
    }

    @Override
    public final void run() {
        MusicResultsListController musicResultsListController = this.A00;
        // Skipped while the controller's recyclerView field is null, so requireRecyclerView is
        // only called once that field is set.
        if (musicResultsListController.recyclerView != null) {
            musicResultsListController.requireRecyclerView().setPadding(0, 0, 0, CollectionUtils4.unboxInt(musicResultsListController.viewModel.bottomPadding.getValue()));
        }
    }
}
