/*
 * A value pair of an undo-redo host and a clips session id, with equality, hash and text form over
 * both fields.
 */
package app.ui;

public final class UndoRedoSession {
    public final String undoRedoHost;
    public final String clipsSessionId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UndoRedoSession)) {
            return false;
        }
        UndoRedoSession undoRedoSession = (UndoRedoSession) obj;
        // Calls equals on this instance's undoRedoHost directly, so it must be non-null here, even
        // though the constructor checks only clipsSessionId.
        if (this.undoRedoHost.equals(undoRedoSession.undoRedoHost) && this.clipsSessionId.equals(undoRedoSession.clipsSessionId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.combineString(this.clipsSessionId, CollectionUtils4.hashString(this.undoRedoHost));
    }

    @Override
    public final String toString() {
        return StringConcat.concat("UndoRedoSession(undoRedoHost=", this.undoRedoHost, ", clipsSessionId=", this.clipsSessionId, ")");
    }

    public UndoRedoSession(String undoRedoHost, String clipsSessionId) {
        // Only clipsSessionId is checked, and undoRedoHost is stored as given.
        Preconditions.requireNonNullValue(clipsSessionId);
        this.undoRedoHost = undoRedoHost;
        this.clipsSessionId = clipsSessionId;
    }
}
