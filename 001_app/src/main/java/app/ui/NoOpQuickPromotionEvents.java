/*
 * Implements the quick promotion event hooks with empty bodies, so every triggered, clicked,
 * dismissed, logged or error event is dropped.
 */
package app.ui;

import java.util.Set;

public final class NoOpQuickPromotionEvents implements QPEvents {
    public final void onActionClicked(Event7 event7, String str) {
    }

    public final void onDismissed() {
    }

    public final void onError(String str) {
    }

    public final void onEventLogged(String str, String str2) {
    }

    public final void onImpressionLogged() {
    }

    public final void onSetLogged(String str, Set set) {
    }

    public final void onTriggered(Event7 event7) {
    }
}
