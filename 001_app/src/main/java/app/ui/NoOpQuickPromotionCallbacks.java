/*
 * Implements the quick promotion callbacks as no-ops. Every promotion is allowed to show, back
 * presses are left unhandled, and most events are ignored. Two exceptions apply: an unsupported
 * promotion throws, and the action and view-attach hooks only check their arguments for null.
 */
package app.ui;

import android.view.View;

import java.util.Map;
import java.util.Set;

public final class NoOpQuickPromotionCallbacks implements QPCallbacks {
    public final void onDestroy() {
    }

    public final void onDismiss() {
    }

    public final void onImpression(QPView qPView, Event7 event7) {
    }

    public final void onLoaded(QPView qPView, Event7 event7, Map map) {
    }

    public final boolean canShow(Event7 event7) {
        // Returning true lets any event be shown, because this implementation applies no filter.
        return true;
    }

    public final boolean handleBack(Map map, Set set, boolean z) {
        // Returning false leaves the back press to whatever handles it next.
        return false;
    }

    public final void onCancel(Event7 event7) {
    }

    public final void onClick(Event7 event7) {
    }

    public final void onClose(Event7 event7) {
    }

    public final void onUnsupported(Map map) {
        // Unlike the other hooks, this one fails instead of ignoring the call.
        throw ExceptionFactory.createAndThrow();
    }

    public final void onAction(QPView qPView, Event7 event7, String str, Map map) {
        // The only effect is argument validation: event7 and qPView must not be null, and str and
        // map are not checked.
        RuntimeChecks.requireNonNullValue(event7);
        RuntimeChecks.requireNonNullArg(qPView);
    }

    public final void onViewAttached(View view, Event7 event7) {
        // Only event7 is validated. The view is not used.
        RuntimeChecks.requireNonNullValue(event7);
    }
}
