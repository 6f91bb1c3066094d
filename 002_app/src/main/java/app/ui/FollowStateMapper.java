/*
 * Maps a follow status, a mutual flag and a blocked flag to a CardModel3 state. blocked is checked
 * first, so it overrides any status.
 */
package app.ui;

public abstract class FollowStateMapper {

    public static final CardModel3 resolveFollowState(FollowStatus followStatus, boolean mutual, boolean blocked) {
        if (blocked) {
            return CardModel3.UNBLOCK;
        }
        // A null status, or ordinal -1, falls through to the last line: FOLLOWING when mutual,
        // otherwise FOLLOW. Ordinal 3 gives FOLLOW_BACK when mutual. Ordinals 0 and 5 give
        // UNKNOWN, which FollowButton renders as nothing.
        if (followStatus != null) {
            switch (followStatus.ordinal()) {
                case -1:
                    break;
                case 0:
                case 5:
                    return CardModel3.UNKNOWN;
                case 1:
                    return CardModel3.LOADING;
                case 2:
                    return CardModel3.FOLLOWING;
                case 3:
                    return mutual ? CardModel3.FOLLOW_BACK : CardModel3.FOLLOW;
                case 4:
                    return CardModel3.REQUESTED;
                default:
                    throw new IllegalStateError(0);
            }
        }
        return !mutual ? CardModel3.FOLLOW : CardModel3.FOLLOWING;
    }
}
