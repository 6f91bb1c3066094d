/*
 * Fixed FontSpec singleton for the Playpen Sans light style.
 */
package app.ui;

public final class PlaypenSansLightStyle extends
        FontSpec {

    public static final PlaypenSansLightStyle INSTANCE =
            new PlaypenSansLightStyle();

    public PlaypenSansLightStyle() {
        super(null, 0.0F, 1.15F, 0.06818182F, 1.15F, false);
    }

    /**
     * Every instance equals every other, consistent with the constant hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof PlaypenSansLightStyle;
    }

    @Override
    public final int hashCode() {
        return -1398705348;
    }

    @Override
    public final String toString() {
        return "PLAYPEN_SANS_LIGHT";
    }
}
