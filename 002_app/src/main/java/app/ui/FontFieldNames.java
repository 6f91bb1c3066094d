package app.ui;

/**
 * Holds one shared set of four font field names, built once.
 */
public abstract class FontFieldNames {
    public static final FieldNameSet FONT_FIELD_NAMES;

    static {
        FONT_FIELD_NAMES = FieldNameSet.of("fFamily", "fName", "fStyle", "ascent");
    }
}
