/*
 * Holds everything needed to start a share flow for one media item and, when told the state became
 * ACTIVE, hands all of it to the row binder's static startShare with the last flag false; every
 * other state is ignored.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.button.IgdsButton;

public final class ButtonClickListener implements StateListener {
    public final ConfigHolderI dialogState;
    public final Context context;
    public final BaseSerpFragment pageHost;
    public final UserSession userSession;
    public final MediaItem12 media;
    public final IgdsButton actionButton;
    public final String mediaId;

    public ButtonClickListener(Context context, BaseSerpFragment pageHost, UserSession userSession, MediaItem12 media,
                               IgdsButton actionButton, ConfigHolderI dialogState, String mediaId) {
        this.dialogState = dialogState;
        this.context = context;
        this.pageHost = pageHost;
        this.userSession = userSession;
        this.media = media;
        this.mediaId = mediaId;
        this.actionButton = actionButton;
    }

    /**
     * The fields are fixed at construction, so each ACTIVE notification starts the share again
     * with the same arguments.
     */
    @Override
    public final void onStateChanged(Integer state) {
        if (state == IntConstants.ACTIVE) {
            FeedShareToFbRowViewBinder.startShare(context, pageHost, userSession, media, actionButton, dialogState, mediaId, false);
        }
    }
}
