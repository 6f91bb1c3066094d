/*
 * Value holder for a ColorScheme5 reply mode, compared by that mode alone. The no-argument
 * constructor defaults to REPLIES_GO_TO_MESSAGES.
 */
package app.ui;

public final class ReplyModeHolder {
    public ColorScheme5 replyMode;

    public ReplyModeHolder() {
        ColorScheme5 replyMode = ColorScheme5.REPLIES_GO_TO_MESSAGES;
        this.replyMode = replyMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplyModeHolder)) {
            return false;
        }
        // Enum constants are singletons, so comparing with == is enough for value equality.
        if (this.replyMode == ((ReplyModeHolder) other).replyMode) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.replyMode.hashCode();
    }

    // Leaves replyMode unset.
    public ReplyModeHolder(int i) {}
}
