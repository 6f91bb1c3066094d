/*
 * Shares an item's media when the thread repository can resolve its media id, passing it with the
 * context, session and share launcher to ShareHandler and forwarding n and b unchanged.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.common.session.UserSession;

public final class ShareIntegrityChecker {
    public Context context;
    public IntegrityDelegate integrityDelegate;
    public UserSession session;
    public ExperimentHelper threadRepository;
    public AdClickContext shareLauncher;

    public final boolean tryShare(final ShareableItem itemState, final int n, final boolean b) {
        boolean b2 = false;
        ParamChecks.checkIndex(itemState, 0);
        final PostMedia media = this.threadRepository.getMedia(itemState.mediaId);
        // Returns true only when media was found and the share call was made; an unknown media id
        // yields false with no share.
        if (media != null) {
            final ShareHandler instance = ShareHandler.INSTANCE;
            final Context context = this.context;
            final UserSession session = this.session;
            final AdClickContext adClickContext = this.shareLauncher;
            b2 = true;
            instance.share(context, session, media, adClickContext, n, b);
        }
        return b2;
    }
}
