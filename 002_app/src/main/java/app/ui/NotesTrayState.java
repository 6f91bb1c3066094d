/*
 * Plain holder pairing a user session with a notes tray API data source.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.inbox.notes.data.repository.NotesTrayApiDataSource;

public final class NotesTrayState {
    public UserSession userSession;
    public NotesTrayApiDataSource notesTrayApiDataSource;
}
