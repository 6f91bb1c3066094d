/*
 * Resumable state for four suspending calls chosen by kind, with an owner object passed at
 * construction. Kind 0 resumes a drag-to-dismiss scroll connection, 1 animates a scroll indicator,
 * 2 shows a near-notification state, and any higher value awaits a permission in an activity.
 * Every resume stores the value in result and sets label's sign bit before branching.
 */
package app.ui;

import com.dalnera.barcelona.discoveryviewer.ui.DiscoveryViewerFrameKt$dragToDismiss$nestedScrollConnection$1$1;
import com.dalnera.basel.common.ui.scrollindicator.VerticalScrollIndicatorKt;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingNearNotificationState;

import instagram.features.direct.stella.permission.StellaPermissionActivity;

public final class OverlayContinuation extends _2cd {
    public int label;
    public long savedLong0;
    public long savedLong1;
    public Object result;
    public final int kind;
    public Object owner;

    public OverlayContinuation(Object obj, _2cf completion, int i) {
        super(completion);
        this.kind = i;
        this.owner = obj;
    }

    /**
     * Owner-less constructor; it fixes kind 1, whose branch never reads owner.
     */
    public OverlayContinuation(_2cf completion) {
        super(completion);
        this.kind = 1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (i == 0) {
            return ((DiscoveryViewerFrameKt$dragToDismiss$nestedScrollConnection$1$1) this.owner).E4h(this, 0, 0);
        }
        if (i != 1) {
            if (i != 2) {
                return StellaPermissionActivity.awaitPermission((StellaPermissionActivity) this.owner, this, 0);
            }
            return ShowingNearNotificationState.showNotification((ShowingNearNotificationState) this.owner, this, 0, 0);
        }
        return VerticalScrollIndicatorKt.animateIndicator(null, this, 0);
    }
}
