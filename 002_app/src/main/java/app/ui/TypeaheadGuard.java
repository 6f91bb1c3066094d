package app.ui;

/**
 * Handles a search submission by checking the manager's isReady flag. When the flag is set it
 * throws the uninitialized-property failure for the queued manager; otherwise it returns with no
 * effect.
 */
public final class TypeaheadGuard implements SearchCallbacks {
    public final TypeaheadManager manager;

    public TypeaheadGuard(TypeaheadManager typeaheadManager) {
        this.manager = typeaheadManager;
    }

    @Override
    public final void onSearchSubmitted() {
        if (this.manager.isReady) {
            Preconditions.checkInitialized("queuedTypeAheadManager");
            throw ThrowHelper.createAndThrow();
        }
    }
}
