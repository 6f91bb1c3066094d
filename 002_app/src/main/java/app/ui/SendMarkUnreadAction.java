/*
 * Dispatch action that names one direct thread by key and has the fixed action name
 * send_mark_unread. It extends DispatchContext directly, not DirectMessageAction, so it carries no
 * message content.
 */
package app.ui;

import com.dalnera.model.direct.DirectThreadKey;

public final class SendMarkUnreadAction extends DispatchContext {
    public DirectThreadKey threadKey;

    public SendMarkUnreadAction() {
    }

    public SendMarkUnreadAction(RequestContext2 requestContext) {
        super(requestContext);
    }

    @Override
    public final String getActionName() {
        return "send_mark_unread";
    }
}
