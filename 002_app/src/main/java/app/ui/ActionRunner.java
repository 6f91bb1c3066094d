/*
 * Routes two playback callbacks between a stored action and a navigation call on the screen
 * controller, using one experiment check on the session's user. The two callbacks take opposite
 * branches, so for either flag value one of them runs the action and the other navigates.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActionRunner implements PlaybackCallbacks {
    public final ScreenController state;
    public final Function0 action;

    public ActionRunner(ScreenController state, Function0 action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public final void onPrimary() {
        ScreenController screenController = this.state;
        // With the experiment on, the primary callback runs the action; with it off, it navigates
        // with the flag set to true instead.
        if (CollectionUtils4.isExperimentEnabled(CollectionUtils4.getUserId(screenController.session), 36322053091049034L)) {
            this.action.invoke();
        } else {
            screenController.navigateTo(Constants2.value, true);
        }
    }

    @Override
    public final void onSecondary() {
        ScreenController screenController = this.state;
        // This mirrors onPrimary: with the experiment on it navigates, and with it off it runs the
        // action.
        if (CollectionUtils4.isExperimentEnabled(CollectionUtils4.getUserId(screenController.session), 36322053091049034L)) {
            screenController.navigateTo(Constants2.value, true);
        } else {
            this.action.invoke();
        }
    }

    @Override
    public final void onStart() {
    }
}
