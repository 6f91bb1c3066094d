/*
 * Concrete SearchIndex that adds nothing of its own and passes its source and session straight to
 * the base constructor.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class DefaultSearchIndex extends SearchIndex {
    public DefaultSearchIndex(SearchIndexSource searchIndexSource, UserSession userSession) {
        super(searchIndexSource, userSession);
    }
}
