/*
 * Single shared FontSpec for SEYMOUR_ONE_REGULAR with fixed metrics; equals accepts any instance
 * of this class and hashCode is a constant, so all instances behave as one value.
 */
package app.ui;

public final class SeymourOneRegularFont extends FontSpec {
    public static final SeymourOneRegularFont INSTANCE = new SeymourOneRegularFont();

    public SeymourOneRegularFont() {
        super(null, 0.0F, 1.15F, 0.06818182F, 1.15F, false);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SeymourOneRegularFont;
    }

    @Override
    public int hashCode() {
        return 1816662418;
    }

    @Override
    public String toString() {
        return "SEYMOUR_ONE_REGULAR";
    }
}
