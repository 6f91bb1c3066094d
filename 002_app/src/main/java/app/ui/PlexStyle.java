/*
 * Fixed FontSpec singleton for the Plex style.
 */
package app.ui;

public final class PlexStyle extends
        FontSpec {

    public static final PlexStyle INSTANCE =
            new PlexStyle();

    public PlexStyle() {
        // Same arguments as the Playpen styles except 0.95F in the third and fifth positions.
        super(null, 0.0F, 0.95F, 0.06818182F, 0.95F, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof PlexStyle;
    }

    @Override
    public final int hashCode() {
        return -1344723097;
    }

    @Override
    public final String toString() {
        return "PLEX";
    }
}
