/*
 * Stateless message for the key "inline_hide_reply_success". There is a shared INSTANCE, every
 * instance equals every other one, and the hash code is a fixed constant.
 */
package app.ui;

public final class InlineHideReplySuccessMessage extends MessageBase {
    public static final InlineHideReplySuccessMessage INSTANCE = new InlineHideReplySuccessMessage();

    public InlineHideReplySuccessMessage() {
        super("inline_hide_reply_success");
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InlineHideReplySuccessMessage);
    }

    @Override
    public final int hashCode() {
        return -471133711;
    }

    @Override
    public final String toString() {
        return "InlineHideReplySuccessMessage";
    }
}
