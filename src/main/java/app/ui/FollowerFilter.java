/*
 * Maps a filter code to a filter name: 0 gives "ALL", 1 gives "FOLLOWER" and any other value gives
 * "NON_FOLLOWER". A null code throws NullPointerException.
 */
package app.ui;

public abstract class FollowerFilter {

    public static String filterName(final Integer result) {
        final int intValue = result.intValue();
        return intValue != 0 ? (intValue == 1) ? "FOLLOWER" : "NON_FOLLOWER" : "ALL";
    }
}
