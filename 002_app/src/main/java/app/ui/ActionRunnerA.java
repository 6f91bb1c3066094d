/*
 * Runs one of several small deferred actions, chosen by the integer type given at construction.
 * The target field holds an object whose class depends on that type and is cast when used. In
 * runAction, type 1 cancels a pending result callback, type 2 records a share and fires one or two
 * session requests, type 3 resumes a waiting host, and types 4 and 5 recycle the target.
 * cancelAction acts only for type 0, and any type that neither method handles returns with no
 * effect.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import java.util.Map;

import kotlin.Unit;

public final class ActionRunnerA implements ActionRunner {
    /**
     * Picks the branch in both methods, so it must match the class stored in target; a mismatch
     * makes the cast throw ClassCastException.
     */
    public final int type;
    public final Object target;

    public ActionRunnerA(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void runAction() {
        int i = this.type;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4 || i == 5) {
                        CollectionUtils4.recycle(this.target);
                        return;
                    }
                    return;
                }
                ActionHost2 actionHost = (ActionHost2) this.target;
                // Resuming is skipped when the host is no longer active, so an inactive host is
                // left untouched.
                if (actionHost.isActive()) {
                    actionHost.resumeWith(Unit.INSTANCE);
                    return;
                }
                return;
            }
            ShareParams shareParams = (ShareParams) this.target;
            // Tracking runs before either session request is sent.
            shareParams.tracker.track(shareParams.trackingContext);
            SessionRequestHolder2 requestHolder = (SessionRequestHolder2) EventLogger10.get(65598);
            Activity activity = shareParams.activity;
            UserSession userSession = shareParams.session;
            requestHolder.request(activity, userSession, "726601934859973", shareParams.extras);
            Map map = shareParams.extras;
            // The second request is skipped only when extras maps the looked-up key to exactly
            // "1". A null map, a missing key or any other value still sends it.
            if (!"1".equals(map != null ? map.get(StringTable4.lookupString(179)) : null)) {
                ((SessionRequestHolder2) EventLogger10.get(65598)).request(activity, userSession, "1028000218060789", shareParams.extras);
                return;
            }
            return;
        }
        CallbackHolder holder = (CallbackHolder) this.target;
        // A cancelled holder makes this a no-op, so the callback is not told to cancel a second
        // time.
        if (!holder.cancelled) {
            ResultCallback2 callback = holder.callback;
            if (callback == null) {
                Preconditions.checkInitialized("callback");
                throw ThrowHelper.createAndThrow();
            }
            callback.onCancel();
            // The marker is ended only when it is on, and only after the callback has run.
            if (ClockProvider.get().isMarkerOn(309476254)) {
                ClockProvider.get().markerEnd(309476254, (short) 4);
            }
        }
    }

    @Override
    public final void cancelAction() {
        if (this.type != 0) {
            return;
        }
        FragmentHolder holder = (FragmentHolder) this.target;
        FragmentActivity requireActivity = holder.fragment.requireActivity();
        UserSession userSession = holder.session;
        new FragmentTransactionHelper(requireActivity, userSession);
        throw LayoutInflaterUtils.newError(570);
    }
}
