/*
 * Maps two enums onto the same three-value Integer code by ordinal: ordinal 1 gives UNKNOWN, 2
 * gives NO and 3 gives YES.
 */
package app.ui;

public abstract class StateCodeMapper {
    public static final Integer toCode(CommunityEntityKind communityEntityKind) {
        if (communityEntityKind != null) {
            int iOrdinal = communityEntityKind.ordinal();
            if (iOrdinal == 1) {
                return IntConstants.UNKNOWN;
            }
            if (iOrdinal == 2) {
                return IntConstants.NO;
            }
            if (iOrdinal == 3) {
                return IntConstants.YES;
            }
        }
        // Reached for null input and for any ordinal outside 1 to 3, including 0, so callers must
        // handle a null code.
        return null;
    }

    public static final Integer toCode(CommunityEntityStatus communityEntityStatus) {
        if (communityEntityStatus != null) {
            int iOrdinal = communityEntityStatus.ordinal();
            if (iOrdinal == 1) {
                return IntConstants.UNKNOWN;
            }
            if (iOrdinal == 2) {
                return IntConstants.NO;
            }
            if (iOrdinal == 3) {
                return IntConstants.YES;
            }
        }
        return null;
    }
}
