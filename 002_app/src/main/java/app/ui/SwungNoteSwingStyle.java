/*
 * A FontSpec singleton built on FontSpec's default family; every instance equals every other,
 * since equals checks only the class, hashCode is constant and toString gives the style name.
 */
package app.ui;

public final class SwungNoteSwingStyle extends FontSpec {
    public static final SwungNoteSwingStyle INSTANCE = new SwungNoteSwingStyle();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SwungNoteSwingStyle);
    }

    @Override
    public final int hashCode() {
        return 741001439;
    }

    @Override
    public final String toString() {
        return "SWUNG_NOTE";
    }

    public SwungNoteSwingStyle() {
        super(FontSpec.getDefaultFamily(), 0.0f, 1.0f, 0.06818182f, 1.0f, false);
    }
}
