/*
 * Stateless message for the key "accepting_all_follow_requests_error". A shared INSTANCE exists,
 * and every instance equals every other instance, so the hash code is a fixed constant to match.
 */
package app.ui;

public final class BatchApproveFollowErrorMessage extends MessageBase {
    public static final BatchApproveFollowErrorMessage INSTANCE = new BatchApproveFollowErrorMessage();

    public BatchApproveFollowErrorMessage() {
        super("accepting_all_follow_requests_error");
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BatchApproveFollowErrorMessage);
    }

    @Override
    public final int hashCode() {
        return -1866695259;
    }

    @Override
    public final String toString() {
        return "BatchApproveFollowErrorMessage";
    }
}
