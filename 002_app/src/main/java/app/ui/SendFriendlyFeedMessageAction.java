/*
 * Direct message action whose content is a FriendlyFeedContent; DirectMessageAction maps it to
 * ContentType2.FRIENDLY_FEED.
 */
package app.ui;

import com.dalnera.model.direct.DirectThreadKey;

public final class SendFriendlyFeedMessageAction extends DirectMessageAction {
    public FriendlyFeedContent friendlyFeedContent;

    public SendFriendlyFeedMessageAction() {
    }

    public SendFriendlyFeedMessageAction(RequestContext2 requestContext, DirectThreadKey directThreadKey) {
        super(requestContext, directThreadKey);
    }

    /**
     * Returns the fixed name only when the enum's string compares equal to null under areEqual;
     * otherwise the name comes from StringTable.lookupString.
     */
    @Override
    public final String getActionName() {
        if (Preconditions.areEqual(BubbleAlignment.FRIENDLY_FEED.toString(), null)) {
            return "send_friendly_feed_message";
        }
        return StringTable.lookupString(665);
    }
}
