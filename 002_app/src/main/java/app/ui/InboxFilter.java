package app.ui;

/**
 * getValue returns the lowercase string, e.g. STORY_REPLIES gives "story_replies".
 */
public enum InboxFilter implements ValuedEnum {
    CHANNELS("channels"),
    GROUPS("groups"),
    OTHERS("others"),
    STORY_REPLIES("story_replies"),
    UNANSWERED("unanswered"),
    UNREAD("unread");

    public final String value;

    InboxFilter(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
