/*
 * Value-style marker: any two MainTrackMarker objects are equal, share one fixed hash code and
 * print as MainTrack, so MAIN_TRACK can be matched with equals.
 */
package app.ui;

public final class MainTrackMarker {
    public static final MainTrackMarker MAIN_TRACK = new MainTrackMarker(0);

    public MainTrackMarker() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof MainTrackMarker;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -250342449;
    }

    @Override
    public final String toString() {
        return "MainTrack";
    }

    public MainTrackMarker(int i) {
    }
}
