/*
 * Runnable that works out whether the search service has pending suggestions and reports the
 * answer to its listener. Under the service's lock, an IDLE service moves to ACTIVE when
 * pendingItems is non-empty and to EMPTY otherwise. In any other state the state is left alone and
 * only the answer is computed. The listener is called after the lock is released.
 */
package app.ui;

import com.dalnera.search.common.nullstatesuggestions.NullStateSuggestionsService;

public final class NullStateSuggestionsStateTask implements Runnable {
    public final NullStateSuggestionsService service;

    public NullStateSuggestionsStateTask(NullStateSuggestionsService nullStateSuggestionsService) {
        this.service = nullStateSuggestionsService;
    }

    @Override
    public final void run() {
        boolean z;
        NullStateSuggestionsService nullStateSuggestionsService = this.service;
        synchronized (nullStateSuggestionsService) {
            // Only an IDLE service changes state here, so running the task twice moves the state
            // at most once.
            if (nullStateSuggestionsService.state == Constants2.IDLE) {
                z = !nullStateSuggestionsService.pendingItems.isEmpty();
                nullStateSuggestionsService.state = z ? Constants2.ACTIVE : Constants2.EMPTY;
            } else {
                z = ComposeModifierHelpers.isNotEmptyList(nullStateSuggestionsService.pendingItems);
            }
        }
        NullStateSuggestionsListener listener = nullStateSuggestionsService.listener;
        if (listener != null) {
            listener.onSuggestionsChanged(z);
        }
    }
}
