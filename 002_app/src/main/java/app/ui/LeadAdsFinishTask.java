/*
 * Runnable that decides whether a lead-ads flow should end. For an activity that is not a
 * LeadAdsContainer it calls FragmentViewHelper.shouldFinish on the activity and returns. For a
 * container, it finishes the session only while sessionActive is set and shouldFinish accepts the
 * session's state.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.base.activity.BaseFragmentActivity;
import com.dalnera.leadads.activity.LeadAdsActivity;

public final class LeadAdsFinishTask implements Runnable {
    public final FragmentActivity activity;

    public LeadAdsFinishTask(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void run() {
        FragmentActivity fragmentActivity = this.activity;
        if (!(fragmentActivity instanceof LeadAdsContainer)) {
            FragmentViewHelper.shouldFinish(fragmentActivity);
            return;
        }
        // The cast assumes that every LeadAdsContainer reaching this point is a LeadAdsActivity;
        // any other implementation throws ClassCastException.
        LeadAdsActivity leadAdsActivity = (LeadAdsActivity) ((LeadAdsContainer) fragmentActivity);
        if (leadAdsActivity.sessionActive) {
            LeadAdsSession session = BaseFragmentActivity.getSession(leadAdsActivity);
            if (FragmentViewHelper.shouldFinish(session.state)) {
                LeadAdsSession.finishSession(session);
            }
        }
    }
}
