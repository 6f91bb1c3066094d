/*
 * Singleton font style with a null family and 1.0 factors. Instances are all equal, share one
 * constant hash and print as SONO_REGULAR.
 */
package app.ui;

public final class SonoRegularFont extends FontFamilyStyle {
    public static final SonoRegularFont INSTANCE = new SonoRegularFont();

    public SonoRegularFont() {
        super(null, 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SonoRegularFont);
    }

    @Override
    public final int hashCode() {
        return 156778002;
    }

    @Override
    public final String toString() {
        return "SONO_REGULAR";
    }
}
