/*
 * Holds a user session together with its pending share store, with no behaviour of its own.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class PendingShareState {


    public UserSession session;
    public PendingShareStore pendingStore;

}
