/*
 * Plain mutable holder for an upload state, user session and repository.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class UploadState {
    public ModuleInfo uploadState;
    public UserSession userSession;
    public LazyValue3 repository;
}
