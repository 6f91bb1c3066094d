/*
 * Integrity listener whose kind picks the reaction: kind 0 reports each error through the shared
 * reporter, kind 1 closes the owner on error, and kind 2 closes it after a successful
 * verification. Start, stop and warning calls do nothing, no draft is offered, and any other kind
 * ignores every event.
 */
package app.ui;

import com.dalnera.barcelona.integrity.IntegrityDelegate;

public final class IntegrityCallback implements IntegrityListener {
    public final int kind;
    public final Object owner;

    public IntegrityCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onVerified(boolean z) {
        switch (this.kind) {
            case 1:
                return;
            case 2:
                // A failed verification leaves the owner open.
                if (z) {
                    CollectionUtils4.closeResource(this.owner);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onWarning(String str) {
    }

    @Override
    public JsonData currentDraft() {
        return null;
    }

    @Override
    public void onError(String str) {
        switch (this.kind) {
            case 0:
                IntegrityReporter integrityReporter = IntegrityReporter.INSTANCE;
                // Kind 0 needs an IntegrityDelegate owner; any other owner type throws
                // ClassCastException here.
                IntegrityDelegate integrityDelegate = (IntegrityDelegate) this.owner;
                integrityReporter.report(integrityDelegate.host, integrityDelegate.userSession, null, null, str, null);
                return;
            case 1:
                CollectionUtils4.closeResource(this.owner);
                return;
            default:
                return;
        }
    }
}
