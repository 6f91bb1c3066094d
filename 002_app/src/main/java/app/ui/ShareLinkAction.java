/*
 * On binding a view, reads the session, repository, share locations, share text and item id, calls
 * ensureBound, then passes those values to EventLogger.logEvent with a null third argument; the
 * view is unused.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.session.UserSession;

public final class ShareLinkAction
extends RowAction {
    public String shareText;
    public UserSession userSession;
    public RowModel shareController;
    public ActionBarConfigurable mediaRepository;

    @Override
    public final void bindView(View view) {
        UserSession userSession = this.userSession;
        ActionBarConfigurable mediaRepository = this.mediaRepository;
        String shareLocs = getShareLocs();
        String str = this.shareText;
        String id = getItemId();
        ensureBound();
        EventLogger.logEvent(mediaRepository, userSession, null, shareLocs, str, id);
    }
}
