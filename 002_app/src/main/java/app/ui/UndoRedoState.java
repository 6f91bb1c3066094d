package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.undo.impl.IgClipsUndoRedoRepository;

/**
 * Abstract base holding a user session, a capture adapter and a clips undo/redo repository for
 * subclasses to use.
 */
public abstract class UndoRedoState {
    public UserSession analyticsSessionAdapter;
    public CaptureAdapter mogulCaptureAdapter;
    public IgClipsUndoRedoRepository undoRedoRepository;
}
