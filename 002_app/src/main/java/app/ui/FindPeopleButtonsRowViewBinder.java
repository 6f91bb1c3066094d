/*
 * Hides one button of a find-people row and records what happened to it. The row's container stays
 * visible only while the row state is not hidden and some checked button is still shown. Counters
 * and a timestamp are then written per session through AiConsentPrefsFactory, chosen by whether
 * the button is primary or secondary and whether the row mode is ACTIVE_STATE.
 */
package app.ui;

import com.facebook.common.callercontext.CallerContextable;
import com.dalnera.common.session.UserSession;
import com.dalnera.share.facebook.widget.FindPeopleButton;

public final class FindPeopleButtonsRowViewBinder implements CallerContextable {
    public static final String __redex_internal_original_name = "FindPeopleButtonsRowViewBinder";

    public static final void bindButtons(UserSession userSession, FindPeopleButton findPeopleButton, FindPeopleRowViews views, FindPeopleRowState findPeopleRowState) {
        int containerVisibility = 8;
        // The button is hidden before the check below, so when it is one of the three buttons it
        // no longer counts, and hiding the last shown one also hides the container (8 is
        // View.GONE, 0 is View.VISIBLE).
        ViewUtils4.setViewVisibility(findPeopleButton, 8, 801331144);
        if (!findPeopleRowState.hidden && (views.secondaryButton.getVisibility() != 8 || views.primaryButton.getVisibility() != 8 || views.tertiaryButton.getVisibility() != 8)) {
            containerVisibility = 0;
        }
        ViewUtils4.setViewVisibility(views.container, containerVisibility, -1425834848);
        boolean isPrimary = findPeopleButton.equals(views.primaryButton);
        // In ACTIVE_STATE the primary button raises the count read through slot 7 by one, writes
        // it under the dismissal key and stores the current time through slot 6.
        if (findPeopleRowState.mode == Constants2.ACTIVE_STATE) {
            AiConsentPrefsFactory forSession = AiConsentPrefsFactory.forSession(userSession);
            long currentTimeMillis = System.currentTimeMillis();
            if (isPrimary) {
                int intField = ViewHelpers2.getIntField(forSession, FindPeopleGates.countGate, FindPeopleGates.keys, 7);
                PrefsEditor3 edit = forSession.prefs.getEditor();
                edit.putInt("num_times_dismissed_ci_find_people_button_follow_list", intField + 1);
                edit.apply();
                FindPeopleGates.timestampGate.put(forSession, currentTimeMillis, FindPeopleGates.keys[6]);
            }
        }
        // The counters below are only updated for the primary button.
        if (isPrimary && CollectionUtils4.isGateEnabled(ExperimentGate3.forSessionWithDefault(userSession, false), 36325660863648178L)) {
            AiConsentPrefsFactory forSession2 = AiConsentPrefsFactory.forSession(userSession);
            int i;
            // With the gate on, ACTIVE_STATE increments the counter at keys[5] and any other mode
            // the one at keys[0], each by reading it, adding one and writing it back.
            if (findPeopleRowState.mode == Constants2.ACTIVE_STATE) {
                DeeplinkGateway deeplinkGateway = FindPeopleGates.followCountGate;
                i = ViewHelpers2.getIntField(forSession2, deeplinkGateway, FindPeopleGates.keys, 5) + 1;
                deeplinkGateway.put(forSession2, i, FindPeopleGates.keys[5]);
            } else {
                DeeplinkGateway deeplinkGateway2 = FindPeopleGates.followListCountGate;
                i = ViewHelpers2.getIntField(forSession2, deeplinkGateway2, FindPeopleGates.keys, 0) + 1;
                deeplinkGateway2.put(forSession2, i, FindPeopleGates.keys[0]);
            }
        }
        // The secondary button has its own counter at keys[2], checked against the same gate id
        // but through forSession rather than forSessionWithDefault.
        if (findPeopleButton.equals(views.secondaryButton) && CollectionUtils4.isGateEnabled(ExperimentGate3.forSession(userSession), 36325660863648178L)) {
            ViewHelpers2.incrementIntField(AiConsentPrefsFactory.forSession(userSession), FindPeopleGates.rowCountGate, FindPeopleGates.keys, 2);
        }
    }
}
