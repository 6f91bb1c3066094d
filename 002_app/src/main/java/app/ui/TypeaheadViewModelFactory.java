/*
 * Factory that builds a new TypeaheadScreenViewModel on each call to create. It uses the
 * application, session, query and showTopics flag captured at construction, plus a
 * SuggestedSearchTopicsRepository looked up for the session at creation time. The session must be
 * non-null.
 */
package app.ui;

import android.app.Application;

import com.dalnera.barcelona.search.typeahead.data.SuggestedSearchTopicsRepository;
import com.dalnera.barcelona.search.typeahead.viewmodel.TypeaheadScreenViewModel;
import com.dalnera.common.session.UserSession;

public final class TypeaheadViewModelFactory extends BaseRequest2 {
    public final Application application;
    public final String query;
    public final boolean showTopics;
    public final UserSession session;

    public TypeaheadViewModelFactory(Application application, UserSession session, String query, boolean showTopics) {
        super();
        Preconditions.checkNotNullParameter(session, 0);
        this.session = session;
        this.query = query;
        this.showTopics = showTopics;
        this.application = application;
    }

    @Override
    public final BaseViewModel create() {
        final UserSession userSession = this.session;
        final SuggestedSearchTopicsRepository suggestedSearchTopicsRepository = SuggestedSearchTopicsRepository.A00(userSession);
        final String query = this.query;
        // Each call produces a separate view model with its own callback instance.
        final TypeaheadScreenViewModel typeaheadScreenViewModel = new TypeaheadScreenViewModel(application, suggestedSearchTopicsRepository, userSession, query, new ViewModelCallback(28), showTopics);
        return typeaheadScreenViewModel;
    }
}
