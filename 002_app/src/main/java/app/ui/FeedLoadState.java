/*
 * Immutable snapshot of a paged feed load: a numeric load state, an optional message, an optional
 * next-page cursor and the loaded source list. The no-argument form starts at
 * Constants2.UNINITIALIZED with no message or cursor and Alignment7.EMPTY as the source.
 */
package app.ui;

public final class FeedLoadState {
    public final Integer loadState;
    public final String message;
    public final String nextCursor;
    public final SubListableList source;

    public FeedLoadState(final Integer loadState, final String message, final String nextCursor, final SubListableList source) {
        // source is checked before it is stored; equals and hashCode both call methods on it
        // directly.
        Preconditions.checkIndex(source, 0);
        this.source = source;
        this.loadState = loadState;
        this.message = message;
        this.nextCursor = nextCursor;
    }

    public FeedLoadState() {
        this(Constants2.UNINITIALIZED, null, null, Alignment7.EMPTY);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof FeedLoadState) {
                final FeedLoadState feedLoadState = (FeedLoadState)o;
                if (!this.source.equals(feedLoadState.source) || this.loadState != feedLoadState.loadState || !Preconditions.areEqual(this.message, feedLoadState.message) || !Preconditions.areEqual(this.nextCursor, feedLoadState.nextCursor)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    /**
     * Unboxes loadState, so it must be non-null. The values 1, 2 and 3 map to LOADING, SUCCESS and
     * ERROR, and any other value maps to UNINITIALIZED. Both the hash of that name and the raw
     * number are added, so 0 and 7 share a name but still hash differently. message and nextCursor
     * add 0 when null.
     */
    @Override
    public final int hashCode() {
        int n3 = this.source.hashCode() * 31;
        final int loadState = this.loadState.intValue();
        final String str;
        switch (loadState) {
            default: {
                str = "UNINITIALIZED";
                break;
            }
            case 3: {
                str = "ERROR";
                break;
            }
            case 2: {
                str = "SUCCESS";
                break;
            }
            case 1: {
                str = "LOADING";
                break;
            }
        }
        final int n4 = (n3 + str.hashCode() + loadState) * 31;
        final String message = this.message;
        int n5;
        if (message == null) {
            n5 = 0;
        }
        else {
            n5 = message.hashCode();
        }
        final String nextCursor = this.nextCursor;
        int hashCode;
        if (nextCursor != null) {
            hashCode = nextCursor.hashCode();
        }
        else {
            hashCode = 0;
        }
        return (n4 + n5) * 31 + hashCode;
    }
}
