/*
 * A click handler that shares with one stored direct-share target, using the launcher, session and
 * entry point given at construction. Only the click acts; the progress, pause and resume callbacks
 * do nothing.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectShareTarget;

import java.util.Collections;

public final class DirectShareClickHandler implements ToastCallback {
    public final Context context;
    public final AnalyticsLogger10 launcher;
    public final UserSession userSession;
    public final DirectShareTarget shareTarget;
    public final String entryPoint;

    public DirectShareClickHandler(Context context, AnalyticsLogger10 launcher, UserSession userSession,
            DirectShareTarget shareTarget, String entryPoint) {
        this.context = context;
        this.launcher = launcher;
        this.userSession = userSession;
        this.shareTarget = shareTarget;
        this.entryPoint = entryPoint;
    }

    @Override
    public final void onClick(View view) {
        // The target is wrapped in a one-element list, so each click sends to exactly one
        // recipient.
        DirectShareSender.send(this.launcher, this.userSession, StringTable.get(2469), this.entryPoint, Collections.singletonList(this.shareTarget));
    }

    /**
     * These callbacks are left empty.
     */
    @Override
    public final void onProgressChanged(Integer progress) {}
    @Override
    public final void onPause() {}
    @Override
    public final void onResume() {}
}
