/*
 * Pairs a user session with a request scope derived from it; NotesTrayApiFetcher reads both to run
 * tray queries.
 */
package com.dalnera.direct.inbox.notes.data.api;

import X.RequestScope;
import X.SessionHelper;
import X._0BZ6;

import com.dalnera.common.session.UserSession;

public final class NotesApi {
    public final UserSession userSession;
    public final RequestScope requestScope;

    public NotesApi(UserSession userSession) {
        // The scope is built from the session before either field is assigned.
        RequestScope createRequestScope = SessionHelper.createRequestScope(userSession);
        _0BZ6.A0Y(createRequestScope);
        this.userSession = userSession;
        this.requestScope = createRequestScope;
    }
}
