/*
 * Serializes the reel seen-state map to a JSON string and stores it in the session's preferences
 * under the seen-state key, as a background task. An IOException anywhere in the block is logged
 * and not rethrown, so the task still completes.
 */
package app.ui;

import java.io.IOException;
import java.io.StringWriter;

public final class LocalReelSeenStateSaveTask extends BaseTask {
    public final SessionRouteFactory seenState;
    public final ReelSeenStateMap reelSeenStates;

    public LocalReelSeenStateSaveTask(ReelSeenStateMap reelSeenStates, SessionRouteFactory seenState) {
        super(321, 3, false);
        this.seenState = seenState;
        this.reelSeenStates = reelSeenStates;
    }

    @Override
    public void run() {
        SessionRouteFactory seenState = this.seenState;
        ReelSeenStateMap reelSeenStates = this.reelSeenStates;
        try {
            StringWriter out = CollectionUtils4.newStringWriter();
            JsonWriter3 jsonWriter = CollectionUtils4.createJsonWriter(out);
            ReelSeenStateSerializer.write(jsonWriter, reelSeenStates);
            String json = CollectionUtils4.closeAndGetString(jsonWriter, out);
            // The preferences are chosen by the user session held in seenState, so each session
            // keeps its own saved state.
            AiConsentPrefsFactory prefs = AiConsentPrefsFactory.forSession(seenState.userSession);
            ObjectHelpers.putString(prefs, json, SeenStatePrefs.seenStatePref, SeenStatePrefs.properties, 0);
        } catch (IOException e) {
            Logger9.error(SessionRouteFactory.class, "failed to save LocalReelSeenState json", e);
        }
    }
}
