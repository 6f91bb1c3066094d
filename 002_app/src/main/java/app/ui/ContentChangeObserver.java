package app.ui;

import android.database.ContentObserver;

/**
 * Observer that flags the observed store as changed whenever content changes.
 */
public final class ContentChangeObserver extends ContentObserver {

    public final ContentStore observedStore;

    public ContentChangeObserver(ContentStore store) {
        // With no handler, onChange runs on the notifying thread. It only sets a flag.
        super(null);
        this.observedStore = store;
    }

    @Override
    public final void onChange(boolean selfChange) {
        observedStore.contentChanged.set(true);
    }
}
