/*
 * Holds five public AtomicReferenceFieldUpdater slots on an AtomicUpdaterBase subclass; nothing
 * here assigns them, so callers set and read them directly.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHolder extends AtomicUpdaterBase {
    public AtomicReferenceFieldUpdater statusUpdater;
    public AtomicReferenceFieldUpdater ownerUpdater;
    public AtomicReferenceFieldUpdater nextUpdater;
    public AtomicReferenceFieldUpdater valueUpdater;
    public AtomicReferenceFieldUpdater stateUpdater;
}
