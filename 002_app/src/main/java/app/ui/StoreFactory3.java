/*
 * Creates a new EntryPruner for each user session; the int constructor ignores its argument.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class StoreFactory3 {
    public StoreFactory3() {
    }

    public final EntryPruner create(UserSession userSession) {
        return new EntryPruner(userSession);
    }

    public StoreFactory3(int i) {
    }
}
