/*
 * Stateless message for the key "inline_hide_reply_error". There is a shared INSTANCE, every
 * instance equals every other, and the hash code is a fixed constant.
 */
package app.ui;

public final class InlineHideReplyErrorMessage extends MessageBase {
    public static final InlineHideReplyErrorMessage INSTANCE = new InlineHideReplyErrorMessage();

    public InlineHideReplyErrorMessage() {
        super("inline_hide_reply_error");
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InlineHideReplyErrorMessage);
    }

    @Override
    public final int hashCode() {
        return 379131788;
    }

    @Override
    public final String toString() {
        return "InlineHideReplyErrorMessage";
    }
}
