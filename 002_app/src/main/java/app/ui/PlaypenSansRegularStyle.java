/*
 * Fixed FontSpec singleton for the Playpen Sans regular style.
 */
package app.ui;

public final class PlaypenSansRegularStyle extends
        FontSpec {

    public static final PlaypenSansRegularStyle INSTANCE =
            new PlaypenSansRegularStyle();

    /**
     * Differs from the light style only in the third and fifth arguments, 1.0F instead of 1.15F.
     */
    public PlaypenSansRegularStyle() {
        super(null, 0.0F, 1.0F, 0.06818182F, 1.0F, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof PlaypenSansRegularStyle;
    }

    @Override
    public final int hashCode() {
        return 1084844098;
    }

    @Override
    public final String toString() {
        return "PLAYPEN_SANS_REGULAR";
    }
}
