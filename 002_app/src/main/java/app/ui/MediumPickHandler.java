/*
 * Feeds a gallery pick into the media state held behind a lazy value.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

// Stores the picked medium in the state and launches an event carrying it.
public final class MediumPickHandler implements MediumListener {
    public IgFragment picker;
    public UserSession session;
    public LazyValue3 stateValue;

    @Override
    public void onMediumSelected(Medium medium) {
        // The lazy value is resolved on every pick. The medium goes into the state before the
        // event is launched in the scope that ScopeProvider2 gives for that same state.
        MediaState5 state = (MediaState5) stateValue.getValue();
        state.medium = medium;
        MediaEvent2 event = new MediaEvent2();
        event.medium = medium;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CoroutineLauncher.launch(event, state, ScopeProvider2.scopeOf(state), 60);
    }
}
