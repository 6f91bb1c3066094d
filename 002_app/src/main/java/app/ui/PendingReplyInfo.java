/*
 * A stateless profile menu action whose instances are all interchangeable; INSTANCE is a shared
 * one.
 */
package app.ui;

public final class PendingReplyInfo implements ProfileMenuAction {
    public static final PendingReplyInfo INSTANCE = new PendingReplyInfo(0);

    public PendingReplyInfo() {
    }

    /**
     * The int argument is ignored.
     */
    public PendingReplyInfo(int i) {
    }

    @Override
    public final String toString() {
        return "PendingReplyInfo";
    }

    @Override
    public final int hashCode() {
        return 1718818265;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any PendingReplyInfo equals any other, consistent with the fixed hash.
        return this == obj || (obj instanceof PendingReplyInfo);
    }
}
