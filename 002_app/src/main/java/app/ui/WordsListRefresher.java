/*
 * Updates content descriptions for the presenter's words list. The list is read when the runnable
 * runs. If it is still null, Preconditions.throwUninitialized is called for wordsList and an
 * exception is thrown instead.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class WordsListRefresher implements Runnable {
    public final ViewController2 presenter;

    public WordsListRefresher(ViewController2 viewController) {
        this.presenter = viewController;
    }

    @Override
    public final void run() {
        RecyclerView recyclerView = this.presenter.wordsList;
        if (recyclerView == null) {
            Preconditions.throwUninitialized("wordsList");
            throw ExceptionFactory2.createAndThrow();
        }
        ContentDescriptions.update(ViewUtils.from(recyclerView));
    }
}
