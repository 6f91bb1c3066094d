/*
 * Session-scoped controller holding loader, id sets, a thread map, mappers and the notes
 * repository. Instances come from getInstance rather than from a constructor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.inbox.notes.data.repository.NotesRepository;

import java.util.HashMap;
import java.util.HashSet;

import X.C4S;

public final class DirectNotesController {
    public Loader loader;
    public HashSet pendingIds;
    public HashSet visibleIds;
    public HashMap threadsById;
    public EventLoggerFactory stateCache;
    public ThreadMapper threadMapper;
    public NoteMapper noteMapper;
    public NotesRepository notesRepository;
    public UserSession session;

    /**
     * Delegates to CollectionUtils4.getOrCreate with the session, this class and an ActionInvoker8
     * built with the session and tag 21, then casts the result.
     */
    public static final DirectNotesController getInstance(UserSession session) {
        C4S.A0Y(session);
        return (DirectNotesController)CollectionUtils4.getOrCreate(session, DirectNotesController.class, new ActionInvoker8(session, 21));
    }
}
