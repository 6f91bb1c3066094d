/*
 * Runnable that reports false to the search service's listener through onSuggestionsChanged, and
 * is a no-op without a listener.
 */
package app.ui;

import com.dalnera.search.common.nullstatesuggestions.NullStateSuggestionsService;

public final class NullStateSuggestionsResetTask implements Runnable {
    public final NullStateSuggestionsService service;

    public NullStateSuggestionsResetTask(NullStateSuggestionsService nullStateSuggestionsService) {
        this.service = nullStateSuggestionsService;
    }

    @Override
    public final void run() {
        // A local copy keeps the checked value and the called value the same.
        NullStateSuggestionsListener listener = this.service.listener;
        if (listener != null) {
            listener.onSuggestionsChanged(false);
        }
    }
}
