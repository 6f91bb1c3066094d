/*
 * Reads an integer config value for a session. getFlagValue checks one config in the session's
 * default store, uses the result to choose between two long keys, and resolves the value with
 * CollectionUtils4.resolveIntFlag from the session's limit and the chosen key.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Arrays;
import java.util.List;

public final class ExperimentReader {

    public final UserSession session;
    public final List providers;

    public ExperimentReader(UserSession session) {
        this.session = session;
        this.providers = Arrays.asList(new MediaSource3[]{SourceOne.INSTANCE, SourceTwo.INSTANCE, SourceThree.INSTANCE, SourceFour.INSTANCE, SourceFive.INSTANCE, SourceSix.INSTANCE});
    }

    public final int getFlagValue() {
        UserSession s = this.session;
        boolean enabled = MapUtils.isConfigEnabled(ViewUtils.getSessionStore(s, SessionKeys.DEFAULT), 782795786);
        return CollectionUtils4.resolveIntFlag(CollectionUtils4.toIntValue(LimitSource.forSession(s).limit), enabled ? 36598623216340575L : 36598623216209501L);
    }


}
