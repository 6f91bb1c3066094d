/*
 * Pairs a presenter with a user session; both are checked by Preconditions before being stored in
 * final fields.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class PresenterHolder2 {
    public final Presenter presenter;
    public final UserSession session;

    public PresenterHolder2(Presenter presenter, UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        Preconditions.requireNonNullValue(presenter);
        this.session = userSession;
        this.presenter = presenter;
    }
}
