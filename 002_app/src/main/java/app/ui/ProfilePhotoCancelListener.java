/*
 * Logs a set_profile_photo_dialog_canceled analytics event when a profile photo dialog is
 * cancelled. The kind given at construction decides which fragment type the target is cast to.
 * Kind 0 treats the target as an AddProfilePhotoFragment and requires its user session. Any other
 * kind treats the target as a ProfileCardPhotoFragment and clears its dialogShowing flag; for
 * every kind except 1, it first logs a nux_photo_dialog_dismissed action.
 */
package app.ui;

import android.content.DialogInterface;

import com.dalnera.common.session.UserSession;
import com.dalnera.nux.fragment.AddProfilePhotoFragment;

public final class ProfilePhotoCancelListener implements DialogInterface.OnCancelListener {
    /**
     * This selects the branch in onCancel, so it must match the runtime class of target; a
     * mismatched pair fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ProfilePhotoCancelListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        if (this.kind != 0) {
            ProfileCardPhotoFragment photoFragment = (ProfileCardPhotoFragment) this.target;
            photoFragment.dialogShowing = false;
            // Kind 1 skips this dismissal action but still logs the cancel event below.
            if (this.kind != 1) {
                UserSession dismissSession = SessionHelper.sessionOf(photoFragment.sessionHolder);
                Analytics.logAction(dismissSession, "profile_card", "nux_photo_dialog_dismissed", null, null);
            }
            // The session is looked up again from sessionHolder for each use rather than stored
            // once.
            UserSession session = SessionHelper.sessionOf(photoFragment.sessionHolder);
            AnalyticsFactory2 analytics = AnalyticsFactory2.forSession(session);
            long currentTimeMillis = System.currentTimeMillis();
            // Wall-clock millis and ClockUtil seconds are read one after the other, and both are
            // handed to addTimingFields.
            double clockValue = ClockUtil.currentTimeSeconds();
            AnalyticsEvent5 event = analytics.createEvent("set_profile_photo_dialog_canceled");
            event.setLong("current_time", Long.valueOf(currentTimeMillis));
            TextViewFinder.addTimingFields(event, currentTimeMillis, clockValue);
            // In this branch, the step and module come from the fragment's flow info and module
            // name.
            StringJoiner.setStep(event, photoFragment.getFlowInfo().stepName);
            event.setString("module", photoFragment.moduleName);
            NuxLogging.addCommonFields(event);
            event.setBoolean("is_standalone", Boolean.valueOf(ComposeFactory.isStandalone()));
            event.setString("source", NuxLogging.getSource(SessionHelper.sessionOf(photoFragment.sessionHolder)));
            event.setString(StringTable.get(278), NuxLogging.getFlowValue(SessionHelper.sessionOf(photoFragment.sessionHolder)));
            event.log();
            return;
        }
        // The kind 0 path reads the fragment's userSession field, which must be non-null before
        // anything is logged.
        AddProfilePhotoFragment addProfilePhotoFragment = (AddProfilePhotoFragment) this.target;
        UserSession userSession = addProfilePhotoFragment.userSession;
        // A null session calls failNullField and then throws the exception created by
        // ExceptionFactory2, so no event is built.
        if (userSession == null) {
            Preconditions.failNullField("userSession");
            throw ExceptionFactory2.createAndThrow();
        }
        AnalyticsFactory2 analytics2 = AnalyticsFactory2.forSession(userSession);
        long currentTimeMillis2 = System.currentTimeMillis();
        double clockValue2 = ClockUtil.currentTimeSeconds();
        AnalyticsEvent5 event2 = analytics2.createEvent("set_profile_photo_dialog_canceled");
        event2.setLong("current_time", Long.valueOf(currentTimeMillis2));
        TextViewFinder.addTimingFields(event2, currentTimeMillis2, clockValue2);
        // Here the step is the fixed value profile_photo, and the module comes from the string
        // table rather than from the fragment.
        StringJoiner.setStep(event2, "profile_photo");
        event2.setString("module", StringTable.get(648));
        NuxLogging.addCommonFields(event2);
        // The standalone flag comes from the fragment's own field, not from ComposeFactory as in
        // the other branch.
        event2.setBoolean("is_standalone", Boolean.valueOf(addProfilePhotoFragment.isStandalone));
        UserSession userSession3 = addProfilePhotoFragment.userSession;
        // The field is read again before each use, and a null at either read skips the log call
        // and reaches the failure below.
        if (userSession3 != null) {
            event2.setString("source", NuxLogging.getSource(userSession3));
            UserSession userSession4 = addProfilePhotoFragment.userSession;
            if (userSession4 != null) {
                event2.setString(StringTable.get(278), NuxLogging.getFlowValue(userSession4));
                event2.log();
                return;
            }
        }
        Preconditions.failNullField("userSession");
        throw ExceptionFactory2.createAndThrow();
    }
}
