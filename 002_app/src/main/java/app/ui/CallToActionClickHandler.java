/*
 * Handles a view click for a call-to-action by recording it through the session's media viewer
 * binder and then running the onClick callback.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallToActionClickHandler {
    public Function1 onClick;
    public Function1 onDismissed;
    public Function1 onLongPress;
    public Function1 onSelected;
    public Function0 onAttached;
    public UserSession userSession;

    /**
     * Does nothing when onClick is null; otherwise it binds the click with the generic
     * call-to-action destination before invoking onClick with the view.
     */
    public final void onViewClicked(View view) {
        if (this.onClick != null) {
            MediaDestination callToActionButton = MediaDestination.GENERIC_CALL_TO_ACTION_BUTTON;
            UserSession userSession = this.userSession;
            Preconditions.checkIndex(userSession, 0);
            MediaViewerBinder.forSession(userSession).bindClick(view, new DestinationClickInfo(null, callToActionButton, null));
            Function1 function1 = this.onClick;
            if (function1 != null) {
                function1.invoke(view);
            }
        }
    }
}
