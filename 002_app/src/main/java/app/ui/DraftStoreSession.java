/*
 * Pairs a draft store with a user session; both references are fixed at construction.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class DraftStoreSession {
  public final ActionStateHolder draftStore;
  public final UserSession userSession;
  public  DraftStoreSession(final ActionStateHolder draftStore, final UserSession userSession) {
    this.userSession = userSession;
    this.draftStore = draftStore;
  }
}
