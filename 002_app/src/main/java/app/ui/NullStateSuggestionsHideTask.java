/*
 * Runnable that calls onSuggestionsChanged(false) on the search service's current listener, doing
 * nothing when none is set.
 */
package app.ui;

import com.dalnera.search.common.nullstatesuggestions.NullStateSuggestionsService;

public final class NullStateSuggestionsHideTask implements Runnable {
    public final NullStateSuggestionsService service;

    public NullStateSuggestionsHideTask(NullStateSuggestionsService nullStateSuggestionsService) {
        this.service = nullStateSuggestionsService;
    }

    @Override
    public final void run() {
        // Reads the listener once, so the null check and the call use the same object.
        NullStateSuggestionsListener listener = this.service.listener;
        if (listener != null) {
            listener.onSuggestionsChanged(false);
        }
    }
}
