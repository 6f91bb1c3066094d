/*
 * Stateless message for the key "accepting_all_follow_requests_success". A shared INSTANCE exists,
 * and every instance equals every other instance, so the hash code is a fixed constant to match.
 */
package app.ui;

public final class BatchApproveFollowSuccessMessage extends MessageBase {
    public static final BatchApproveFollowSuccessMessage INSTANCE = new BatchApproveFollowSuccessMessage();

    public BatchApproveFollowSuccessMessage() {
        super("accepting_all_follow_requests_success");
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BatchApproveFollowSuccessMessage);
    }

    @Override
    public final int hashCode() {
        return 1657624010;
    }

    @Override
    public final String toString() {
        return "BatchApproveFollowSuccessMessage";
    }
}
